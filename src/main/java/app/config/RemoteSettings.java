/*
 * Combines three roles. As a FlagSource, getValue reads one of several measurement flags chosen by
 * kind. As a settings parser, it turns a JSON object into crashsettings.SettingsData and supplies
 * defaults for absent keys. It also offers a static helper that starts a remote config fetch and
 * an instance helper that logs an analytics event. kind is set at construction and only getValue
 * reads it: the no-argument constructor uses 17, the C0_2 constructor uses 29, and any other value
 * can be passed directly.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.measurement.C3_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F3_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.G4_2;
import com.google.android.gms.internal.measurement.H4_2;
import com.google.android.gms.internal.measurement.I4_2;
import com.google.android.gms.internal.measurement.J4_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.K4_2;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.M4_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.N4_2;
import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.measurement.R4_2;
import com.google.android.gms.internal.measurement.S4_2;
import com.google.android.gms.internal.measurement.T4_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.U4_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.V4_2;
import com.google.android.gms.internal.measurement.W4_2;
import com.google.android.gms.internal.measurement.X3_2;
import com.google.android.gms.internal.measurement.X4_2;
import com.google.android.gms.internal.measurement.Z4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteSettings implements FlagSource, crashsettings.SettingsParser {
    // Selects which flag getValue() reads.
    public int kind;

    public RemoteSettings() {
        // 17 matches no case in getValue, so instances built this way read the default branch.
        this(17);
    }

    public RemoteSettings(int kind) {
        this.kind = kind;
    }

    public RemoteSettings(com.google.android.gms.internal.measurement.C0_2 config) {
        // The config argument is not used; 29 also matches no case and reaches the default branch
        // of getValue.
        this(29);
    }

    /**
     * Obtains the remote config client from the app container and applies settings with a
     * 60-second fetch timeout and a zero minimum fetch interval, using a callable on the client's
     * executor. It then starts a fetch whose completion listener receives the context. Any
     * exception in this sequence is printed and swallowed, so callers are never told of a failure.
     */
    public static void initialize(Context context) {
        checks.NullChecks.checkParameter(context, "context");
        try {
            Log.d("opasis", "start");
            remoteconfig.ConfigClient remoteConfig =
                    ((remoteconfig.ConfigComponent) core.AppContainer.getInstance().getComponent(remoteconfig.ConfigComponent.class)).get();
            checks.NullChecks.checkValue(remoteConfig, "getInstance(...)");
            int[] codes = configs.ConfigConstants.codes;
            settings.ConfigSettings remoteConfigSettings = new settings.ConfigSettings(0);
            remoteConfigSettings.fetchTimeout = 60L;
            remoteConfigSettings.fetchInterval = 0L;
            callables.SettingsCallable task = new callables.SettingsCallable(
                    remoteConfig,
                    3,
                    remoteConfigSettings
            );
            // Tasks.call returns without waiting, so the fetch below may start before these
            // settings have been applied.
            Tasks.call(remoteConfig.executor, task);
            remoteConfig
                    .fetch()
                    .addOnCompleteListener(
                            new listeners.ConfigCompleteListener(
                                    remoteConfig,
                                    1,
                                    context
                            )
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs an event named admob_ad whose bundle carries the given value under the same key,
     * submitted through the analytics instance's measurement object.
     */
    public final void logAdmobAd(Context context, String value) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        checks.NullChecks.checkValue(analytics, "getInstance(...)");
        Bundle bundle = new Bundle();
        bundle.putString("admob_ad", value);
        com.google.android.gms.internal.measurement.j0_2 measurement = analytics.a;
        measurement.getClass();
        measurement.f(new com.google.android.gms.internal.measurement.t0_2(measurement, null, "admob_ad", bundle, false));
    }

    /**
     * Ignores the instance argument and reads most values with opt methods, so absent keys take
     * defaults. These defaults are a cache duration of 3600 seconds, 10.0 uploads per minute, a
     * backoff base of 1.2, 60-second backoff steps and 8 custom exception events. Reports are
     * collected by default, while ANRs and build ids are not.
     */
    @Override
    public final crashsettings.SettingsData parseSettings(
            RemoteSettings instance,
            JSONObject json
    ) throws JSONException {
        int cacheDuration;
        double onDemandUploadRatePerMinute;
        double onDemandBackoffBase;
        int onDemandBackoffStepDurationSeconds;
        session.SessionSettings sessionSettings;
        boolean collectReports;
        boolean collectAnrs;
        boolean collectBuildIds;
        long expiresAt;

        int version = json.optInt("settings_version", 0);
        cacheDuration = json.optInt("cache_duration", 3600);
        onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);

        // The second SessionSettings argument is always 4; without a session object the defaults
        // give SessionSettings(8, 4).
        if (json.has("session")) {
            JSONObject sessionData = json.getJSONObject("session");
            int maxSessionEvents = sessionData.optInt("max_custom_exception_events", 8);
            sessionSettings = new session.SessionSettings(maxSessionEvents, 4);
        } else {
            JSONObject sessionData = new JSONObject();
            int maxSessionEvents = sessionData.optInt("max_custom_exception_events", 8);
            sessionSettings = new session.SessionSettings(maxSessionEvents, 4);
        }

        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is absent, and that exception reaches the caller.
        JSONObject featuresData = json.getJSONObject("features");
        collectReports = featuresData.optBoolean("collect_reports", true);
        collectAnrs = featuresData.optBoolean("collect_anrs", false);
        collectBuildIds = featuresData.optBoolean("collect_build_ids", false);

        features.FeatureFlags featureFlags = new features.FeatureFlags(collectReports, collectAnrs, collectBuildIds);

        // An explicit expires_at wins, and a non-numeric one gives optLong's default of 0.
        // Otherwise expiry is now plus cacheDuration seconds, so the default 3600 gives now plus
        // 3,600,000 ms.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            long millis = cacheDuration;
            long currentTimeMillis = System.currentTimeMillis();
            // The duration is already a long before the multiplication by 1000, so large cache
            // durations cannot overflow int here.
            millis *= 1000L;
            expiresAt = currentTimeMillis + millis;
        }

        return new crashsettings.SettingsData(
                expiresAt,
                sessionSettings,
                featureFlags,
                onDemandUploadRatePerMinute,
                onDemandBackoffBase,
                onDemandBackoffStepDurationSeconds
        );
    }

    /**
     * Each case takes a holder from a static reference and returns one flag's value from it. Case
     * 2 returns a String and every other branch returns a Boolean. Any kind outside 0 to 14, such
     * as 17 or 29, falls to the default branch.
     */
    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0: {
                ((T4_2) (Q4_2) R4_2.c.get()).getClass();
                Boolean value = (Boolean) T4_2.a.a();
                value.getClass();
                return value;
            }
            case 1: {
                ((Z4_2) (W4_2) X4_2.c.get()).getClass();
                Boolean value = (Boolean) Z4_2.b.a();
                value.getClass();
                return value;
            }
            case 2: {
                ((F3_2) (C3_2) D3_2.c.get()).getClass();
                // This is the only case that does not null-check its value, so it can return null.
                return (String) F3_2.y.a();
            }
            case 3: {
                ((I4_2) (J4_2) G4_2.c.get()).getClass();
                Boolean value = (Boolean) I4_2.a.a();
                value.getClass();
                return value;
            }
            case 4: {
                ((O4_2) (P4_2) M4_2.c.get()).getClass();
                Boolean value = (Boolean) O4_2.a.a();
                value.getClass();
                return value;
            }
            case 5: {
                ((p4_2) (m4_2) n4_2.c.get()).getClass();
                Boolean value = (Boolean) p4_2.a.a();
                value.getClass();
                return value;
            }
            case 6: {
                ((v4_2) (s4_2) t4_2.c.get()).getClass();
                Boolean value = (Boolean) v4_2.a.a();
                value.getClass();
                return value;
            }
            case 7: {
                ((N4_2) (K4_2) L4_2.c.get()).getClass();
                Boolean value = (Boolean) N4_2.a.a();
                value.getClass();
                return value;
            }
            case 8: {
                ((H4_2) (E4_2) F4_2.c.get()).getClass();
                Boolean value = (Boolean) H4_2.a.a();
                value.getClass();
                return value;
            }
            // Cases 8, 9, 11 and 12 share one holder and differ only in which field they read.
            case 9: {
                ((H4_2) (E4_2) F4_2.c.get()).getClass();
                Boolean value = (Boolean) H4_2.g.a();
                value.getClass();
                return value;
            }
            case 10: {
                ((M3_2) (N3_2) K3_2.c.get()).getClass();
                Boolean value = (Boolean) M3_2.b.a();
                value.getClass();
                return value;
            }
            case 11: {
                ((H4_2) (E4_2) F4_2.c.get()).getClass();
                Boolean value = (Boolean) H4_2.b.a();
                value.getClass();
                return value;
            }
            case 12: {
                ((H4_2) (E4_2) F4_2.c.get()).getClass();
                Boolean value = (Boolean) H4_2.d.a();
                value.getClass();
                return value;
            }
            case 13: {
                ((U4_2) (V4_2) S4_2.c.get()).getClass();
                Boolean value = (Boolean) U4_2.b.a();
                value.getClass();
                return value;
            }
            case 14: {
                ((X3_2) (U3_2) V3_2.c.get()).getClass();
                Boolean value = (Boolean) X3_2.b.a();
                value.getClass();
                return value;
            }
            // Shares its holder with case 14 but reads a different field.
            default: {
                ((X3_2) (U3_2) V3_2.c.get()).getClass();
                Boolean value = (Boolean) X3_2.a.a();
                value.getClass();
                return value;
            }
        }
    }
}
