// Stand-in for Firebase Analytics / measurement internals
// (com.google.android.gms.measurement.internal.AppMeasurementDynamiteService), which cannot be had
// here: only the measurement core it holds.
package com.google.android.gms.measurement.internal;

import app.config.AnalyticsCore;

public class AppMeasurementDynamiteService {
    public AnalyticsCore b;
}
