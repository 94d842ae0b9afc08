// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// A flag group; each flag answers its plain default.
package com.google.android.gms.internal.measurement;

public final class F3_2 implements C3_2 {
    public static final MeasurementFlag y = new MeasurementFlag("");
}
