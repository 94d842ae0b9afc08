// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// A flag group's type, as the holders supply it; it has no members.
package com.google.android.gms.internal.measurement;

public interface C3_2 {
}
