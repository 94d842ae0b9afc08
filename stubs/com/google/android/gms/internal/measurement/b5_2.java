// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// The TCF flag group; callers only check its type.
package com.google.android.gms.internal.measurement;

public final class b5_2 {
}
