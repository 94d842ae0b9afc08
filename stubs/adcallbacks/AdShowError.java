// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdError / LoadAdError.
package adcallbacks;

public class AdShowError {
    private final int code;
    private final String message;

    public AdShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Unlike AdError's JSON, this string has no Domain or Cause keys.
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
