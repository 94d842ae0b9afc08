/*
 * Turns Dexter's multi-permission results into static AppUtils flags and, for the storage request,
 * into a stored "permission" flag in the "myPermission" preferences. Every kind lets Dexter
 * continue when a rationale would be shown. Kinds 0 and 1 only read the stored flag, and kind 2 is
 * the only one that writes it, so a grant recorded there carries over to later media requests.
 */
package app.media;

import android.content.SharedPreferences;
import android.util.Log;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Reports the result of a Dexter permission check. kind selects the handling and fixes the type of
 * target: kinds 0 and 1 expect an ObjectRef whose value is the "myPermission" SharedPreferences
 * (or null), and any other kind expects a SharedPreferences.Editor. A mismatch fails with
 * ClassCastException.
 */
public final class PermissionResultListener implements MultiplePermissionsListener {

    /**
     * 0 matches the audio request, 1 the video request, and any other value the storage request,
     * as PermissionRequester passes them.
     */
    public final int kind;

    public final Object target;

    /**
     * Nothing ties kind to the type of target here; a mismatch shows up only when a callback casts
     * it.
     */
    public PermissionResultListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list,
            PermissionToken permissionToken) {
        // The three cases are identical: with a token the request continues, and with null the
        // callback does nothing.
        switch (kind) {
            case 0:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                    break;
                }
                break;
            case 1:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                    break;
                }
                break;
            default:
                if (permissionToken != null) {
                    permissionToken.continuePermissionRequest();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        switch (kind) {
            case 0: {
                SharedPreferences sharedPreferences = (SharedPreferences) ((ObjectRef) target).element;
                // A grant stored earlier by the storage kind sets isAdLoaded. This code only ever
                // sets it to true.
                if (sharedPreferences != null && sharedPreferences.getBoolean("permission", false) && !AppUtils.isAdLoaded) {
                    AppUtils.isAdLoaded = true;
                }
                List<PermissionDeniedResponse> deniedPermissionResponses;
                // Kind 0 only logs whether any permission was denied. Its one state change is
                // isBusy, which follows a permanent denial.
                if (multiplePermissionsReport != null && (deniedPermissionResponses = multiplePermissionsReport.getDeniedPermissionResponses()) != null
                        && !deniedPermissionResponses.isEmpty()) {
                    Log.d("mypermission", "deny");
                } else {
                    Log.d("mypermission", "not deny");
                }
                if (multiplePermissionsReport != null && multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    AppUtils.isBusy = true;
                    Log.d("mypermission", "deny");
                } else {
                    AppUtils.isBusy = false;
                    Log.d("mypermission", "not deny");
                }
                return;
            }
            case 1: {
                SharedPreferences sharedPreferences2 = (SharedPreferences) ((ObjectRef) target).element;
                if (sharedPreferences2 != null && sharedPreferences2.getBoolean("permission", false) && !AppUtils.isAdLoaded) {
                    AppUtils.isAdLoaded = true;
                }
                List<PermissionDeniedResponse> deniedPermissionResponses2;
                if (multiplePermissionsReport != null && (deniedPermissionResponses2 = multiplePermissionsReport.getDeniedPermissionResponses()) != null
                        && !deniedPermissionResponses2.isEmpty()) {
                    // Kind 1 records any denial in wasShown and a permanent denial in isRewarded,
                    // and clears each one otherwise.
                    AppUtils.wasShown = true;
                    Log.d("mypermission", "deny");
                } else {
                    AppUtils.wasShown = false;
                    Log.d("mypermission", "not deny");
                }
                if (multiplePermissionsReport != null && multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                    AppUtils.isRewarded = true;
                    Log.d("mypermission", "deny");
                } else {
                    AppUtils.isRewarded = false;
                    Log.d("mypermission", "not deny");
                }
                return;
            }
            default:
                // A null report leaves the preferences and flags unchanged.
                if (multiplePermissionsReport != null) {
                    boolean areAllPermissionsGranted = multiplePermissionsReport.areAllPermissionsGranted();
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) target;
                    if (areAllPermissionsGranted) {
                        Log.d("mypermission", "All permissions are granted");
                        // apply() writes to disk asynchronously, while the in-memory preference
                        // updates at once.
                        editor.putBoolean("permission", true).apply();
                        if (!AppUtils.isAdLoaded) {
                            AppUtils.isAdLoaded = true;
                        }
                    } else {
                        Log.d("mypermission", "Not all permissions are granted");
                        editor.putBoolean("permission", false).apply();
                        List<PermissionDeniedResponse> deniedResponses = multiplePermissionsReport.getDeniedPermissionResponses();
                        // wasShown and isRewarded change only on this branch, so after a full
                        // grant the two log lines below print whatever earlier results left.
                        AppUtils.wasShown = !deniedResponses.isEmpty();
                        AppUtils.isRewarded = multiplePermissionsReport.isAnyPermissionPermanentlyDenied();
                    }
                    Log.d("mypermission", AppUtils.wasShown ? "deny" : "not deny");
                    Log.d("mypermission", AppUtils.isRewarded ? "deny" : "not deny");
                    break;
                }
                break;
        }
    }
}
