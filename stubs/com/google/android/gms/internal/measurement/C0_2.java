// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// A measurement configuration; callers only pass it along.
package com.google.android.gms.internal.measurement;

public final class C0_2 {
}
