/*
 * Forwards a permission check to ContextCompat, which returns PackageManager.PERMISSION_GRANTED or
 * PERMISSION_DENIED for the permission in the given context.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat as MainActivity names it. */
public final class ResourceHolder {
    private ResourceHolder() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
