// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// A flag group; each flag answers its plain default.
package com.google.android.gms.internal.measurement;

public final class Z4_2 implements W4_2 {
    public static final MeasurementFlag b = new MeasurementFlag(Boolean.FALSE);
}
