// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// The launch arguments of measurement start-up: the origin and the consent bundle given at launch.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class e0_2 {
    public String g;
    public Bundle i;
}
