// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// Holds the supplier of one flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class K3_2 {
    private static final Object INSTANCE = new M3_2();
    public static final Supplier<Object> c = () -> INSTANCE;

    // Reads the group's switch: its plain default, off.
    public static boolean a() {
        return false;
    }
}
