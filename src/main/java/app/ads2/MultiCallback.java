/*
 * Picks one of many unrelated jobs by the integer composition and three untyped slots (target,
 * argument, extra), which each method casts to the types it expects. The apply bodies run SQL
 * against an event store: they retry and purge events, write an event with its transport context,
 * chunked payload and metadata, read stored events back, and build client metrics from drop
 * counts. storeEvent wraps that write and then schedules an upload. Other methods mirror or chain
 * Tasks for config fetch, activation and stream connections, publish rollout snapshots, set work
 * task state, fill a native ad view and tint favourite markers after a video list lookup.
 */
package app.ads2;

import kotlin.jvm.internal.Ref.ObjectRef;

import remoteconfig.RolloutsState;

import eventbuilders.EventBuilder;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.D_2;

import com.applovin.impl.cc;
import com.applovin.impl.nh;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment;

import app.ads.EmptyAdCallback;

import admedia.AdMediaContent;

import advideo.AdVideoController;

import app.gallery.VideoItemHolder;
import app.gallery.VideoSectionAdapter;

import callables.RolloutsCallable;

import checks.KotlinChecks;

import clocks.Clock;

import configactivation.ConfigException;
import configactivation.ConfigFetchException;
import configactivation.RolloutsChecker;
import configactivation.RolloutsContinuation;

import configfetch.ConfigResult;
import configfetch.ConfigUpdateListener;
import configfetch.RolloutsClient;

import configrollouts.RolloutsSnapshot;

import cursors.CursorReader;

import encoding.Priority;
import encoding.StringKey;

import eventstore.CursorCallback;
import eventstore.EventStoreLimits;
import eventstore.MetricsQuery;
import eventstore.SQLiteEventStore;
import eventstore.StoredEvent;
import eventstore.VideoClickListener;

import holders.MetricsBuilder;

import installations.AuthToken;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import metrics.ClientMetrics;
import metrics.DropReason;
import metrics.DroppedEvent;
import metrics.DroppedEventsBatch;
import metrics.GlobalMetrics;
import metrics.StoreSizeInfo;
import metrics.TimeWindow;

import nativeads.ResultListener;

import priorities.PriorityMapping;

import publishing.RolloutsPublishTask;

import rolloutsmapping.RolloutsMapper;

import subscribers.RolloutsSubscriber;

import sync.PersistedStateListener;

import transport.EncodedPayload;
import transport.StoredEventData;
import transport.TransportRequest;

import strings.FileNameBuilder;

import uploading.Scheduler;

import videodao.VideoDao;
import com.ralledor.audio.video.player.model.db.VideoEntity;

import app.media.model.TrendingVideo;

import work.EventListener;
import work.WorkDropEvent;
import work.WorkTask;

import workstate.ScopeOwner;

/**
 * Shared callback whose behaviour is chosen by {@code composition}; the three carried values
 * mean different things for each body.
 */
public final class MultiCallback implements
        PersistedStateListener,
        VideoClickListener,
        Continuation,
        OnSuccessListener,
        ResultListener,
        D_2,
        ScopeOwner,
        cc.a_2 {

    /**
     * First carried value. Usually the object the body acts on, such as the event store, activity,
     * rollouts state, task source or DAO. It is cast per method, so a wrong type fails with
     * ClassCastException only when that body runs.
     */
    public final Object target;
    /**
     * Second carried value. In the storage bodies it is the TransportRequest, an SQL statement or
     * the drop-count map; elsewhere it is a Window, a Task, a flag or a holder reference.
     */
    public final Object argument;
    /**
     * Third carried value. In the storage bodies it is the StoredEventData, a query string, the
     * output event list or the MetricsBuilder; elsewhere it is a layout, a second Task or a URI.
     */
    public final Object extra;
    /**
     * Selects which body runs in the methods that switch on it. updateState also copies it into
     * the work task as the new state.
     */
    public final int composition;


    /**
     * Takes the payload before the request but stores the payload in extra and the request in
     * argument. That is the layout apply case 2 reads, so storeEvent uses this constructor with
     * composition 2.
     */
    public MultiCallback(SQLiteEventStore sqLiteEventStore, Object payload, TransportRequest transportRequest, int composition) {
        this.composition = composition;
        this.target = sqLiteEventStore;
        this.extra = payload;
        this.argument = transportRequest;
    }


    /**
     * General constructor. The caller must pair the composition with slot values of the types that
     * body casts to.
     */
    public MultiCallback(int composition, Object target, Object argument, Object extra) {
        this.composition = composition;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }


    /**
     * Casts the three slots and the incoming value, then hands them to r0_2.T together with
     * composition as the integer argument. No other work happens here.
     */
    @Override
    public void a(Object obj) {
        s0_2.a_2 callback = (s0_2.a_2) target;
        nh.f_2 first = (nh.f_2) argument;
        nh.f_2 second = (nh.f_2) extra;
        s0_2 value = (s0_2) obj;
        r0_2.T(callback, composition, first, second, value);
    }


    /**
     * Runs one database job chosen by composition. The target is always the SQLiteEventStore.
     * Cases 1 and 2 receive a SQLiteDatabase, and case 3 and the default receive a Cursor.
     */
    @Override
    public Object apply(Object obj) {
        // Kept in a local because it serves two roles: the drop reason recorded when the store is
        // full in case 2, and the value for reason code 2 in the default case.
        DropReason emitNow = DropReason.CACHE_FULL;
        // One boxed zero, reused for next_request_ms on new contexts and num_attempts on new
        // events.
        Integer zero = 0;
        int kind = composition;
        Object extraValue = extra;
        Object argumentValue = argument;
        SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) target;
        // Cases 1, 2 and 3 are explicit. Any other composition value falls to the metrics body, so
        // an unplanned value is not rejected; it is read as a metrics request.
        switch (kind) {
            // Batch pass over events. It runs the given statement, reads the query results through
            // CursorCallback(store, 2), then purges rows that have reached the attempt limit.
            case 1: {
                String statement = (String) argumentValue;
                String query = (String) extraValue;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                StringKey defaultKey = SQLiteEventStore.DEFAULT_KEY;
                sqLiteEventStore.getClass();
                // Runs first, so the query below sees the table after this statement has taken
                // effect.
                database.compileStatement(statement).execute();
                // The raw query's cursor is passed to readCursor, which receives the
                // CursorCallback along with it.
                SQLiteEventStore.readCursor(database.rawQuery(query, null), new CursorCallback(sqLiteEventStore, 2));
                // Runs after the read. Any row with 16 or more attempts is still visible to the
                // query above and is removed only now; for example, a row at 15 attempts stays and
                // one at 16 goes.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            }


            // Persists one event and returns its new row id. When the store is at or over its byte
            // limit, it returns -1 and records a drop instead.
            case 2: {
                StoredEventData storedEventData = (StoredEventData) extraValue;
                TransportRequest transportRequest = (TransportRequest) argumentValue;
                SQLiteDatabase database = (SQLiteDatabase) obj;
                StringKey defaultKey = SQLiteEventStore.DEFAULT_KEY;
                long pageCount = sqLiteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storeSize = sqLiteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreLimits limits = sqLiteEventStore.limits;
                Long result;
                // The comparison is >=, so a store exactly at maxStorageBytes already refuses new
                // events.
                if (storeSize >= limits.maxStorageBytes) {
                    String transportName = storedEventData.transportName;
                    // Records one dropped event for this transport name with reason CACHE_FULL.
                    // Nothing is inserted, and the -1 result tells the caller so.
                    sqLiteEventStore.runWithDatabase(new WorkDropEvent(1L, transportName, emitNow));
                    result = -1L;
                } else {
                    // Reuses the row id of an existing transport context for this request when
                    // findTransportContextId returns one. Otherwise the code below inserts a new
                    // context.
                    Long findTransportContextId = SQLiteEventStore.findTransportContextId(database, transportRequest);
                    long contextId;
                    if (findTransportContextId != null) {
                        contextId = findTransportContextId;
                    } else {
                        // A new context starts with next_request_ms 0, and its priority is stored
                        // as the integer from PriorityMapping.toInt.
                        ContentValues contextValues = new ContentValues();
                        contextValues.put("backend_name", transportRequest.backendName);
                        contextValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportRequest.priority)));
                        contextValues.put("next_request_ms", zero);
                        byte[] extras = transportRequest.extras;
                        if (extras != null) {
                            // Extras are stored as Base64 text with the default flags. With null
                            // extras the column is left out of the insert.
                            contextValues.put("extras", Base64.encodeToString(extras, 0));
                        }
                        // insert returns the new row id, or -1 if the insert fails. That id
                        // becomes the event's context_id as it is.
                        contextId = database.insert("transport_contexts", null, contextValues);
                    }
                    byte[] payloadBytes = storedEventData.encodedPayload.bytes;
                    int maxPayloadSize = limits.maxPayloadSize;
                    // Inline when the payload is no longer than maxPayloadSize. An empty payload
                    // is always inline.
                    boolean inline = payloadBytes.length <= maxPayloadSize;
                    ContentValues storeProviderContent = new ContentValues();
                    storeProviderContent.put("context_id", Long.valueOf(contextId));
                    storeProviderContent.put("transport_name", storedEventData.transportName);
                    storeProviderContent.put("timestamp_ms", Long.valueOf(storedEventData.eventMillis));
                    storeProviderContent.put("uptime_ms", Long.valueOf(storedEventData.uptimeMillis));
                    storeProviderContent.put("payload_encoding", storedEventData.encodedPayload.encoding.name);
                    storeProviderContent.put("code", storedEventData.eventCode);
                    storeProviderContent.put("num_attempts", zero);
                    storeProviderContent.put("inline", Boolean.valueOf(inline));
                    // An inline event keeps its bytes in the row. A non-inline event stores an
                    // empty array here, and its bytes go to event_payloads keyed by this row's id.
                    storeProviderContent.put("payload", inline ? payloadBytes : new byte[0]);
                    storeProviderContent.put("product_id", storedEventData.productId);
                    storeProviderContent.put("pseudonymous_id", storedEventData.pseudonymousId);
                    storeProviderContent.put("experiment_ids_clear_blob", storedEventData.experimentIdsClearBlob);
                    storeProviderContent.put("experiment_ids_encrypted_blob", storedEventData.experimentIdsEncryptedBlob);
                    // The event's row id links the payload chunks and metadata rows inserted
                    // below, and it is the value returned.
                    long insert = database.insert("events", null, storeProviderContent);
                    if (!inline) {
                        // Payloads too large to inline are stored in numbered chunks.
                        int chunkCount = (int) Math.ceil((double) payloadBytes.length / maxPayloadSize);
                        // Sequence numbers start at 1. For a 2500-byte payload with maxPayloadSize
                        // 1000, chunkCount is ceil(2.5) = 3, giving slices [0,1000), [1000,2000)
                        // and [2000,2500).
                        for (int sequence = 1; sequence <= chunkCount; sequence++) {
                            // Math.min clips the last slice to the payload end, so only the final
                            // chunk can be shorter than maxPayloadSize.
                            byte[] chunk = Arrays.copyOfRange(payloadBytes, (sequence - 1) * maxPayloadSize, Math.min(sequence * maxPayloadSize, payloadBytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(insert));
                            chunkValues.put("sequence_num", Integer.valueOf(sequence));
                            chunkValues.put("bytes", chunk);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // Each metadata entry becomes one event_metadata row. Keys and values are cast
                    // to String, so a non-String entry throws ClassCastException in the middle of
                    // the inserts.
                    for (Iterator iterator = Collections.unmodifiableMap(storedEventData.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(insert));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    // Boxed row id of the event. A failed insert yields -1 here as well, matching
                    // the store-full result.
                    result = insert;
                }
                return result;
            }


            // Rebuilds StoredEvent objects from a cursor over events and appends them to the list
            // in extra. Every event is paired with the same TransportRequest from argument.
            case 3: {
                List events = (List) extraValue;
                TransportRequest transportRequest = (TransportRequest) argumentValue;
                Cursor cursor = (Cursor) obj;
                StringKey defaultKey = SQLiteEventStore.DEFAULT_KEY;
                sqLiteEventStore.getClass();
                // Expected column order: 0 id, 1 transport name, 2 timestamp, 3 uptime, 4
                // encoding, 5 payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, 10
                // clear blob, 11 encrypted blob.
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    // Any nonzero value counts as inline. This decides whether the payload comes
                    // from column 5 or from the event_payloads chunks.
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder eventBuilder = new EventBuilder();
                    eventBuilder.metadata = new HashMap();
                    String transportName = cursor.getString(1);
                    // A null transport name aborts the whole read with an exception. Events
                    // already added to the list stay there.
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    eventBuilder.transportName = transportName;
                    eventBuilder.eventMillis = cursor.getLong(2);
                    eventBuilder.uptimeMillis = cursor.getLong(3);
                    // A null encoding name falls back to SQLiteEventStore.DEFAULT_KEY in both
                    // branches.
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        StringKey payloadEncoding = encodingName == null ? SQLiteEventStore.DEFAULT_KEY : new StringKey(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        eventBuilder.setPayload(new EncodedPayload(payloadEncoding, blob));
                    } else {
                        String encodingName = cursor.getString(4);
                        StringKey payloadEncoding = encodingName == null ? SQLiteEventStore.DEFAULT_KEY : new StringKey(encodingName);
                        SQLiteDatabase database = sqLiteEventStore.getDatabase();
                        // Queries this event's chunks ordered by sequence_num, in the order case 2
                        // wrote them, and passes the cursor to readCursor with CursorReader(12).
                        // The result, cast to byte[], is the payload.
                        byte[] payloadBytes = (byte[]) SQLiteEventStore.readCursor(database.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"), new CursorReader(12));
                        eventBuilder.setPayload(new EncodedPayload(payloadEncoding, payloadBytes));
                    }
                    // The nullable columns are copied only when present. Otherwise the builder's
                    // own defaults stand, such as a null code.
                    if (!cursor.isNull(6)) {
                        eventBuilder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    if (!cursor.isNull(8)) {
                        eventBuilder.productId = Integer.valueOf(cursor.getInt(8));
                    }
                    if (!cursor.isNull(9)) {
                        eventBuilder.pseudonymousId = cursor.getString(9);
                    }
                    if (!cursor.isNull(10)) {
                        eventBuilder.experimentIdsClearBlob = cursor.getBlob(10);
                    }
                    if (!cursor.isNull(11)) {
                        eventBuilder.experimentIdsEncryptedBlob = cursor.getBlob(11);
                    }
                    // build() runs once per row. Each result is wrapped with its database id so
                    // later steps can refer back to the row.
                    StoredEventData dataToStore = eventBuilder.build();
                    events.add(new StoredEvent(eventId, transportRequest, dataToStore));
                }
                return null;
            }


            // Builds ClientMetrics. It groups per-source drop counts from the cursor into the map
            // in argument, fills the MetricsBuilder in extra with batches, time window, storage
            // size and namespace, and returns the built result.
            default: {
                Map map = (Map) argumentValue;
                MetricsBuilder metricsBuilder = (MetricsBuilder) extraValue;
                Cursor cursor = (Cursor) obj;
                StringKey defaultKey = SQLiteEventStore.DEFAULT_KEY;
                sqLiteEventStore.getClass();
                // Expected columns: 0 log source, 1 integer drop reason code, 2 drop count.
                while (cursor.moveToNext()) {
                    String logSource = cursor.getString(0);
                    int reasonCode = cursor.getInt(1);
                    // Code mapping: 0 unknown, 1 too old, 2 cache full, 3 too big, 4 max retries,
                    // 5 invalid payload, 6 server error. Any other code stays REASON_UNKNOWN.
                    DropReason dropReason = DropReason.REASON_UNKNOWN;
                    if (reasonCode != 0) {
                        if (reasonCode == 1) {
                            dropReason = DropReason.MESSAGE_TOO_OLD;
                        } else if (reasonCode == 2) {
                            dropReason = emitNow;
                        } else if (reasonCode == 3) {
                            dropReason = DropReason.PAYLOAD_TOO_BIG;
                        } else if (reasonCode == 4) {
                            dropReason = DropReason.MAX_RETRIES_REACHED;
                        } else if (reasonCode == 5) {
                            dropReason = DropReason.INVALID_PAYLOD;
                        } else if (reasonCode == 6) {
                            dropReason = DropReason.SERVER_ERROR;
                        } else {
                            // For an unmatched code, for example 9, d_2.y receives the code and a
                            // message saying it is being treated as unknown. The event is still
                            // counted under REASON_UNKNOWN.
                            d_2.y(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                        }
                    }
                    long droppedCount = cursor.getLong(2);
                    // Creates the list on a source's first row. Later rows for the same source
                    // append to it, so one source can hold several DroppedEvents with different
                    // reasons.
                    if (!map.containsKey(logSource)) {
                        map.put(logSource, new ArrayList());
                    }
                    List list = (List) map.get(logSource);
                    list.add(new DroppedEvent(droppedCount, dropReason));
                }
                // Every map entry, including any already in the map before this call, becomes one
                // batch on metricsBuilder.logSources.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    int sentinelValue = DroppedEventsBatch.sentinel;
                    new ArrayList();
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // The batch holds an unmodifiable view of the list, not a copy.
                    DroppedEventsBatch batch = new DroppedEventsBatch(key, Collections.unmodifiableList(value));
                    ((List) metricsBuilder.logSources).add(batch);
                }
                // The current clock time is passed to MetricsQuery along with the stored
                // last_metrics_upload_ms to produce the time window.
                long now = ((Clock) sqLiteEventStore.clock).getTime();
                SQLiteDatabase database = sqLiteEventStore.getDatabase();
                // The read runs inside a transaction. endTransaction in the finally block always
                // runs, and a failed read skips setTransactionSuccessful.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    // Reads at most one row of the global state table. The cursor and
                    // MetricsQuery(now, 1) go to readCursor, and the result is cast to TimeWindow.
                    timeWindow = (TimeWindow) SQLiteEventStore.readCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new MetricsQuery(now, 1));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                metricsBuilder.timeWindow = timeWindow;
                // Same page_size × page_count size formula as case 2, here reported instead of
                // compared.
                long pageCount = sqLiteEventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long storeSize = sqLiteEventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                // The reported limit comes from EventStoreLimits.DEFAULT, not from the store's own
                // limits field used in case 2.
                long maxStorageBytes = EventStoreLimits.DEFAULT.maxStorageBytes;
                StoreSizeInfo storeSizeInfo = new StoreSizeInfo(storeSize, maxStorageBytes);
                metricsBuilder.globalMetrics = new GlobalMetrics(storeSizeInfo);
                // The app namespace is whatever the store's packageNameProvider returns, cast to
                // String.
                metricsBuilder.appNamespace = (String) sqLiteEventStore.packageNameProvider.get();
                // Copies the builder fields into an immutable-list ClientMetrics. The log sources
                // are wrapped as an unmodifiable view.
                return new ClientMetrics((TimeWindow) metricsBuilder.timeWindow, Collections.unmodifiableList((List) metricsBuilder.logSources), (GlobalMetrics) metricsBuilder.globalMetrics, (String) metricsBuilder.appNamespace);
            }
        }

    }


    /**
     * Moves a WorkTask to the state given by composition. The incoming listener must actually be a
     * WorkTask, or the cast throws.
     */
    @Override
    public void updateState(Object obj) {
        EventListener eventListener = (EventListener) obj;
        eventListener.getClass();
        WorkTask workTask = (WorkTask) eventListener;
        final int カウンタA = this.composition;
        // Only state 1 also raises needsRetry. Other states leave needsRetry unchanged instead of
        // clearing it.
        if (カウンタA == 1) {
            workTask.needsRetry = true;
        }
        // The state is assigned after the retry flag. With composition 1 the task ends with
        // needsRetry true and state 1.
        workTask.state = カウンタA;
    }


    /**
     * Writes one event through apply case 2 and then asks the scheduler to process the request.
     * The target must be a StoreContext holding both the store and the scheduler.
     */
    @Override
    public Object storeEvent() {
        StoredEventData storedEventData = (StoredEventData) this.extra;
        StoreContext storeContext = ((StoreContext) this.target);
        TransportRequest transportRequest = (TransportRequest) this.argument;
        SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) storeContext.store;
        sqLiteEventStore.getClass();

        Priority priority = transportRequest.priority;
        String str = storedEventData.transportName;
        // Debug logging under the TRuntime.SQLiteEventStore tag happens only when that tag is
        // enabled at level 3 (DEBUG).
        String tag = "TRuntime.".concat("SQLiteEventStore");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + str + " for destination " + transportRequest.backendName);
        }
        // Builds a composition-2 callback with the same event and request and runs it through
        // runWithDatabase. The result is the new row id, or -1 when the store was full.
        Long l = (Long) sqLiteEventStore.runWithDatabase(new MultiCallback(sqLiteEventStore, storedEventData, transportRequest, 2));
        // getClass() on the result throws NullPointerException if runWithDatabase returned null,
        // so the scheduling below never runs for a null result.
        l.getClass();

        ((Scheduler) storeContext.scheduler).schedule(transportRequest, 1, false);
        return null;
    }


    /**
     * Inflates the native ad layout, styles it by the hosting activity and remote settings, fills
     * it from the ad and puts it into the target frame. If the activity is finishing, destroyed or
     * changing configuration, it only calls nativeAd.m().
     */
    @Override
    public void bindNativeAd(lc nativeAd) {
        final AppCompatActivity activity = (AppCompatActivity) target;
        final Window window = (Window) argument;
        final FrameLayout frameLayout = (FrameLayout) extra;
        KotlinChecks.requireParameter(activity, "$context");
        KotlinChecks.requireParameter(window, "$window");
        KotlinChecks.requireParameter(frameLayout, "$ad_layout");
        // All three conditions must be false before any view work starts; this avoids touching a
        // window that is going away.
        if (!activity.isDestroyed() && !activity.isFinishing() && !activity.isChangingConfigurations()) {
            // Inflated without a parent. The root is later cast to NativeAdView, so the layout
            // root must be that type.
            View inflate = window.getLayoutInflater().inflate(R.layout.ad_unified2, null, false);
            // missingId always holds the id of the lookup being attempted. When a lookup returns
            // null, the exception below names that view. For example, a null from the ad_body
            // lookup reports ad_body.
            int missingId = R.id.ad_advertiser;
            TextView textView = (TextView) c_2.n(R.id.ad_advertiser, inflate);
            if (textView != null) {
                missingId = R.id.ad_app_icon;
                ImageView imageView = (ImageView) c_2.n(R.id.ad_app_icon, inflate);
                if (imageView != null) {
                    missingId = R.id.ad_body;
                    TextView textView2 = (TextView) c_2.n(R.id.ad_body, inflate);
                    if (textView2 != null) {
                        missingId = R.id.ad_call_to_action;
                        AppCompatButton appCompatButton = (AppCompatButton) c_2.n(R.id.ad_call_to_action, inflate);
                        if (appCompatButton != null) {
                            missingId = R.id.ad_headline;
                            TextView textView3 = (TextView) c_2.n(R.id.ad_headline, inflate);
                            if (textView3 != null) {
                                missingId = R.id.ad_media;
                                MediaView mediaView = (MediaView) c_2.n(R.id.ad_media, inflate);
                                if (mediaView != null) {
                                    missingId = R.id.ad_notification_view;
                                    // This view is looked up only to confirm it exists; it is not
                                    // kept or filled.
                                    if ((TextView) c_2.n(R.id.ad_notification_view, inflate) != null) {
                                        missingId = R.id.ad_price;
                                        TextView textView5 = (TextView) c_2.n(R.id.ad_price, inflate);
                                        if (textView5 != null) {
                                            missingId = R.id.ad_stars;
                                            RatingBar ratingBar = (RatingBar) c_2.n(R.id.ad_stars, inflate);
                                            if (ratingBar != null) {
                                                missingId = R.id.ad_store;
                                                TextView textView6 = (TextView) c_2.n(R.id.ad_store, inflate);
                                                if (textView6 != null) {
                                                    // The ll_main lookup does not set missingId first.
                                                    // The id is set only after the lookup fails, so the
                                                    // error message still names ll_main.
                                                    LinearLayout linearLayout = (LinearLayout) c_2.n(R.id.ll_main, inflate);
                                                    if (linearLayout != null) {
                                                        // Each asset view is registered with the
                                                        // NativeAdView here, before any content is set.
                                                        NativeAdView nativeAdView = (NativeAdView) inflate;
                                                        KotlinChecks.requireExpressionValue(nativeAdView, "getRoot(...)");
                                                        nativeAdView.setMediaView(mediaView);
                                                        nativeAdView.setHeadlineView(textView3);
                                                        nativeAdView.setBodyView(textView2);
                                                        nativeAdView.setCallToActionView(appCompatButton);
                                                        nativeAdView.setIconView(imageView);
                                                        nativeAdView.setPriceView(textView5);
                                                        nativeAdView.setStarRatingView(ratingBar);
                                                        nativeAdView.setStoreView(textView6);
                                                        nativeAdView.setAdvertiserView(textView);
                                                        ColorStateList valueOf;
                                                        int intValue;
                                                        // The logged simple name drives the style chosen
                                                        // below. A renamed activity class falls into the
                                                        // default branch.
                                                        String simpleName = activity.getClass().getSimpleName();
                                                        Log.d("casdsad", simpleName);
                                                        // Styling differs by screen: LanguagesActivity,
                                                        // OnBoardingActivity, SplashActivity, and every
                                                        // other activity. Each reads its own button colour,
                                                        // style number and background colour from
                                                        // ApplicationClass.
                                                        if (KotlinChecks.areEqual(activity.getClass().getSimpleName(), "LanguagesActivity")) {
                                                            // Only the languages screen fixes the media view
                                                            // height, at 410 pixels.
                                                            mediaView.getLayoutParams().height = 410;
                                                            // The literal "gradient" skips tinting the button.
                                                            // Any other value must be a colour string
                                                            // Color.parseColor accepts, or it throws
                                                            // IllegalArgumentException.
                                                            if (!KotlinChecks.areEqual(ApplicationClass.languagesButtonColor, "gradient")) {
                                                                valueOf = ColorStateList.valueOf(Color.parseColor(ApplicationClass.languagesButtonColor));
                                                                KotlinChecks.requireExpressionValue(valueOf, "valueOf(...)");
                                                                appCompatButton.setBackgroundTintList(valueOf);
                                                            }
                                                            // Style 1 tints ll_main, style 2 sets the frame
                                                            // drawable, style 3 does both, and any other value
                                                            // leaves both views unchanged.
                                                            intValue = ApplicationClass.languagesAdStyle;
                                                            if (intValue == 1) {
                                                                FileNameBuilder.tintWithColor(ApplicationClass.languagesBackgroundColor, "valueOf(...)", linearLayout);
                                                            } else if (intValue != 2) {
                                                                if (intValue == 3) {
                                                                    // The frame background is set before ll_main is
                                                                    // tinted, so style 3 ends with both changes.
                                                                    FileNameBuilder.setBackgroundDrawable(activity, 2131232172, frameLayout);
                                                                    FileNameBuilder.tintWithColor(ApplicationClass.languagesBackgroundColor, "valueOf(...)", linearLayout);
                                                                }
                                                            } else {
                                                                FileNameBuilder.setBackgroundDrawable(activity, 2131232172, frameLayout);
                                                            }
                                                        } else if (KotlinChecks.areEqual(activity.getClass().getSimpleName(), "OnBoardingActivity")) {
                                                            if (!KotlinChecks.areEqual(ApplicationClass.onboardingButtonColor, "gradient")) {
                                                                valueOf = ColorStateList.valueOf(Color.parseColor(ApplicationClass.onboardingButtonColor));
                                                                KotlinChecks.requireExpressionValue(valueOf, "valueOf(...)");
                                                                appCompatButton.setBackgroundTintList(valueOf);
                                                            }
                                                            // Styles 1, 2 and 3 behave as on the languages
                                                            // screen. Other values apply no background change.
                                                            intValue = ApplicationClass.onboardingAdStyle;
                                                            if (intValue == 1) {
                                                                FileNameBuilder.tintWithColor(ApplicationClass.onboardingBackgroundColor, "valueOf(...)", linearLayout);
                                                            } else if (intValue != 2) {
                                                                if (intValue == 3) {
                                                                    FileNameBuilder.setBackgroundDrawable(activity, 2131232172, frameLayout);
                                                                    FileNameBuilder.tintWithColor(ApplicationClass.onboardingBackgroundColor, "valueOf(...)", linearLayout);
                                                                }
                                                            } else {
                                                                FileNameBuilder.setBackgroundDrawable(activity, 2131232172, frameLayout);
                                                            }
                                                        } else if (KotlinChecks.areEqual(activity.getClass().getSimpleName(), "SplashActivity")) {
                                                            if (!KotlinChecks.areEqual(ApplicationClass.splashButtonColor, "gradient")) {
                                                                valueOf = ColorStateList.valueOf(Color.parseColor(ApplicationClass.splashButtonColor));
                                                                KotlinChecks.requireExpressionValue(valueOf, "valueOf(...)");
                                                                appCompatButton.setBackgroundTintList(valueOf);
                                                            }
                                                            // Style 1 tints ll_main, style 2 sets the frame
                                                            // drawable, and styles 3 and 4 run the same code:
                                                            // ll_main tint plus the frame background set
                                                            // directly.
                                                            intValue = ApplicationClass.splashAdStyle;
                                                            if (intValue == 1) {
                                                                FileNameBuilder.tintWithColor(ApplicationClass.splashBackgroundColor, "valueOf(...)", linearLayout);
                                                            } else if (intValue == 2) {
                                                                FileNameBuilder.setBackgroundDrawable(activity, 2131232255, frameLayout);
                                                            } else if (intValue == 3) {
                                                                // Here the tint and drawable are applied inline
                                                                // rather than through FileNameBuilder, using the
                                                                // deprecated single-argument Resources.getDrawable.
                                                                valueOf = ColorStateList.valueOf(Color.parseColor(ApplicationClass.splashBackgroundColor));
                                                                KotlinChecks.requireExpressionValue(valueOf, "valueOf(...)");
                                                                linearLayout.setBackgroundTintList(valueOf);
                                                                frameLayout.setBackground(activity.getResources().getDrawable(2131232255));
                                                            } else if (intValue == 4) {
                                                                // Same steps as style 3 above, so styles 3 and 4
                                                                // look the same.
                                                                valueOf = ColorStateList.valueOf(Color.parseColor(ApplicationClass.splashBackgroundColor));
                                                                KotlinChecks.requireExpressionValue(valueOf, "valueOf(...)");
                                                                linearLayout.setBackgroundTintList(valueOf);
                                                                frameLayout.setBackground(activity.getResources().getDrawable(2131232255));
                                                            }
                                                        } else {
                                                            // Fallback for every other activity, using the
                                                            // default settings.
                                                            if (!KotlinChecks.areEqual(ApplicationClass.defaultButtonColor, "gradient")) {
                                                                valueOf = ColorStateList.valueOf(Color.parseColor(ApplicationClass.defaultButtonColor));
                                                                KotlinChecks.requireExpressionValue(valueOf, "valueOf(...)");
                                                                appCompatButton.setBackgroundTintList(valueOf);
                                                            }
                                                            // Same three-style scheme as the languages screen.
                                                            // Style 1 also writes a debug log line.
                                                            intValue = ApplicationClass.defaultAdStyle;
                                                            if (intValue == 1) {
                                                                Log.d("fkljdf", "other 1");
                                                                FileNameBuilder.tintWithColor(ApplicationClass.defaultBackgroundColor, "valueOf(...)", linearLayout);
                                                            } else if (intValue == 2) {
                                                                FileNameBuilder.setBackgroundDrawable(activity, 2131232172, frameLayout);
                                                            } else if (intValue == 3) {
                                                                FileNameBuilder.setBackgroundDrawable(activity, 2131232172, frameLayout);
                                                                FileNameBuilder.tintWithColor(ApplicationClass.defaultBackgroundColor, "valueOf(...)", linearLayout);
                                                            }
                                                        }
                                                        // The headline is set without a null check, unlike
                                                        // the optional fields below.
                                                        textView3.setText(nativeAd.d());
                                                        AdMediaContent mediaContent = nativeAd.g();
                                                        if (mediaContent != null) {
                                                            mediaView.setMediaContent(mediaContent);
                                                        }
                                                        // Each optional field follows the same pattern: null
                                                        // hides the view with visibility 8 (GONE), and a
                                                        // value shows it with 0 (VISIBLE) and sets the
                                                        // content.
                                                        if (nativeAd.b() == null) {
                                                            textView2.setVisibility(8);
                                                        } else {
                                                            textView2.setVisibility(0);
                                                            textView2.setText(nativeAd.b());
                                                        }
                                                        if (nativeAd.c() == null) {
                                                            appCompatButton.setVisibility(8);
                                                        } else {
                                                            appCompatButton.setVisibility(0);
                                                            appCompatButton.setText(nativeAd.c());
                                                        }
                                                        // The icon comes from field c of the ad; when
                                                        // present, that object's field b supplies the
                                                        // drawable.
                                                        kc iconImage = nativeAd.c;
                                                        if (iconImage == null) {
                                                            imageView.setVisibility(8);
                                                        } else {
                                                            // The inner null check cannot fail here, because the
                                                            // null case was handled just above.
                                                            imageView.setImageDrawable(iconImage != null ? iconImage.b : null);
                                                            imageView.setVisibility(0);
                                                        }
                                                        if (nativeAd.h() == null) {
                                                            textView5.setVisibility(8);
                                                        } else {
                                                            textView5.setVisibility(0);
                                                            textView5.setText(nativeAd.h());
                                                        }
                                                        if (nativeAd.k() == null) {
                                                            textView6.setVisibility(8);
                                                        } else {
                                                            textView6.setVisibility(0);
                                                            textView6.setText(nativeAd.k());
                                                        }
                                                        if (nativeAd.j() == null) {
                                                            ratingBar.setVisibility(8);
                                                        } else {
                                                            // Read a second time after the null check. The float
                                                            // cast can lose precision, for example 4.3 becomes
                                                            // 4.3f.
                                                            Double rating = nativeAd.j();
                                                            KotlinChecks.requireNonNull(rating);
                                                            ratingBar.setRating((float) rating.doubleValue());
                                                            ratingBar.setVisibility(0);
                                                        }
                                                        if (nativeAd.a() == null) {
                                                            textView.setVisibility(8);
                                                        } else {
                                                            textView.setText(nativeAd.a());
                                                            textView.setVisibility(0);
                                                        }
                                                        // Bound after every asset view has been registered
                                                        // and filled.
                                                        nativeAdView.setNativeAd(nativeAd);
                                                        // g() is read again for the video check. A null
                                                        // media content means no controller, which leads to
                                                        // the log branch.
                                                        AdMediaContent videoContent = nativeAd.g();
                                                        AdVideoController videoController;
                                                        if (videoContent != null) {
                                                            videoController = videoContent.getVideoController();
                                                        } else {
                                                            videoController = null;
                                                        }
                                                        // Lifecycle callbacks are attached only when both a
                                                        // controller exists and the content reports video.
                                                        if (videoController != null && videoContent.hasVideoContent()) {
                                                            videoController.setLifecycleCallbacks(new EmptyAdCallback());
                                                        } else {
                                                            Log.d("No Video Ad", "No video ad");
                                                        }
                                                        // Clears the frame first so it holds exactly one ad
                                                        // view, replacing any earlier ad or placeholder.
                                                        frameLayout.removeAllViews();
                                                        frameLayout.addView(nativeAdView);
                                                        return;
                                                    }
                                                    // Reached only when the ll_main lookup fails; every
                                                    // other failure has already set missingId.
                                                    missingId = R.id.ll_main;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any missing required view aborts binding with an exception, so nothing is added to
            // the frame.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Runs only when the activity check above fails.
        nativeAd.m();
    }


    /**
     * Maps the config result of the captured task to a rollouts snapshot and publishes it to one
     * subscriber on the state's executor. The incoming value itself is not used.
     */
    @Override
    public void onSuccess(Object obj) {
        RolloutsState rolloutsState = (RolloutsState) target;
        Task task = (Task) argument;
        RolloutsSubscriber rolloutsSubscriber = (RolloutsSubscriber) extra;
        ConfigResult configResult = (ConfigResult) obj;
        rolloutsState.getClass();
        try {
            // Reads the captured task, not the argument. A null result publishes nothing.
            ConfigResult result = (ConfigResult) task.getResult();
            if (result != null) {
                // The subscriber receives the snapshot later, on the executor, wrapped in
                // RolloutsPublishTask with mode 1. This method returns before delivery.
                RolloutsSnapshot snapshot = ((RolloutsMapper) rolloutsState.stateFactory).map(result);
                ((Executor) rolloutsState.executor).execute(new RolloutsPublishTask(rolloutsSubscriber, snapshot, 1));
            }
        } catch (ConfigFetchException e) {
            // A ConfigFetchException from any step above is logged as a warning and swallowed, so
            // the listener stays registered.
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }


    /**
     * Task continuation. Case 5 mirrors a task into a shared completion source, case 6 decides
     * whether a fetched config needs activating, and the default opens a streaming HTTP connection
     * for config updates.
     */
    @Override
    public Object then(Task task) {
        URL url = null;
        int kind = composition;
        Object extraValue = extra;
        Object argumentValue = argument;
        Object targetValue = target;
        switch (kind) {
            // Copies the finished task's outcome into the shared TaskCompletionSource. The try*
            // setters keep whichever outcome arrives first and ignore later ones.
            case 5: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) targetValue;
                AtomicBoolean atomicBoolean = (AtomicBoolean) argumentValue;
                CancellationTokenSource cancellationTokenSource = (CancellationTokenSource) extraValue;
                // Success wins, then failure. A task that is neither, that is, one cancelled
                // without an exception, reaches the flag branch.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    taskCompletionSource.trySetException(task.getException());
                } else if (atomicBoolean.getAndSet(true)) {
                    cancellationTokenSource.cancel();
                }
                // The continuation's own result is always a completed null task; the real outcome
                // goes through the completion source.
                return Tasks.forResult((Object) null);
            }


            // Activates a fetched config only when it differs from the previous one. Returns a
            // Task of Boolean, FALSE when nothing is activated.
            case 6: {
                RolloutsChecker rolloutsChecker = (RolloutsChecker) targetValue;
                Task fetchedTask = (Task) argumentValue;
                Task previousTask = (Task) extraValue;
                rolloutsChecker.getClass();
                Task result;
                // A failed fetch or a null result skips activation and yields FALSE.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    ConfigResult configResult = (ConfigResult) fetchedTask.getResult();
                    if (previousTask.isSuccessful()) {
                        ConfigResult previousResult = (ConfigResult) previousTask.getResult();
                        // Matching ids mean the same config is already active, so activation is
                        // skipped. A failed previous task or a null previous result still allows
                        // activation.
                        if (previousResult != null && configResult.id.equals(previousResult.id)) {
                            return Tasks.forResult(Boolean.FALSE);
                        }
                    }
                    RolloutsClient rolloutsClient = rolloutsChecker.client;
                    rolloutsClient.getClass();
                    // Runs RolloutsCallable with mode 4 on the client's executor. Only if that
                    // succeeds does the onSuccessTask step run, with f_2 built from the client and
                    // result.
                    RolloutsCallable rolloutsCallable = new RolloutsCallable(rolloutsClient, 4, configResult);
                    Executor executor = rolloutsClient.executor;
                    Task activationTask = Tasks.call(executor, rolloutsCallable).onSuccessTask(executor, new com.applovin.impl.sdk.ad.f_2(rolloutsClient, configResult));
                    RolloutsContinuation rolloutsContinuation = new RolloutsContinuation(rolloutsChecker);
                    // RolloutsContinuation receives the activation outcome on the checker's
                    // executor and produces the Task returned here.
                    result = activationTask.continueWith(rolloutsChecker.executor, rolloutsContinuation);
                } else {
                    result = Tasks.forResult(Boolean.FALSE);
                }
                return result;
            }


            // Needs both an auth token task and an installation id task. Checks the token first,
            // so when both failed, only the token error is reported.
            default: {
                ConfigUpdateListener configUpdateListener = (ConfigUpdateListener) targetValue;
                Task tokenTask = (Task) argumentValue;
                Task idTask = (Task) extraValue;
                int[] retryCodes = ConfigUpdateListener.retryCodes;
                configUpdateListener.getClass();
                Task result;
                // The token task's exception is kept as the cause of the ConfigException.
                if (!tokenTask.isSuccessful()) {
                    result = Tasks.forException(new ConfigException("Firebase Installations failed to get installation auth token for config update listener connection.", tokenTask.getException()));
                } else if (!idTask.isSuccessful()) {
                    result = Tasks.forException(new ConfigException("Firebase Installations failed to get installation ID for config update listener connection.", idTask.getException()));
                } else {
                    HttpURLConnection connection;
                    try {
                        try {
                            // The URL is built from the listener's namespace.
                            url = new URL(configUpdateListener.buildUrl(configUpdateListener.namespace));
                        } catch (MalformedURLException e) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed");
                        }
                        // The auth token from the token task and the id from the id task are both
                        // passed to openStream with the new connection.
                        connection = (HttpURLConnection) url.openConnection();
                        String token = ((AuthToken) tokenTask.getResult()).token;
                        configUpdateListener.openStream(connection, (String) idTask.getResult(), token);
                    } catch (IOException e) {
                        // An I/O failure while opening or preparing the connection becomes a
                        // failed task, not a thrown exception.
                        return Tasks.forException(new ConfigException("Failed to open HTTP stream connection", e));
                    }
                    // On success the still-open connection is the task result, so the receiver
                    // takes over using and closing it.
                    result = Tasks.forResult(connection);
                }
                return result;
            }
        }
    }


    /**
     * Handles a list of VideoEntity rows by finding the first whose uri equals a given string,
     * then acts on the match. An empty list always gives no match.
     */
    @Override
    public void y(Object obj) {
        Object found = null;
        int kind = this.composition;
        Object extraValue = this.extra;
        Object argumentValue = argument;
        Object targetValue = target;
        switch (kind) {
            // On a match, calls the DAO's b with the entity id and logs the uri with the file
            // path. Without a match it only logs "null".
            case 10: {
                VideoDao videoDao = (VideoDao) targetValue;
                ObjectRef fileRef = (ObjectRef) argumentValue;
                ObjectRef urlRef = (ObjectRef) extraValue;
                List list = (List) obj;
                KotlinChecks.requireParameter(videoDao, "$dao");
                KotlinChecks.requireParameter(fileRef, "$file");
                KotlinChecks.requireParameter(urlRef, "$st");
                Log.d("Sdjsxhd", list.toString());
                // Stops at the first equal uri, so later duplicates are ignored. areEqual compares
                // the uri with the string inside urlRef.
                for (Object item : list) {
                    if (KotlinChecks.areEqual(((VideoEntity) item).uri, urlRef.element)) {
                        found = item;
                        break;
                    }
                }
                VideoEntity videoEntity = (VideoEntity) found;
                // fileRef must hold a File. Its path is read only in the match branch.
                if (videoEntity != null) {
                    int status = videoEntity.id;
                    ((Xd) videoDao).b(status);
                    String entityUrl = videoEntity.uri;
                    String path = ((File) fileRef.element).getPath();
                    KotlinChecks.requireNonNull(path);
                    Log.d("sdjhsdd", entityUrl + " " + path);
                } else {
                    Log.d("sdjhsdd", "null");
                }
                return;
            }


            // Marks a trending video holder as favourite when its url appears in the list, and
            // tints its overlay with one of two colour resources depending on the outcome.
            case 11: {
                VideoSectionAdapter videoSectionAdapter = (VideoSectionAdapter) targetValue;
                ObjectRef holderRef = (ObjectRef) argumentValue;
                TrendingVideo trendingVideo = (TrendingVideo) extraValue;
                List list = (List) obj;
                KotlinChecks.requireParameter(videoSectionAdapter, "this$0");
                KotlinChecks.requireParameter(holderRef, "$videoHolder");
                KotlinChecks.requireParameter(trendingVideo, "$current");
                Log.d("Sdjsxhd", list.toString());
                // The match uses the trending video's url field against each entity's uri.
                for (Object item : list) {
                    if (KotlinChecks.areEqual(((VideoEntity) item).uri, trendingVideo.url)) {
                        found = item;
                        break;
                    }
                }
                VideoEntity videoEntity = (VideoEntity) found;
                Context context = videoSectionAdapter.getContext();
                // Both branches write the flag and the tint, so a reused holder is fully reset
                // whatever it showed before.
                if (videoEntity != null) {
                    ((VideoItemHolder) holderRef.element).isFavourite = true;
                    ((VideoItemHolder) holderRef.element).overlayImage.setBackgroundTintList(context.getResources().getColorStateList(2131100498));
                } else {
                    ((VideoItemHolder) holderRef.element).isFavourite = false;
                    ((VideoItemHolder) holderRef.element).overlayImage.setBackgroundTintList(context.getResources().getColorStateList(2131100511));
                }
                return;
            }


            // Used for any other composition. Tints the favourite button when the URI's string
            // form is found in the list.
            default: {
                ObjectRef buttonRef = (ObjectRef) targetValue;
                AudioPlayerFragment audioPlayerFragment = (AudioPlayerFragment) argumentValue;
                Uri uri = (Uri) extraValue;
                List list = (List) obj;
                KotlinChecks.requireParameter(buttonRef, "$btn_fav");
                KotlinChecks.requireParameter(audioPlayerFragment, "this$0");
                KotlinChecks.requireParameter(uri, "$uri_one");
                Log.d("Sdjsxhd", list.toString());
                for (Object item : list) {
                    if (KotlinChecks.areEqual(((VideoEntity) item).uri, uri.toString())) {
                        found = item;
                        break;
                    }
                }
                // With no match the button is left as it is; there is no else branch to reset its
                // tint.
                if ((VideoEntity) found != null) {
                    ((ImageView) buttonRef.element).setBackgroundTintList(audioPlayerFragment.P().getResources().getColorStateList(2131099685));
                }
                // Exits after the optional tint; nothing is returned or reported to the caller.
                return;
            }
        }
    }
}
