/*
 * Runs one of many small background jobs chosen by an integer kind, casting the shared target and
 * payload fields to whatever types that branch expects. The branches cover WebView script
 * evaluation, delivering finished futures to callbacks, a once-only delayed task, the two-phase
 * startup of the analytics core and of the upload coordinator, consent and session handling,
 * service connection events, event and message dispatch, and a batched drain loop for a limited
 * executor. The caller must pair each kind with matching object types, because every branch casts
 * without checking and a mismatch fails with ClassCastException. toString describes kinds 1 and 15
 * by their callback and otherwise falls back to the default Object form.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.WebView;

import com.applovin.impl.D0_2;
import com.google.android.gms.internal.ads.GE;
import com.google.android.gms.internal.ads.nL;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.M4_2;
import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.Y4_2;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.google.android.gms.internal.play_billing.G0_2;
import com.google.android.gms.internal.play_billing.i0_2;
import com.google.android.gms.internal.play_billing.m0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.async.ResultCallback;
import app.billing.BillingLogger;
import app.billing.BillingOutcome;
import app.billing.BillingResults;
import app.clock.WallClock;
import app.compat.ContextHelper;
import app.compat.ReceiverRegistrar;
import app.compat.ReceiverRegistrarApi33;
import app.config.ActivityMonitor;
import app.config.AnalyticsComponent;
import app.config.AnalyticsCore;
import app.config.AnalyticsLogger;
import app.config.AnalyticsPreferences;
import app.config.AnalyticsSettings;
import app.config.AnalyticsUtils;
import app.config.AppIdentity;
import app.config.AppMetadata;
import app.config.ConditionalProperty;
import app.config.ConfigStore;
import app.config.ConnectorTask;
import app.config.ConsentRecorder;
import app.config.ConsentSettings;
import app.config.ConsentStatus;
import app.config.ConsentType;
import app.config.DelayedTask;
import app.config.DmaConsent;
import app.config.EventRecorder;
import app.config.EventSampler;
import app.config.FlagCache;
import app.config.Flags;
import app.config.InitParams;
import app.config.LocalStore;
import app.config.LogChannel;
import app.config.LongPreference;
import app.config.MeasurementServiceApi;
import app.config.PlatformInfo;
import app.config.ScreenInfo;
import app.config.ServiceComponent;
import app.config.ServiceConnectionHandler;
import app.config.ServiceConnector;
import app.config.SessionStitcher;
import app.config.TcfChangeHandler;
import app.config.TriggerRecord;
import app.config.TriggerTask;
import app.config.UploadCoordinator;
import app.config.UploadDatabase;
import app.config.UploadNotifier;
import app.config.UploadPreferences;
import app.config.UploadScheduler;
import app.config.WorkerBinder;
import app.config.WorkerScheduler;
import app.consent.ConsentTracker;
import app.context.EmptyContext;
import app.errors.ExceptionHandlers;
import app.events.Event;
import app.events.EventDispatcher;
import app.executors.LimitedExecutor;
import app.messages.Message;
import app.overrides.OverrideCallback;
import app.platform.PackageChecker;
import app.prefs.StringPreference;
import app.receivers.DispatchingReceiver;
import app.session.SessionReader;
import app.support.Holder;
import app.text.DescriptionBuilder;
import threads.ThreadCheck;

/**
 * A single Runnable type shared by many job kinds. Each instance holds one kind plus two untyped
 * slots, and run() decides what those slots mean. Instances are usually posted to a scheduler or
 * executor rather than called directly.
 */
public final class TaskRunner implements Runnable {

    /**
     * Fixed at construction and used only as the switch selector in run() and toString(). Any
     * value without its own case, including every value above 17 and every negative value, reaches
     * the executor drain loop, which casts target to Runnable and payload to LimitedExecutor.
     */
    public final int kind;
    /**
     * Not final because the default drain loop replaces it with the next queued task before
     * re-dispatching this same instance. The resumed run then starts from that task instead of
     * repeating the one already run.
     */
    public Object target;
    /**
     * The second argument of the chosen job. Depending on kind it is a string, a callback, a
     * component or a task, and it is read but never reassigned.
     */
    public final Object payload;

    /**
     * Stores the arguments as given, with the target first. This overload and the next one set the
     * same three fields and differ only in argument order, so swapping them at a call site
     * silently exchanges target and payload.
     */
    public TaskRunner(final Object target, final int kind, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Same fields as the previous constructor, but the payload comes first and the kind comes
     * last.
     */
    public TaskRunner(Object payload, Object target, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
    /**
     * Always builds a kind 13 job, which adds the runnable to the coordinator's pending list and
     * then asks the coordinator to process that list.
     */
    public TaskRunner(UploadCoordinator target, Runnable payload) {
        this.kind = 13;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        // Used by the default drain loop to count tasks run in the current batch. In kind 5 it is
        // still 0, so the expression built from it there evaluates to false.
        int i = 0;
        switch (kind) {
            case 0: {
                WebView webView = (BridgeWebView) target;
                String str = (String) payload;
                boolean valueOf;
                // The probe result is cached in a static field and guarded by the class lock, so
                // the test script runs at most once per process no matter how many WebViews or
                // threads reach this branch.
                synchronized (CollectionUtils.class) {
                    if (CollectionUtils.javascriptSupported == null) {
                        try {
                            // A no-op function serves as the probe. If evaluateJavascript throws
                            // IllegalStateException, the cache records false, and every later call
                            // on any WebView uses the loadUrl fallback.
                            webView.evaluateJavascript("(function(){})()", null);
                            CollectionUtils.javascriptSupported = true;
                        } catch (IllegalStateException unused) {
                            CollectionUtils.javascriptSupported = false;
                        }
                    }
                    valueOf = CollectionUtils.javascriptSupported;
                }
                if (valueOf) {
                    webView.evaluateJavascript(str, null);
                    return;
                } else {
                    // Fallback for when evaluateJavascript is unavailable. The script is prefixed
                    // to form a javascript: URL, so "init()" is loaded as "javascript:init()", and
                    // no result is delivered.
                    webView.loadUrl("javascript:".concat(str));
                    return;
                }
            }
            case 1: {
                Future future = (Future) target;
                // Shortcut for one particular future type. If its state object in field b is of
                // the failure-holding type, the throwable in that object's field a goes straight
                // to onFailure and get() is never called.
                if (future instanceof G0_2) {
                    m0_2 billingFuture = (m0_2) (G0_2) future;
                    billingFuture.getClass();
                    Throwable failure;
                    Object state;
                    if (billingFuture instanceof i0_2
                            && (state = billingFuture.b) instanceof com.google.android.gms.internal.play_billing.e0_2) {
                        failure = ((com.google.android.gms.internal.play_billing.e0_2) state).a;
                    } else {
                        failure = null;
                    }
                    if (failure != null) {
                        ((OverrideCallback) payload).onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    Future pending = (Future) target;
                    // The future is required to be complete when this job runs. If it is not, the
                    // IllegalStateException thrown here is caught by the Throwable handler below
                    // and reported through onFailure instead of escaping.
                    if (!pending.isDone()) {
                        String message = Messages.format("Future was expected to be done: %s", pending);
                        throw new IllegalStateException(message);
                    }
                    // Wait uninterruptibly, restoring the interrupt flag afterwards
                    boolean interrupted = false;
                    // Because the future is already done, get() is expected to return at once. The
                    // loop exists only to retry when an InterruptedException arrives, and the
                    // interrupt is re-asserted on the thread once get() succeeds or fails.
                    while (true) {
                        try {
                            value = pending.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e2) {
                    ((OverrideCallback) payload).onFailure(e2.getCause());
                    return;
                } catch (Throwable th2) {
                    ((OverrideCallback) payload).onFailure(th2);
                    return;
                }
                OverrideCallback callback = (OverrideCallback) payload;
                callback.getClass();
                // The completed value must be a non-null Integer. This line and the unboxing after
                // it sit outside the try block, so a wrong type or a null propagates out of run()
                // instead of reaching onFailure.
                Integer num = (Integer) value;
                int intValue = num;
                BillingLogger billingLogger = (BillingLogger) callback.logger;
                // Only a positive value counts as an override. For example, 7 builds an outcome
                // with code 7 and the license-tester message, logs it with code 105 and the
                // callback's request type, and passes it to onOverride. A value of 0 or below runs
                // onNoOverride instead.
                if (intValue > 0) {
                    int requestType = callback.requestType;
                    int overrideValue = num;
                    billingLogger.getClass();
                    BillingOutcome outcome = BillingResults.create(overrideValue, "Billing override value was set by a license tester.");
                    billingLogger.logResult(105, requestType, outcome);
                    ((Consumer) callback.onOverride).accept(outcome);
                } else {
                    ((Runnable) callback.onNoOverride).run();
                }
                return;
            }
            case 2: {
                ((ServiceComponent) target).checkReady();
                // When reached on the main thread, the job re-posts itself to the component's
                // scheduler, so the delayed work always executes on a non-main thread.
                if (ThreadCheck.isMainThread()) {
                    ((ServiceComponent) target).getScheduler().post(this);
                } else {
                    // Reads and clears the scheduled time before executing. A time of 1500 is
                    // reset to 0 and execute() runs, while a later run of the same job sees 0 and
                    // does nothing, so each scheduling leads to at most one execution.
                    boolean scheduled = ((DelayedTask) payload).scheduledTime != 0L;
                    ((DelayedTask) payload).scheduledTime = 0L;
                    if (scheduled) {
                        ((DelayedTask) payload).execute();
                    }
                }
                return;
            }
            case 3: {
                AnalyticsCore core = (AnalyticsCore) payload;
                InitParams params = (InitParams) target;
                // The first phase of core startup. It must run on the worker thread, and the
                // checks fail otherwise before any component is created.
                WorkerScheduler scheduler = core.scheduler;
                AnalyticsCore.requireInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                // Creates the platform info, app identity, local store and service connector in
                // this order, registering each one and storing it on the core. The identity starts
                // with a zero elapsed offset, no instance key, and the start time from the init
                // params.
                PlatformInfo platformInfo = new PlatformInfo(core);
                platformInfo.initialize();
                core.platformInfo = platformInfo;
                long startTime = params.startTime;
                AppIdentity appIdentity = new AppIdentity(core);
                appIdentity.elapsedOffset = 0L;
                appIdentity.instanceKey = null;
                appIdentity.startTime = startTime;
                appIdentity.register();
                core.appIdentity = appIdentity;
                LocalStore localStore = new LocalStore(core);
                localStore.register();
                core.localStore = localStore;
                ServiceConnector connector = new ServiceConnector(core);
                connector.register();
                core.serviceConnector = connector;
                AnalyticsUtils utils = core.utils;
                // Each of the three components may be initialized only once. A repeat throws
                // before onInitialize runs, and each success increments the core's
                // initializedCount, which is compared with componentCount further down.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((AnalyticsCore) utils.owner).initializedCount.incrementAndGet();
                utils.initialized = true;
                AnalyticsPreferences preferences = core.preferences;
                if (preferences.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferences.onInitialize();
                ((AnalyticsCore) preferences.owner).initializedCount.incrementAndGet();
                preferences.initialized = true;
                AppIdentity initIdentity = core.appIdentity;
                if (initIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                initIdentity.onInitialize();
                ((AnalyticsCore) initIdentity.owner).initializedCount.incrementAndGet();
                initIdentity.initialized = true;
                AnalyticsLogger logger = core.logger;
                AnalyticsCore.requireInitialized(logger);
                Long version = 92000L;
                LogChannel info = logger.info;
                info.logValue(version, "App measurement initialized, version");
                AnalyticsCore.requireInitialized(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String packageName = appIdentity.getPackageName();
                // The debug-mode hint is logged only when no custom app id is configured. The text
                // depends on whether the package name matches the debug app named in settings.
                if (TextUtils.isEmpty(core.customAppId)) {
                    if (utils.matchesDebugApp(packageName, core.settings.debugApp)) {
                        AnalyticsCore.requireInitialized(logger);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        AnalyticsCore.requireInitialized(logger);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + packageName);
                    }
                }
                AnalyticsCore.requireInitialized(logger);
                logger.debug.log("Debug-level message logging enabled");
                int componentCount = core.componentCount;
                AtomicInteger atomicInteger = core.initializedCount;
                // A mismatch is only logged and startup carries on. For example, 9 expected and 8
                // initialized logs both numbers as an error while started is still set to true.
                if (componentCount != atomicInteger.get()) {
                    AnalyticsCore.requireInitialized(logger);
                    Integer expected = core.componentCount;
                    Integer actual = atomicInteger.get();
                    logger.error.logValues(expected, "Not all components initialized", actual);
                }
                core.started = true;
                // The same payload object as core. From here on, the second phase of startup works
                // through this alias and again requires the worker thread.
                AnalyticsCore runtime = (AnalyticsCore) payload;
                com.google.android.gms.internal.measurement.e0_2 launchArgs = ((InitParams) target).launchArgs;
                WorkerScheduler runtimeScheduler = runtime.scheduler;
                AnalyticsCore.requireInitialized(runtimeScheduler);
                runtimeScheduler.checkOnWorkerThread();
                F4_2.a();
                FlagCache triggersFlag = Flags.triggersEnabled;
                AnalyticsSettings settings = runtime.settings;
                // The triggers broadcast receiver is registered only when the triggers flag is on
                // and trigger support reports exactly 1. API 33 and above go through the API 33
                // registrar, and the same trailing argument 2 is passed to both registrars.
                boolean triggersEnabled = settings.isEnabled(null, triggersFlag);
                AnalyticsUtils runtimeUtils = runtime.utils;
                if (triggersEnabled) {
                    AnalyticsCore.requireStarted(runtimeUtils);
                    runtimeUtils.checkOnWorkerThread();
                    if (runtimeUtils.getTriggerSupport() == 1L) {
                        runtimeUtils.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AnalyticsCore owner = (AnalyticsCore) runtimeUtils.owner;
                        DispatchingReceiver receiver = new DispatchingReceiver(owner, 14, null);
                        Context context = runtimeUtils.getContext();
                        Object lock = ContextHelper.LOCK;
                        if (Build.VERSION.SDK_INT >= 33) {
                            ReceiverRegistrarApi33.register(context, receiver, filter, null, null, 2);
                        } else {
                            ReceiverRegistrar.register(context, receiver, filter, null, null, 2);
                        }
                        runtimeUtils.getLogger().debug.log("Registered app receiver");
                    }
                }
                AnalyticsPreferences prefs = runtime.preferences;
                AnalyticsCore.requireStarted(prefs);
                // Startup consent is resolved in order of precedence. Manifest defaults come
                // first, under source -10, when any value is set and the preferences accept that
                // source. Next, when a GMP app id exists and the stored source is 0, 10, 30 or 40,
                // an empty -10 consent is recorded directly. Otherwise, when there is no GMP app
                // id, launch bundle settings under source 30 apply. In every other case the stored
                // consent is kept.
                ConsentSettings storedConsent = prefs.getStoredConsent();
                E3_2.a();
                FlagCache consentFlag = Flags.consentEnumsEnabled;
                boolean consentEnums = settings.isEnabled(null, consentFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                long startTimestamp = runtime.startTimestamp;
                EventRecorder recorder = runtime.recorder;
                int storedSource = storedConsent.source;
                ConsentSettings consent;
                // Two parallel paths read the same manifest keys. With the enum flag on, the
                // values are tri-state ConsentStatus, where UNINITIALIZED means unset. With the
                // flag off, they are Booleans, where null means unset.
                if (consentEnums) {
                    ConsentStatus adStorage = settings.getConsentStatus("google_analytics_default_allow_ad_storage");
                    ConsentStatus analyticsStatus = settings.getConsentStatus("google_analytics_default_allow_analytics_storage");
                    // Example: ad storage set to granted and analytics storage unset gives a map
                    // holding AD_STORAGE granted and ANALYTICS_STORAGE UNINITIALIZED, tagged with
                    // source -10.
                    if ((adStorage != uninitialized || analyticsStatus != uninitialized) && prefs.canApplyConsentSource(-10)) {
                        EnumMap map = new EnumMap<>(ConsentType.class);
                        map.put(ConsentType.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analyticsStatus);
                        consent = new ConsentSettings(map, -10);
                    } else if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        AnalyticsCore.requireLoaded(recorder);
                        // This branch records the empty consent itself and leaves consent null, so
                        // the stored consent is what gets applied afterwards.
                        recorder.setConsent(new ConsentSettings(null, null, -10), startTimestamp, false);
                        consent = null;
                    } else {
                        Bundle bundle;
                        // The bundle result is assigned inside the condition. It is kept only when
                        // there is no GMP app id, the launch args and their bundle exist, source
                        // 30 is accepted, and the parsed consent sets at least one value. Any
                        // failed check nulls it.
                        if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) || launchArgs == null || (bundle = launchArgs.i) == null
                                || !prefs.canApplyConsentSource(30)
                                || !(consent = ConsentSettings.fromBundle(30, bundle)).hasAnySetting()) {
                            consent = null;
                        }
                    }
                } else {
                    Boolean adStorageDefault = settings.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsDefault = settings.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageDefault != null || analyticsDefault != null) && prefs.canApplyConsentSource(-10)) {
                        consent = new ConsentSettings(adStorageDefault, analyticsDefault, -10);
                    } else if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        AnalyticsCore.requireLoaded(recorder);
                        recorder.setConsent(new ConsentSettings(null, null, -10), startTimestamp, false);
                        consent = null;
                    } else {
                        Bundle bundle;
                        if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) || launchArgs == null || (bundle = launchArgs.i) == null
                                || !prefs.canApplyConsentSource(30)
                                || !(consent = ConsentSettings.fromBundle(30, bundle)).hasAnySetting()) {
                            consent = null;
                        }
                    }
                }
                // A chosen default is persisted through setConsent, with persistence controlled by
                // its own flag. When no default was chosen, the stored consent is reused, and
                // applyConsent runs on whichever result won.
                if (consent != null) {
                    AnalyticsCore.requireLoaded(recorder);
                    recorder.setConsent(consent, startTimestamp, settings.isEnabled(null, Flags.consentPersistenceEnabled));
                } else {
                    consent = storedConsent;
                }
                AnalyticsCore.requireLoaded(recorder);
                recorder.applyConsent(consent);
                prefs.checkOnWorkerThread();
                // The precedence source of any saved DMA consent string gates the DMA defaults
                // below. A missing key passes null to the parser.
                int dmaSource = DmaConsent.parse(prefs.getSharedPreferences().getString("dma_consent_settings", null)).source;
                E3_2.a();
                // Resolves the DMA ad_user_data default with the same precedence as storage
                // consent. The manifest value under -10 wins when the saved source can be
                // overridden, and the labeled break then skips the GMP app id and launch bundle
                // fallbacks.
                dmaDefaults: {
                    if (settings.isEnabled(null, consentFlag)) {
                        ConsentStatus adUserData = settings.getConsentStatus("google_analytics_default_allow_ad_user_data");
                        if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                            AnalyticsCore.requireLoaded(recorder);
                            EnumMap map = new EnumMap<>(ConsentType.class);
                            map.put(ConsentType.AD_USER_DATA, adUserData);
                            recorder.setDmaConsent(new DmaConsent(map, -10, null, null), settings.isEnabled(null, Flags.consentPersistenceEnabled));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserData = settings.getBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentSettings.canOverride(-10, dmaSource)) {
                            AnalyticsCore.requireLoaded(recorder);
                            recorder.setDmaConsent(new DmaConsent(-10, adUserData, null, null), settings.isEnabled(null, Flags.consentPersistenceEnabled));
                            break dmaDefaults;
                        }
                    }
                    // With a GMP app id and a saved DMA source of 0 or 30, an empty DMA consent
                    // under -10 is recorded. Otherwise the launch bundle fallbacks apply.
                    if (!TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        AnalyticsCore.requireLoaded(recorder);
                        recorder.setDmaConsent(new DmaConsent(-10, null, null, null), settings.isEnabled(null, Flags.consentPersistenceEnabled));
                    } else {
                        bundleConsent: {
                            if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && launchArgs != null) {
                                Bundle bundle = launchArgs.i;
                                if (bundle != null && ConsentSettings.canOverride(30, dmaSource)) {
                                    DmaConsent fromBundle = DmaConsent.fromBundle(30, bundle);
                                    Iterator iterator = fromBundle.statuses.values().iterator();
                                    // Apply only when the bundle sets at least one status
                                    do {
                                        if (!iterator.hasNext()) {
                                            break bundleConsent;
                                        }
                                    } while ((ConsentStatus) iterator.next() == ConsentStatus.UNINITIALIZED);
                                    // Reached only after the loop finds a status other than
                                    // UNINITIALIZED. A bundle whose statuses are all unset exits
                                    // through the labeled break without recording anything.
                                    AnalyticsCore.requireLoaded(recorder);
                                    recorder.setDmaConsent(fromBundle, settings.isEnabled(null, Flags.consentPersistenceEnabled));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId()) && launchArgs != null) {
                            Bundle bundle = launchArgs.i;
                            // The personalized-ads user property is copied from the launch bundle
                            // only when nothing is stored for it yet. A null from
                            // readPersonalizedAds means the bundle lacks the value, and nothing is
                            // written.
                            if (bundle != null && prefs.personalizedAdsPref.get() == null) {
                                Boolean personalized = DmaConsent.readPersonalizedAds(bundle);
                                if (personalized != null) {
                                    AnalyticsCore.requireLoaded(recorder);
                                    String personalizedValue = personalized.toString();
                                    recorder.setUserProperty(launchArgs.g, "allow_personalized_ads", personalizedValue, false);
                                }
                            }
                        }
                    }
                }
                ((b5_2) Y4_2.c.get()).getClass();
                boolean tcfEnabled = settings.isEnabled(null, Flags.tcfEnabled);
                AnalyticsLogger runtimeLogger = runtime.logger;
                if (tcfEnabled) {
                    Boolean tcfDataEnabled = settings.getBoolean("google_analytics_tcf_data_enabled");
                    // TCF handling starts when its flag is on and the manifest switch is either
                    // absent or true, so only an explicit false disables it.
                    if (tcfDataEnabled == null || tcfDataEnabled) {
                        AnalyticsCore.requireInitialized(runtimeLogger);
                        runtimeLogger.debug.log("TCF client enabled.");
                        AnalyticsCore.requireLoaded(recorder);
                        recorder.checkOnWorkerThread();
                        recorder.getLogger().debug.log("Register tcfPrefChangeListener.");
                        // The handler and listener are created once and reused, so repeated
                        // startups register the same listener object on the default shared
                        // preferences before the TCF data is refreshed.
                        if (recorder.tcfListener == null) {
                            AnalyticsCore recorderOwner = (AnalyticsCore) recorder.owner;
                            recorder.tcfHandler = new TcfChangeHandler(recorder, recorderOwner, 1);
                            recorder.tcfListener = new f2_2(recorder, 1);
                        }
                        recorder.getPreferences().getDefaultSharedPreferences().registerOnSharedPreferenceChangeListener(recorder.tcfListener);
                        AnalyticsCore.requireLoaded(recorder);
                        recorder.refreshTcfData();
                    }
                }
                LongPreference firstOpen = prefs.firstOpenTime;
                // The first-open time is written only while it is still 0, so the earliest start
                // timestamp is kept. An app id change further down resets it deliberately.
                if (firstOpen.get() == 0L) {
                    AnalyticsCore.requireInitialized(runtimeLogger);
                    Long firstOpenTime = startTimestamp;
                    runtimeLogger.verbose.logValue(firstOpenTime, "Persisting first open");
                    firstOpen.set(startTimestamp);
                }
                AnalyticsCore.requireLoaded(recorder);
                ConsentTracker consentTracker = recorder.consentTracker;
                // Pending consent data is cleared only when the tracker both has pending data and
                // reports that it is supported.
                if (consentTracker.hasPendingData() && consentTracker.isSupported()) {
                    AnalyticsPreferences trackerPrefs = ((AnalyticsCore) consentTracker.owner).preferences;
                    AnalyticsCore.requireStarted(trackerPrefs);
                    trackerPrefs.pendingConsentPref.set(null);
                }
                setup: {
                    // When uploading is impossible, diagnostics are logged only if measurement is
                    // enabled, ending with a final error. Nothing is configured in that case, and
                    // the code goes straight to the triggers check.
                    if (!runtime.isUploadPossible()) {
                        if (runtime.isMeasurementEnabled()) {
                            AnalyticsCore.requireStarted(runtimeUtils);
                            if (!runtimeUtils.hasPermission("android.permission.INTERNET")) {
                                AnalyticsCore.requireInitialized(runtimeLogger);
                                runtimeLogger.error.log("App is missing INTERNET permission");
                            }
                            if (!runtimeUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                AnalyticsCore.requireInitialized(runtimeLogger);
                                runtimeLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = runtime.context;
                            // The receiver and service registration checks are skipped for
                            // restricted packages or when settings ask to skip the service check.
                            if (!PackageChecker.forContext(appContext).isRestricted() && !settings.skipsServiceCheck()) {
                                if (!AnalyticsUtils.isReceiverEnabled(appContext)) {
                                    AnalyticsCore.requireInitialized(runtimeLogger);
                                    runtimeLogger.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!AnalyticsUtils.isServiceEnabled(appContext)) {
                                    AnalyticsCore.requireInitialized(runtimeLogger);
                                    runtimeLogger.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            AnalyticsCore.requireInitialized(runtimeLogger);
                            runtimeLogger.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        boolean noGmpAppId = TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId());
                        StringPreference instanceIdPref = prefs.appInstanceIdPref;
                        // Skipped when there is neither a GMP app id nor an AdMob app id.
                        // Otherwise the current ids are compared with the ones saved by the
                        // previous startup.
                        appIdCheck: {
                            if (noGmpAppId) {
                                AppIdentity admobIdentity = runtime.getAppIdentity();
                                admobIdentity.checkInitialized();
                                if (TextUtils.isEmpty(admobIdentity.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            runtime.ensureReady();
                            String gmpAppId = runtime.getAppIdentity().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            String storedGmpAppId = prefs.getSharedPreferences().getString("gmp_app_id", null);
                            AppIdentity currentIdentity = runtime.getAppIdentity();
                            currentIdentity.checkInitialized();
                            String admobAppId = currentIdentity.admobAppId;
                            prefs.checkOnWorkerThread();
                            // On an id change, all preferences are cleared except
                            // measurement_enabled, which is read first and written back. A saved
                            // false survives as false, and an absent key stays absent. Local data,
                            // service data, the first-open time and the instance id are then
                            // reset.
                            if (AnalyticsUtils.hasAppIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.getSharedPreferences().getString("admob_app_id", null))) {
                                AnalyticsCore.requireInitialized(runtimeLogger);
                                runtimeLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorkerThread();
                                prefs.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                if (prefs.getSharedPreferences().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.getSharedPreferences().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor edit = prefs.getSharedPreferences().edit();
                                edit.clear();
                                edit.apply();
                                if (measurementEnabled != null) {
                                    prefs.checkOnWorkerThread();
                                    SharedPreferences.Editor edit2 = prefs.getSharedPreferences().edit();
                                    edit2.putBoolean("measurement_enabled", measurementEnabled);
                                    edit2.apply();
                                }
                                AnalyticsCore.requireLoaded(runtime.localStore);
                                runtime.localStore.clearData();
                                runtime.serviceConnector.resetAnalyticsData();
                                runtime.serviceConnector.reconnect();
                                firstOpen.set(startTimestamp);
                                instanceIdPref.set(null);
                            }
                            // The current ids are saved after the comparison, so the next startup
                            // compares against this run's values.
                            String newGmpAppId = runtime.getAppIdentity().getGmpAppId();
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor edit3 = prefs.getSharedPreferences().edit();
                            edit3.putString("gmp_app_id", newGmpAppId);
                            edit3.apply();
                            AppIdentity savedIdentity = runtime.getAppIdentity();
                            savedIdentity.checkInitialized();
                            String newAdmobAppId = savedIdentity.admobAppId;
                            prefs.checkOnWorkerThread();
                            SharedPreferences.Editor edit4 = prefs.getSharedPreferences().edit();
                            edit4.putString("admob_app_id", newAdmobAppId);
                            edit4.apply();
                        }
                        // Without analytics storage consent, the saved instance id is discarded
                        // before it is handed to the recorder, which then receives null.
                        if (!prefs.getStoredConsent().isGranted(analyticsStorage)) {
                            instanceIdPref.set(null);
                        }
                        AnalyticsCore.requireLoaded(recorder);
                        recorder.setAppInstanceId(instanceIdPref.get());
                        AnalyticsCore.requireStarted(runtimeUtils);
                        // Probes for the remote config class by name. Only when it is absent are
                        // any stored rollouts cleared, with a warning.
                        try {
                            runtimeUtils.getContext().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused) {
                            StringPreference rollouts = prefs.rolloutsPref;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                AnalyticsCore.requireInitialized(runtimeLogger);
                                runtimeLogger.warning.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // Stops the rest of setup when neither id is present. The labeled break
                        // still leads to the triggers check and the startup-complete flag.
                        if (TextUtils.isEmpty(runtime.getAppIdentity().getGmpAppId())) {
                            AppIdentity finalIdentity = runtime.getAppIdentity();
                            finalIdentity.checkInitialized();
                            if (TextUtils.isEmpty(finalIdentity.admobAppId)) {
                                break setup;
                            }
                        }
                        boolean collectionEnabled = runtime.isMeasurementEnabled();
                        SharedPreferences sharedPreferences = prefs.rawPreferences;
                        // The deferred-collection preference is written only when it is not
                        // already stored and collection is not explicitly deactivated. It stores
                        // the inverse of the enabled state, so collection enabled stores false.
                        if (sharedPreferences == null || !sharedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = settings.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                prefs.setDeferredCollection(!collectionEnabled);
                            }
                        }
                        if (collectionEnabled) {
                            AnalyticsCore.requireLoaded(recorder);
                            recorder.onCollectionEnabled();
                        }
                        ActivityMonitor monitor = runtime.activityMonitor;
                        AnalyticsCore.requireLoaded(monitor);
                        monitor.idleTimer.reset();
                        // Requests the app instance id with a fresh reference that nothing else
                        // reads. It is called for its side effect on the connector.
                        runtime.getServiceConnector().requestAppInstanceId(new AtomicReference<>());
                        ServiceConnector serviceConnector = runtime.getServiceConnector();
                        Bundle defaultParams = prefs.defaultParamsPref.get();
                        serviceConnector.checkOnWorkerThread();
                        serviceConnector.checkInitialized();
                        // Metadata is built with false and queued on the connector together with
                        // the stored default parameters.
                        AppMetadata metadata = serviceConnector.buildAppMetadata(false);
                        serviceConnector.enqueue(new nL(serviceConnector, metadata, defaultParams, 13));
                    }
                }
                F4_2.a();
                // The triggers flag and support are checked again. When both allow it, pending
                // triggers are processed by a TriggerTask on a new thread rather than on the
                // worker.
                if (settings.isEnabled(null, Flags.triggersEnabled)) {
                    AnalyticsCore.requireStarted(runtimeUtils);
                    runtimeUtils.checkOnWorkerThread();
                    if (runtimeUtils.getTriggerSupport() == 1L) {
                        AnalyticsCore.requireLoaded(recorder);
                        TriggerTask triggerTask = new TriggerTask(recorder, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // Set last on every path through this branch, including the upload-impossible path
                // and the early break from setup.
                prefs.startupCompletePref.set(true);
                return;
            }
            case 4: {
                ((WorkerBinder) payload).coordinator.checkInitialized();
                // A property whose value is null is removed and any other property is set. Both
                // require metadata for the property's app id, and when none is loaded the job does
                // nothing.
                if (((ConditionalProperty) target).property.getValue() == null) {
                    UploadCoordinator coordinator = ((WorkerBinder) payload).coordinator;
                    ConditionalProperty property = (ConditionalProperty) target;
                    coordinator.getClass();
                    String appId = property.appId;
                    com.bumptech.glide.d_2.r(appId);
                    AppMetadata metadata = coordinator.loadAppMetadata(appId);
                    if (metadata != null) {
                        coordinator.removeConditionalProperty(property, metadata);
                    }
                } else {
                    UploadCoordinator coordinator = ((WorkerBinder) payload).coordinator;
                    ConditionalProperty property = (ConditionalProperty) target;
                    coordinator.getClass();
                    String appId = property.appId;
                    com.bumptech.glide.d_2.r(appId);
                    AppMetadata metadata = coordinator.loadAppMetadata(appId);
                    if (metadata != null) {
                        coordinator.setConditionalProperty(property, metadata);
                    }
                }
                return;
            }
            case 5: {
                EventRecorder recorder = ((AppMeasurementDynamiteService) payload).b.recorder;
                AnalyticsCore.requireLoaded(recorder);
                Holder interceptor = (Holder) target;
                recorder.checkOnWorkerThread();
                recorder.checkInitialized();
                // A null interceptor always clears the current one, and setting the same instance
                // again is allowed. A different instance passes the check only when no interceptor
                // is currently set, because the expression built from i is false.
                if (interceptor != null) {
                    Holder current = recorder.eventInterceptor;
                    if (interceptor != current) {
                        com.bumptech.glide.d_2.u(current == null ? true : i != 0, "EventInterceptor already set.");
                    }
                }
                recorder.eventInterceptor = interceptor;
                return;
            }
            case 6: {
                EventRecorder recorder = (EventRecorder) target;
                List list = (List) payload;
                recorder.checkOnWorkerThread();
                // Triggers are handled only on API 30 and above. On older devices the list is
                // ignored and nothing is processed.
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = recorder.getPreferences().getTriggerTimestamps();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        TriggerRecord trigger = (TriggerRecord) it2.next();
                        int triggerId = trigger.triggerId;
                        // A trigger is queued when no timestamp is stored for its id or the stored
                        // one is strictly older. With 100 stored, a trigger at 150 is queued and
                        // one at 100 is skipped. Processing runs even when nothing was added.
                        if (!timestamps.contains(triggerId) || ((Long) timestamps.get(triggerId)).longValue() < trigger.timestamp) {
                            recorder.getPendingTriggers().add(trigger);
                        }
                    }
                    recorder.processPendingTriggers();
                }
                return;
            }
            case 7: {
                AnalyticsComponent component = (EventRecorder) target;
                String key = (String) payload;
                AppIdentity identity = component.getMeasurementConfig();
                String previous = identity.instanceKey;
                // A refresh happens only when a previous key existed and differs. Going from null
                // to "a" just stores the key, while "a" to "b" or "a" to null also refreshes the
                // config.
                boolean changed = previous != null && !previous.equals(key);
                identity.instanceKey = key;
                if (changed) {
                    component.getMeasurementConfig().refresh();
                }
                return;
            }
            case 8: {
                SessionReader reader = ((EventRecorder) payload).getSessionReader();
                ((P4_2) M4_2.c.get()).getClass();
                Long sessionId;
                // A session id is returned only when the flag is on, analytics storage consent is
                // granted, the session has not expired at the current wall-clock time, and the
                // stored id is non-zero. Every other case yields null.
                if (reader.getSettings().isEnabled(null, Flags.sessionIdEnabled)) {
                    if (!reader.getPreferences().getStoredConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        reader.getLogger().notice.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        AnalyticsPreferences preferences = reader.getPreferences();
                        ((WallClock) reader.getClock()).getClass();
                        if (!preferences.isSessionExpired(System.currentTimeMillis()) && reader.getPreferences().sessionId.get() != 0L) {
                            sessionId = reader.getPreferences().sessionId.get();
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    reader.getLogger().notice.log("getSessionId has been disabled.");
                    sessionId = null;
                }
                // A found id goes back through the utilities. Otherwise the target receives null,
                // and a RemoteException from that call is logged rather than rethrown.
                if (sessionId != null) {
                    AnalyticsUtils utils = ((AnalyticsCore) ((EventRecorder) payload).owner).utils;
                    AnalyticsCore.requireStarted(utils);
                    utils.returnLong((com.google.android.gms.internal.measurement.X_2) target, sessionId);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((com.google.android.gms.internal.measurement.X_2) target).R(null);
                    } catch (RemoteException e8) {
                        AnalyticsLogger logger = ((AnalyticsCore) ((EventRecorder) payload).owner).logger;
                        AnalyticsCore.requireInitialized(logger);
                        logger.error.logValue(e8, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 9: {
                AnalyticsPreferences preferences = ((EventRecorder) payload).getPreferences();
                DmaConsent consent = (DmaConsent) target;
                preferences.checkOnWorkerThread();
                preferences.checkOnWorkerThread();
                DmaConsent stored = DmaConsent.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null));
                // The proposed DMA consent replaces the saved one only when its source can
                // override the saved source. Otherwise the proposal is logged as lower precedence
                // and dropped.
                if (ConsentSettings.canOverride(consent.source, stored.source)) {
                    SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
                    editor.putString("dma_consent_settings", consent.serialized);
                    editor.apply();
                    AnalyticsLogger logger = ((EventRecorder) payload).getLogger();
                    DmaConsent applied = (DmaConsent) target;
                    logger.verbose.logValue(applied, "Setting DMA consent. consent");
                    if (((EventRecorder) payload).getSettings().isEnabled(null, Flags.dmaConsentServiceEnabled)) {
                        ServiceConnector connector = ((EventRecorder) payload).getServiceConnector();
                        connector.checkOnWorkerThread();
                        connector.checkInitialized();
                        // When the service flag is on, a local service, or a remote one reporting
                        // at least 241200, gets a queued ConnectorTask and the job returns. All
                        // other cases fall through to sendConsentState(false).
                        if (!connector.isRemoteService() || connector.getUtils().getServiceVersion() >= 241200) {
                            ServiceConnector connector2 = ((EventRecorder) payload).getServiceConnector();
                            connector2.checkOnWorkerThread();
                            connector2.checkInitialized();
                            connector2.enqueue(new ConnectorTask(connector2, 0));
                            return;
                        }
                    }
                    ((EventRecorder) payload).getServiceConnector().sendConsentState(false);
                } else {
                    AnalyticsLogger logger = ((EventRecorder) payload).getLogger();
                    Integer source = ((DmaConsent) target).source;
                    logger.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 10: {
                ((EventRecorder) payload).setMeasurementEnabled((Boolean) target, true);
                return;
            }
            case 11: {
                ServiceConnector connector = (ServiceConnector) payload;
                MeasurementServiceApi service = connector.service;
                // Without a bound service the screen cannot be sent, so only an error is logged
                // and nothing is queued for later.
                if (service == null) {
                    connector.getLogger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ScreenInfo screen = (ScreenInfo) target;
                    // A null screen is sent as timestamp 0 with no names, using the same package
                    // name. The connection is marked as used only after a successful send.
                    if (screen == null) {
                        service.logEventAt(0L, null, null, ((ServiceConnector) payload).getContext().getPackageName());
                    } else {
                        service.logEventAt(screen.timestamp, screen.screenName, screen.screenClass, ((ServiceConnector) payload).getContext().getPackageName());
                    }
                    ((ServiceConnector) payload).recordConnectionUse();
                    return;
                } catch (RemoteException e9) {
                    ((ServiceConnector) payload).getLogger().error.logValue(e9, "Failed to send current screen to the service");
                    return;
                }
            }
            case 12: {
                ServiceConnector connector = ((ServiceConnectionHandler) payload).connector;
                ComponentName componentName = (ComponentName) target;
                connector.checkOnWorkerThread();
                // A disconnect is acted on only while a service is still held. Clearing it first
                // means a repeated notification finds null and does not reconnect a second time.
                if (connector.service != null) {
                    connector.service = null;
                    connector.getLogger().verbose.logValue(componentName, "Disconnected from device MeasurementService");
                    connector.checkOnWorkerThread();
                    connector.reconnect();
                    return;
                }
                return;
            }
            case 13: {
                ((UploadCoordinator) target).checkInitialized();
                UploadCoordinator coordinator = (UploadCoordinator) target;
                Runnable runnable = (Runnable) payload;
                coordinator.getScheduler().checkOnWorkerThread();
                // The pending list is created lazily on first use. Each task is appended in
                // arrival order before the coordinator processes the list.
                if (coordinator.pendingTasks == null) {
                    coordinator.pendingTasks = new ArrayList<>();
                }
                coordinator.pendingTasks.add(runnable);
                ((UploadCoordinator) target).processPendingTasks();
                return;
            }
            case 14: {
                UploadCoordinator coordinator = (UploadCoordinator) payload;
                coordinator.getScheduler().checkOnWorkerThread();
                // The first phase of coordinator startup builds the scheduler, database,
                // preferences, sampler, stitcher, consent recorder and notifier, registering them
                // in that order. The config store is also handed to the settings.
                coordinator.uploadScheduler = new UploadScheduler(coordinator);
                UploadDatabase database = new UploadDatabase(coordinator);
                database.register();
                coordinator.database = database;
                AnalyticsSettings settings = coordinator.getSettings();
                ConfigStore configStore = coordinator.configStore;
                com.bumptech.glide.d_2.r(configStore);
                settings.configStore = configStore;
                UploadPreferences uploadPreferences = new UploadPreferences(coordinator);
                uploadPreferences.register();
                coordinator.uploadPreferences = uploadPreferences;
                EventSampler sampler = new EventSampler(coordinator);
                sampler.register();
                coordinator.sampler = sampler;
                SessionStitcher stitcher = new SessionStitcher(coordinator);
                stitcher.register();
                coordinator.stitcher = stitcher;
                ConsentRecorder consentRecorder = new ConsentRecorder(coordinator);
                consentRecorder.register();
                coordinator.consentRecorder = consentRecorder;
                coordinator.notifier = new UploadNotifier(coordinator);
                // A count mismatch is only logged and startup continues. For example, 6 expected
                // and 5 initialized reports both numbers as an error.
                if (coordinator.componentCount != coordinator.initializedComponents) {
                    AnalyticsLogger logger = coordinator.getLogger();
                    Integer expected = coordinator.componentCount;
                    Integer actual = coordinator.initializedComponents;
                    logger.error.logValues(expected, "Not all upload components initialized", actual);
                }
                coordinator.started = true;
                UploadCoordinator startedCoordinator = (UploadCoordinator) payload;
                startedCoordinator.getScheduler().checkOnWorkerThread();
                UploadDatabase startedDatabase = startedCoordinator.database;
                UploadCoordinator.requireInitialized(startedDatabase);
                // The second phase of startup prepares the database first. It then records the
                // first-open time from the wall clock only while it is still 0, and finally starts
                // the coordinator.
                startedDatabase.prepare();
                if (startedCoordinator.uploadPreferences.firstOpenTime.get() == 0L) {
                    LongPreference firstOpenTime = startedCoordinator.uploadPreferences.firstOpenTime;
                    ((WallClock) startedCoordinator.getClock()).getClass();
                    firstOpenTime.set(System.currentTimeMillis());
                }
                startedCoordinator.start();
                return;
            }
            case 15: {
                Object result;
                try {
                    // Results are reported in three ways: ExecutionException is unwrapped to its
                    // cause, other runtime exceptions and errors pass through as they are, and a
                    // normal result goes to onSuccess outside the try block.
                    result = com.google.android.gms.internal.play_billing.H0_2.s((Future) target);
                } catch (ExecutionException e10) {
                    ((ResultCallback) payload).onFailure(e10.getCause());
                    return;
                } catch (RuntimeException | Error e11) {
                    ((ResultCallback) payload).onFailure(e11);
                    return;
                }
                ((ResultCallback) payload).onSuccess(result);
                return;
            }
            case 16: {
                ((EventDispatcher) payload).handleEvent((Event) target);
                return;
            }
            case 17: {
                ((EventDispatcher) target).handleMessage((Message) payload);
                return;
            }
            default: {
                // Run queued tasks, yielding to the dispatcher after 16 when it asks for it
                do {
                    try {
                        ((Runnable) target).run();
                    } catch (Throwable th) {
                        // A failing task is reported to the global handlers and does not stop the
                        // loop, so later queued tasks still run.
                        ExceptionHandlers.handle(EmptyContext.INSTANCE, th);
                    }
                    LimitedExecutor executor = (LimitedExecutor) payload;
                    AtomicIntegerFieldUpdater updater = LimitedExecutor.RUNNING_UPDATER;
                    // An empty queue ends the loop and the job. Otherwise the next task becomes
                    // target, so it is the one run if this job is re-dispatched.
                    Runnable next = executor.takeNextTask();
                    if (next == null) {
                        return;
                    }
                    target = next;
                } while (++i < 16 || !((LimitedExecutor) payload).dispatcher.isDispatchNeeded());
                LimitedExecutor limitedExecutor = (LimitedExecutor) payload;
                // Re-posts this same instance through the dispatcher, so the batch resumes later
                // with the task stored in target instead of hogging the thread.
                limitedExecutor.dispatcher.dispatch(limitedExecutor, this);
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kinds 1 and 15 build a description named after this class that includes the
        // callback. Every other kind returns the default Object form.
        switch (kind) {
            case 1: {
                GE ge = new GE(TaskRunner.class.getSimpleName());
                OverrideCallback callback = (OverrideCallback) payload;
                // The callback is appended as a new link at the end of the description chain
                // before the text is produced.
                Holder holder = new Holder(14, 0);
                ((Holder) ge.c).next = holder;
                ge.c = holder;
                holder.value = callback;
                return ge.toString();
            }
            case 15: {
                DescriptionBuilder builder = new DescriptionBuilder(TaskRunner.class.getSimpleName(), 0);
                ResultCallback callback = (ResultCallback) payload;
                GE ge2 = new GE((D0_2) null);
                ((GE) builder.last).c = ge2;
                builder.last = ge2;
                ge2.f = callback;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
}
