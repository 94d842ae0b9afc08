// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// Holds the supplier of one flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class M4_2 {
    private static final Object INSTANCE = new O4_2();
    public static final Supplier<Object> c = () -> INSTANCE;
}
