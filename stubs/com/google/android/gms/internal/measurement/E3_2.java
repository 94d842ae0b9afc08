// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// The switch of the consent flag group.
package com.google.android.gms.internal.measurement;

public final class E3_2 {
    // Reads the group's switch: its plain default, off.
    public static boolean a() {
        return false;
    }
}
