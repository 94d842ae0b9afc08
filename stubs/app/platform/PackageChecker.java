/*
 * Stand-in for Play services' package manager wrapper: whether the app runs as an instant app.
 */
package app.platform;

import android.content.Context;

public final class PackageChecker {
    public final Context context;

    public PackageChecker(Context context) {
        this.context = context;
    }

    public static PackageChecker forContext(Context context) {
        return new PackageChecker(context);
    }

    public boolean isRestricted() {
        return context.getPackageManager().isInstantApp();
    }
}
