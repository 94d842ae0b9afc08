// Stand-in for Play Billing BillingResult (shrunk to o2.i): a is the response code (0 OK, 1 user
// canceled, ...), b the debug message.
package o2;

public class i_2 {
    public final int a;
    public final String b;

    public i_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
