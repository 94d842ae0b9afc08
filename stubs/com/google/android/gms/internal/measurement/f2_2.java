// Stand-in for Firebase Analytics / measurement internals (com.google.android.gms.internal.measurement),
// which cannot be had here.
// Watches the default shared preferences for TCF consent changes; no TCF data is read here.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

public final class f2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object owner;
    public final int kind;

    public f2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
