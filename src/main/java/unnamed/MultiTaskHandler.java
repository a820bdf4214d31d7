/*
 * Each instance carries three untyped slots and a byte tag, and implements many callback
 * interfaces so that one class can stand in for many small callbacks. Methods with several
 * branches (apply(Object), get(), onComplete, subscribe(SingleEmitter), execute()) switch on the
 * tag and cast the slots to what that branch needs; the single-purpose methods ignore the tag. The
 * work covered includes building a wallet JSON string, running a map-layer script, writing and
 * reading log events in SQLite with chunked payloads and drop counts, updating a camera preview
 * transform, place autocomplete with a geocoder fallback, account logout and a payments readiness
 * check. Some branches build further instances: runLocked passes a tag-23 instance to the store's
 * transaction, and the default subscribe branch registers a tag-15 instance whose onComplete
 * default branch finishes the flow.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;
import androidx.core.util.Pair;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function3;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.TargetData;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.remote.FirestoreChannel;
import com.google.firebase.firestore.remote.RemoteEvent;
import com.google.firebase.firestore.util.Supplier;
import com.belsavik.justride.sdk.AccountUseCases;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.error_logging.DefaultErrorLogger;
import com.belsavik.justride.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.GooglePayPaymentOption;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.util.JsPackageRunner;
import com.calvalio.droid.ticketing.exception.BelsavikSdkException;
import com.calvalio.droid.trip_planner.service.TripPlanBusinessService;
import com.calvalio.droid.trip_planner.service.TripPlanBusinessService$createWalkTripPlanObservable$1$callback$1;

import io.ably.lib.http.Http;
import io.ably.lib.http.HttpScheduler;
import io.ably.lib.rest.RestAnnotations;
import io.ably.lib.types.Annotation;
import io.ably.lib.types.Callback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every interface method reads the slots by position and casts them, so an instance must be built
 * with the constructor whose argument order puts each object in the slot its target branch reads;
 * a mismatch shows up only as a ClassCastException when the callback fires.
 */
public final class MultiTaskHandler implements SingleOnSubscribe, Continuation, Job, Function3, TrackCandidateFactory,
        OnCompleteListener, SurfaceReleaseListener, Supplier, ValueConsumer, io.reactivex.functions.Function, CriticalSection,
        TransformInfoListener, Http.Execute, StoreFunction, com.calvalio.droid.shared.util.ImageLoader.ImageLoadCallback, io.reactivex.ObservableOnSubscribe, ViewEventListener {
    /**
     * Selects the branch in apply(Object), get(), onComplete, subscribe(SingleEmitter) and
     * execute(). Any tag without its own case falls into that method's default branch.
     */
    public final byte tag;
    /**
     * The slots are final and set once by a constructor; their types depend entirely on which tag
     * and which interface method will consume the instance.
     */
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Sets tag 0, which subscribe(SingleEmitter) handles as an autocomplete query near the given
     * location, using the context for the geocoder fallback.
     */
    public MultiTaskHandler(PlacemarkParser parser, String query, LatLng location, Context context) {
        // The slot order matches what case 0 of subscribe(SingleEmitter) reads back: query in
        // first, location in second, context in third.
        tag = 0;
        this.first = query;
        second = location;
        third = context;
    }

    /**
     * Fills the JSONObject held in third in place and returns its string form, so each call adds
     * to the same object rather than a fresh one; any exception, checked or not, leaves through
     * rethrow unchanged.
     */
    @Override
    public String apply(Object balance, Object cardInfo, Object tickets) {
        try {
            BelsavikTicketService service = (BelsavikTicketService) first;
            LoginStatus loginStatus = (LoginStatus) second;
            JSONObject json = (JSONObject) third;
            Pair balancePair = (Pair) balance;
            Pair cardPair = (Pair) cardInfo;
            List list = (List) tickets;
            // The username key is written only when the login status carries a user account, so a
            // logged-out status yields JSON without it.
            if (loginStatus.getUserAccount() != null) {
                json.put("username", loginStatus.getUserAccount().getUsername());
            }
            // An empty balance string skips both balance keys; for example a pair of ("", true)
            // adds neither balance nor balance_healthy, while ("12.50", false) adds both.
            if (!((String) balancePair.first).isEmpty()) {
                json.put("balance", balancePair.first);
                json.put("balance_healthy", balancePair.second);
            }
            json.put("has_barcode", cardPair.first);
            json.put("has_smart_card", cardPair.second);
            // The ticket list is converted by the service held in first, so that slot must be a
            // BelsavikTicketService whenever this method runs.
            json.put("tickets", service.toWalletJson(list));
            return json.toString();
        } catch (Throwable thrown) {
            // Written as a throw so the compiler accepts that this method returns no value on this
            // path.
            throw rethrow(thrown);
        }
    }

    @Override
    public void accept(Object packagePath) {
        // The package path must be set on the action before runAction, since the action object
        // itself is what gets run with the payload text and the layer identifier.
        MapLayerAction action = (MapLayerAction) first;
        JSONObject payload = (JSONObject) second;
        MapLayer layer = (MapLayer) third;
        action.setPackagePath((String) packagePath);
        JsPackageRunner.runAction(action, payload.toString(), layer.getIdentifier());
    }

    /**
     * The tag picks one of four jobs: case 13 wraps a purchase call, case 22 turns event rows into
     * StoredEvent objects, case 23 writes one event and returns its row id, and the default branch
     * builds ClientMetrics from drop counts.
     */
    @Override
    public Object apply(Object input) {
        byte kind = tag;
        // Used only by case 23 as the chunk sequence number, which starts at 1 and so matches the
        // 1-based sequence_num written to event_payloads.
        int sequence = 1;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (kind) {
            case 13:
                {
                    CallbackHolder2 callbackHolder = (CallbackHolder2) firstValue;
                    Station station = (Station) secondValue;
                    Station otherStation = (Station) thirdValue;
                    PurchaseUseCases purchaseUseCases = (PurchaseUseCases) input;
                    // The purchase use cases come from the input, and both stations and the
                    // callback holder from the slots, all handed to a tag-7 TaggedTask.
                    return BelsavikTicketService.singleOnScheduler(
                            new TaggedTask(callbackHolder, purchaseUseCases, station, otherStation, (byte) 7));
                }
            case 22:
                {
                    // The cursor columns are read by position: 0 id, 1 transport name, 2 event
                    // time, 3 uptime, 4 encoding name, 5 inline payload, 6 code, 7 inline flag, 8
                    // attempts, 9 pseudonymous id, 10 and 11 experiment blobs. Results go into the
                    // list in second, and null is returned.
                    SqliteEventStore store = (SqliteEventStore) firstValue;
                    ArrayList events = (ArrayList) secondValue;
                    TransportContext transportContext = (TransportContext) thirdValue;
                    Cursor cursor = (Cursor) input;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        int inline = cursor.getInt(7) != 0 ? 1 : 0;
                        EventBuilder builder = new EventBuilder();
                        builder.metadata = new HashMap<>();
                        String transportName = cursor.getString(1);
                        // A null transport name reports and ends the whole loop, so rows already
                        // turned into events stay in the list and every later row is skipped.
                        if (transportName == null) {
                            LogUtils.reportNull("Null transportName");
                            break;
                        }
                        builder.transportName = transportName;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        if (inline != 0) {
                            String encodingName = cursor.getString(4);
                            // A null encoding column falls back to the store's default encoding,
                            // in both the inline and chunked paths.
                            Encoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                            byte[] blob = cursor.getBlob(5);
                            builder.payload = new EncodedPayload(encoding, blob);
                        } else {
                            String encodingName = cursor.getString(4);
                            Encoding encoding = encodingName == null ? SqliteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                            // Chunks are ordered by sequence_num so that joining them in cursor
                            // order restores the original byte order.
                            Cursor payloadCursor = store.getDatabase()
                                    .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(id)}, null, null, "sequence_num");
                            byte[] bytes;
                            // Payloads that were too large for one row are stored in chunks and joined here.
                            try {
                                // Two passes are needed: the first sums the chunk lengths to size
                                // the array, the second copies each chunk at a running offset. For
                                // chunks of 3, 3 and 2 bytes the total is 8 and the copy offsets
                                // are 0, 3 and 6.
                                ArrayList chunks = new ArrayList<>();
                                int totalLength = 0;
                                while (payloadCursor.moveToNext()) {
                                    byte[] blob = payloadCursor.getBlob(0);
                                    chunks.add(blob);
                                    totalLength += blob.length;
                                }
                                bytes = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < chunks.size(); index++) {
                                    byte[] chunk = (byte[]) chunks.get(index);
                                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                    offset += chunk.length;
                                }
                            } finally {
                                // Closing in finally releases the payload cursor even if reading a
                                // blob throws.
                                payloadCursor.close();
                            }
                            builder.payload = new EncodedPayload(encoding, bytes);
                        }
                        // Nullable columns are read only when present, so a null column leaves the
                        // builder's field at its default.
                        if (!cursor.isNull(6)) {
                            builder.code = cursor.getInt(6);
                        }
                        if (!cursor.isNull(8)) {
                            builder.numAttempts = cursor.getInt(8);
                        }
                        if (!cursor.isNull(9)) {
                            builder.pseudonymousId = cursor.getString(9);
                        }
                        if (!cursor.isNull(10)) {
                            builder.experimentIdsClear = cursor.getBlob(10);
                        }
                        if (!cursor.isNull(11)) {
                            builder.experimentIdsEncrypted = cursor.getBlob(11);
                        }
                        LogEvent event = builder.build();
                        events.add(new StoredEvent(id, transportContext, event));
                    }
                    return null;
                }
            // Stores one event inside the transaction whose database arrives as input, returning
            // the new row id or -1 when the store is full.
            case 23:
                {
                    SqliteEventStore store = (SqliteEventStore) firstValue;
                    LogEvent event = (LogEvent) secondValue;
                    EncodedPayload encodedPayload = event.payload;
                    String transportName = event.transportName;
                    TransportContext transportContext = (TransportContext) thirdValue;
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    Integer zero = 0;
                    // Database size is page_size times page_count; with 4096-byte pages and 2560
                    // pages that is 10485760 bytes, and any size at or above maxStorageBytes drops
                    // the event instead of writing it.
                    long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long databaseSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    EventStoreConfig config = store.config;
                    Long result;
                    if (databaseSize >= config.maxStorageBytes) {
                        // One CACHE_FULL drop is recorded for the transport name, and nothing is
                        // inserted on this path.
                        store.recordDrop(1L, LogEventDropped.Reason.CACHE_FULL, transportName);
                        result = -1L;
                    } else {
                        // An existing transport_contexts row is reused; otherwise a new one is
                        // inserted with next_request_ms 0 and extras Base64-encoded with flag 0,
                        // which is Base64.DEFAULT.
                        Long existingContextId = SqliteEventStore.findContextId(database, transportContext);
                        long contextId;
                        if (existingContextId != null) {
                            contextId = existingContextId;
                        } else {
                            ContentValues values = new ContentValues();
                            values.put("backend_name", transportContext.backendName);
                            values.put("priority", Integer.valueOf(PriorityMapper.toInt(transportContext.priority)));
                            values.put("next_request_ms", zero);
                            byte[] extras = transportContext.extras;
                            if (extras != null) {
                                values.put("extras", Base64.encodeToString(extras, 0));
                            }
                            contextId = database.insert("transport_contexts", null, values);
                        }
                        int maxPayloadSize = config.maxPayloadSize;
                        byte[] bytes = encodedPayload.bytes;
                        boolean inline;
                        // A payload exactly equal to maxPayloadSize still counts as inline; only a
                        // strictly larger one is chunked.
                        if (bytes.length <= maxPayloadSize) {
                            inline = true;
                        } else {
                            inline = false;
                        }
                        ContentValues values = new ContentValues();
                        values.put("context_id", Long.valueOf(contextId));
                        values.put("transport_name", transportName);
                        values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                        values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                        values.put("payload_encoding", encodedPayload.encoding.name);
                        values.put("code", event.code);
                        values.put("num_attempts", zero);
                        values.put("inline", Boolean.valueOf(inline));
                        // Chunked events keep an empty payload column, and their bytes are written
                        // only to event_payloads below.
                        values.put("payload", inline ? bytes : new byte[0]);
                        values.put("product_id", event.productId);
                        values.put("pseudonymous_id", event.pseudonymousId);
                        values.put("experiment_ids_clear_blob", event.experimentIdsClear);
                        values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted);
                        long eventId = database.insert("events", null, values);
                        // Payloads over the per-row limit are split across event_payloads rows.
                        if (!inline) {
                            // The chunk count is the length divided by the limit, rounded up. With
                            // 2500 bytes and a limit of 1000 there are 3 chunks covering [0,1000),
                            // [1000,2000) and [2000,2500), written with sequence numbers 1, 2 and
                            // 3; Math.min cuts the last chunk short.
                            int chunkCount = (int) Math.ceil((double) bytes.length / maxPayloadSize);
                            for (; sequence <= chunkCount; sequence++) {
                                byte[] chunk = Arrays.copyOfRange(bytes, (sequence - 1) * maxPayloadSize,
                                        Math.min(sequence * maxPayloadSize, bytes.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(eventId));
                                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                                chunkValues.put("bytes", chunk);
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // Each metadata entry becomes one event_metadata row keyed to the new
                        // event id.
                        for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(eventId));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        // runLocked casts this value to Long, so both paths return a Long: the row
                        // id or -1.
                        result = eventId;
                    }
                    return result;
                }
            default:
                {
                    // Cursor rows are (log source name, reason number, count). The rows are
                    // grouped by name into the map in second, each group is appended to the list
                    // in the holder's second field, and the holder's other fields are filled
                    // before ClientMetrics is built from them.
                    SqliteEventStore store = (SqliteEventStore) firstValue;
                    HashMap droppedByName = (HashMap) secondValue;
                    MultiRoleHolder holder = (MultiRoleHolder) thirdValue;
                    ArrayList groups = (ArrayList) holder.second;
                    Cursor cursor = (Cursor) input;
                    store.getClass();
                    while (cursor.moveToNext()) {
                        String name = cursor.getString(0);
                        int reasonNumber = cursor.getInt(1);
                        // Maps the stored reason number back to its enum value.
                        LogEventDropped.Reason reason = LogEventDropped.Reason.REASON_UNKNOWN;
                        if (reasonNumber != reason.getNumber()) {
                            LogEventDropped.Reason candidate = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                            if (reasonNumber != candidate.getNumber()) {
                                candidate = LogEventDropped.Reason.CACHE_FULL;
                                if (reasonNumber != candidate.getNumber()) {
                                    candidate = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                                    if (reasonNumber != candidate.getNumber()) {
                                        candidate = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                                        if (reasonNumber != candidate.getNumber()) {
                                            candidate = LogEventDropped.Reason.INVALID_PAYLOD;
                                            if (reasonNumber != candidate.getNumber()) {
                                                candidate = LogEventDropped.Reason.SERVER_ERROR;
                                                if (reasonNumber != candidate.getNumber()) {
                                                    TransportLogging.log(reasonNumber, "SQLiteEventStore",
                                                            "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                                } else {
                                                    reason = candidate;
                                                }
                                            } else {
                                                reason = candidate;
                                            }
                                        } else {
                                            reason = candidate;
                                        }
                                    } else {
                                        reason = candidate;
                                    }
                                } else {
                                    reason = candidate;
                                }
                            } else {
                                reason = candidate;
                            }
                        }
                        long count = cursor.getLong(2);
                        // The first row for a name creates its list, and later rows with the same
                        // name, even with the same reason, are appended as separate counts and not
                        // summed.
                        if (!droppedByName.containsKey(name)) {
                            droppedByName.put(name, new ArrayList<>());
                        }
                        ((List) droppedByName.get(name)).add(new DroppedEventCount(count, reason));
                    }
                    // HashMap iteration order is unspecified, so the order of groups in the list
                    // can differ from the cursor's order.
                    for (Map.Entry entry : (Set<Map.Entry>) droppedByName.entrySet()) {
                        int typeId = LogEventGroup.TYPE_ID;
                        new ArrayList<>();
                        String key = (String) entry.getKey();
                        List counts = Collections.unmodifiableList((List) entry.getValue());
                        groups.add(new LogEventGroup(key, counts));
                    }
                    long time = store.clock.getTime();
                    SQLiteDatabase database = store.getDatabase();
                    // Reads the last upload time in its own transaction and pairs it with the
                    // clock's current time in GlobalLogState.
                    database.beginTransaction();
                    GlobalLogState globalLogState;
                    try {
                        Cursor stateCursor = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                                new String[0]);
                        try {
                            stateCursor.moveToNext();
                            long lastUpload = stateCursor.getLong(0);
                            globalLogState = new GlobalLogState(lastUpload, time);
                        } finally {
                            stateCursor.close();
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // The holder is filled in order first, third, fourth and then read back, so
                    // the caller that owns the holder sees the same objects as the returned
                    // ClientMetrics.
                    holder.first = globalLogState;
                    long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long databaseSize = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    // The limit reported here is taken from EventStoreConfig.DEFAULT, while the
                    // size uses the same page_size times page_count product as case 23.
                    long maxStorageBytes = EventStoreConfig.DEFAULT.maxStorageBytes;
                    MetricsWindow metricsWindow = new MetricsWindow(databaseSize, maxStorageBytes);
                    holder.third = new MetricsProvider(metricsWindow);
                    holder.fourth = (String) store.supplier.get();
                    return new ClientMetrics((GlobalLogState) holder.first, Collections.unmodifiableList(groups),
                            (MetricsProvider) holder.third, (String) holder.fourth);
                }
        }
    }

    @Override
    public void onTransformInfoUpdate(TransformInfo info) {
        androidx.camera.view.d provider = (androidx.camera.view.d) first;
        CameraHandle camera = (CameraHandle) second;
        InputSurfaceRequest request = (InputSurfaceRequest) third;
        PreviewView previewView = provider.a;
        Objects.toString(info);
        LogLevels.isEnabled(3, "PreviewView");
        // The lens counts as front-facing only when lensFacing() returns 0.
        boolean frontFacing = camera.cameraInfo().lensFacing() == 0;
        androidx.camera.view.c transform = previewView.d;
        Size resolution = request.resolution;
        transform.getClass();
        Objects.toString(info);
        Objects.toString(resolution);
        LogLevels.isEnabled(3, "PreviewTransform");
        transform.b_2 = info.cropRect;
        transform.c = info.rotationDegrees;
        int targetRotation = transform.e = info.targetRotation;
        transform.a = resolution;
        transform.f = frontFacing;
        transform.g = info.hasCameraTransform;
        transform.d = info.sensorToBufferTransform;
        // The e flag is set true when the target rotation is -1, and also when the preview's
        // surface is a TextureSurface; a null or other surface with a known rotation sets it
        // false.
        if (targetRotation != -1) {
            PreviewSurface implementation = previewView.b;
            if (implementation == null || !(implementation instanceof TextureSurface)) {
                previewView.e = false;
            } else {
                previewView.e = true;
            }
        } else {
            previewView.e = true;
        }
        previewView.a();
    }

    @Override
    public ImmutableList create(int rendererIndex, TileGrid group, int[] supports) {
        TrackSelectionParameters params = (TrackSelectionParameters) second;
        String firstLanguage = (String) this.first;
        String secondLanguage = (String) third;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
            builder.add(new TrackCandidate(rendererIndex, group, trackIndex, params, supports[trackIndex], firstLanguage, secondLanguage));
        }
        return builder.build();
    }

    @Override
    public void onViewEvent(ViewEvent event) {
        ((ViewHost) first).attachView((FrameLayout) second, (View) third);
    }

    /**
     * Detaches the observer in second after its surface is released: the shared reference is
     * cleared only if it still holds this observer, then any pending future is cancelled and the
     * observer stops watching camera state.
     */
    public void onSurfaceReleased() {
        androidx.camera.view.d provider = (androidx.camera.view.d) first;
        androidx.camera.view.a observer = (androidx.camera.view.a) second;
        CameraHandle camera = (CameraHandle) third;
        AtomicReference activeObserver = provider.a.g;
        // The compare-and-set loop clears the reference and reports IDLE only while the reference
        // holds this observer; once another observer has been stored, the loop ends without
        // touching it.
        do {
            if (activeObserver.compareAndSet(observer, null)) {
                observer.b(PreviewView.StreamState.IDLE);
                break;
            }
        } while (activeObserver.get() == observer);
        Future future = observer.e;
        if (future != null) {
            // Passing false cancels the future without interrupting a running task, and the field
            // is cleared so a later release does not cancel it again.
            future.cancel(false);
            observer.e = null;
        }
        camera.cameraState().removeObserver(observer);
    }

    @Override
    public Object runLocked() {
        EventWriter persister = (EventWriter) first;
        TransportContext transportContext = (TransportContext) second;
        LogEvent event = (LogEvent) third;
        SqliteEventStore store = persister.eventStore;
        store.getClass();
        Priority priority = transportContext.priority;
        // Level 3 is Log.DEBUG, so the priority message is built only when debug logging is on for
        // this tag.
        if (Log.isLoggable("TRuntime.SQLiteEventStore", 3)) {
            Log.d("TRuntime.SQLiteEventStore", new StringBuilder("Storing event with priority=").append(priority).toString());
        }
        ((Long) store.runInTransaction(new MultiTaskHandler(store, event, transportContext, (byte) 23))).getClass();
        persister.scheduler.scheduleUpload(transportContext, 1, false);
        return null;
    }

    @Override
    public void onLoaded(boolean loaded) {
        TransitImageView imageView = (TransitImageView) first;
        ImageViewModel viewModel = (ImageViewModel) second;
        LoadListenerHolder listenerHolder = (LoadListenerHolder) third;
        int loadCount = TransitImageView.$stable;
        imageView.setImage(viewModel);
        if (listenerHolder != null) {
            ((BooleanCallback) listenerHolder.callback).invoke(loaded);
        }
    }

    @Override
    public Object get() {
        byte kind = tag;
        Object thirdValue = third;
        Object secondValue = second;
        LocalStore localStore = (LocalStore) this.first;
        switch (kind) {
            case 11:
                return LocalStore.g(localStore, (RemoteEvent) secondValue, (SnapshotVersion) thirdValue);
            default:
                return LocalStore.j(localStore, (ImmutableSortedMap) secondValue, (TargetData) thirdValue);
        }
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) {
        Placemark destination = (Placemark) first;
        Placemark origin = (Placemark) second;
        TripPlanBusinessService service = (TripPlanBusinessService) third;
        TripPlanBusinessService$createWalkTripPlanObservable$1$callback$1 callback = new TripPlanBusinessService$createWalkTripPlanObservable$1$callback$1(emitter);
        double latitude = destination.getLatitude();
        double longitude = destination.getLongitude();
        service.walkPlan(origin.getLatitude(), origin.getLongitude(), latitude, longitude, callback);
    }

    @Override
    public void onComplete(Task task) {
        byte kind = tag;
        Object firstValue = this.first;
        Object thirdValue = third;
        Object secondValue = second;
        switch (kind) {
            case 7:
                FirestoreChannel.b((FirestoreChannel) firstValue, (TaskCompletionSource) secondValue, thirdValue, task);
                return;
            case 8:
                FirestoreChannel.a((FirestoreChannel) firstValue, (FirestoreChannel.StreamingListener) secondValue, thirdValue, task);
                return;
            default:
                {
                    TicketingService service = (TicketingService) secondValue;
                    SingleEmitter emitter = (SingleEmitter) thirdValue;
                    String paymentDataRequestJson = (String) firstValue;
                    service.getClass();
                    // Each emit is guarded by isDisposed so nothing is delivered once the
                    // subscriber has gone; a failed task reports its exception as the error.
                    if (task.getException() != null) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(task.getException());
                        }
                    } else if (!(Boolean) task.getResult()) {
                        try {
                            JSONObject object = new JSONObject();
                            object.put("is_ready_to_pay", false);
                            if (!emitter.isDisposed()) {
                                emitter.onSuccess(object);
                            }
                        } catch (JSONException e) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(e);
                            }
                        }
                    } else {
                        // When ready, the payment data request is built from the stored JSON and
                        // resolved with request code 89; this path emits nothing, leaving
                        // completion to the action stored in pendingPaymentAction by subscribe.
                        PaymentDataRequest request = new PaymentDataRequest();
                        request.r = true;
                        Checks.checkNotNull(paymentDataRequestJson, "paymentDataRequestJson cannot be null!");
                        request.u = paymentDataRequestJson;
                        com.google.android.gms.wallet.AutoResolveHelper.resolveTask(service.paymentsClient.loadPaymentData(request), service.activity, 89);
                    }
                    return;
                }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        byte kind = tag;
        int index = 0;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = this.first;
        switch (kind) {
            case 0:
                {
                    String query = (String) firstValue;
                    LatLng location = (LatLng) secondValue;
                    Context context = (Context) thirdValue;
                    // The query is URL-encoded as UTF-8, so "main st" becomes input=main+st; if
                    // encoding fails, the URL keeps an empty input parameter.
                    StringBuilder builder = new StringBuilder(TransitLib.getApiEndpoint()
                            + "proxies/googleapis/place/autocomplete");
                    try {
                        builder.append("?input=");
                        builder.append(URLEncoder.encode(query, "utf8"));
                    } catch (UnsupportedEncodingException e) {}
                    // Only the first two letters of the default language are sent, and a language
                    // code shorter than two characters adds no language parameter at all.
                    String language = Locale.getDefault().getLanguage();
                    if (language.length() >= 2) {
                        builder.append("&language=");
                        builder.append(language.substring(0, 2));
                    }
                    String url = JsonUtils.appendDouble(builder.append("&location=").append(location.latitude).append(","),
                            location.longitude, "&radius=5000");
                    ArrayList placemarks = new ArrayList<>();
                    Response response = null;
                    try {
                        // A new client with its interceptors is built for each query, and the call
                        // runs synchronously on the subscribing thread.
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        java.util.List interceptors = clientBuilder.interceptors();
                        interceptors.add(DefaultInterceptor.INSTANCE);
                        clientBuilder.addNetworkInterceptor(new NetworkHook());
                        interceptors.add(new HeaderInterceptor());
                        OkHttpClient client = clientBuilder.build();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(url);
                        Request request = requestBuilder.build();
                        response = new RealCall(client, request, false).execute();
                        if (response.isSuccessful()) {
                            String body = response.body().string();
                            JSONObject object = new JSONObject(body);
                            // An OVER_QUERY_LIMIT status, a missing predictions array or a failed
                            // response each leave the list empty, which sends the query to the
                            // geocoder below; predictions that parse to null are skipped.
                            if (!"OVER_QUERY_LIMIT".equals(object.optString("status", ""))) {
                                JSONArray array = object.optJSONArray("predictions");
                                if (array != null) {
                                    for (; index < array.length(); index++) {
                                        Placemark placemark = PlacemarkParser.parse(array.optJSONObject(index));
                                        if (placemark != null) {
                                            placemarks.add(placemark);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Network and parse errors are recorded and not passed to the emitter;
                        // placemarks parsed before the failure are kept.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    } finally {
                        // The response is closed in finally whether parsing succeeded or threw.
                        if (response != null) {
                            response.close();
                        }
                    }
                    // Falls back to the platform geocoder when the autocomplete proxy found nothing.
                    try {
                        // The geocoder runs only when the proxy gave nothing and asks for at most
                        // one match; every path in this branch ends in onSuccess, with an empty
                        // list when the geocoder throws.
                        if (placemarks.isEmpty()) {
                            List<Address> addresses = new Geocoder(context).getFromLocationName(query, 1);
                            if (addresses != null) {
                                for (Address address : addresses) {
                                    placemarks.add(AddressConverter.toPlacemark(address));
                                }
                            }
                        }
                        emitter.onSuccess(placemarks);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        emitter.onSuccess(new ArrayList<>());
                    }
                    return;
                }
            case 14:
                {
                    BaseTicketingService service = (TicketingService) firstValue;
                    AccountUseCases accountUseCases = (AccountUseCases) secondValue;
                    MapLayer layer = (MapLayer) thirdValue;
                    PreferenceStore preferences = service.preferences;
                    try {
                        // A failed logout becomes a BelsavikSdkException; on success the layer's
                        // interacted flag is stored as "false" and the cached ticket feed is
                        // removed before reporting TRUE.
                        UseCaseResult<Void> result = accountUseCases.accountLogout();
                        if (result.hasFailed()) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(new BelsavikSdkException(result.getError()));
                            }
                        } else {
                            String key = "BELSAVIK_INTERACTED_WITH_" + BelsavikTicketService.getLayerKey(layer);
                            preferences.getClass();
                            preferences.putString(key, Boolean.toString(false));
                            preferences.sharedPreferences.edit().remove("BELSAVIK_LAST_TICKET_FEED").apply();
                            if (!emitter.isDisposed()) {
                                emitter.onSuccess(Boolean.TRUE);
                            }
                        }
                    } catch (Exception e) {
                        // This catch emits the error without an isDisposed check, unlike the paths
                        // above.
                        emitter.onError(e);
                    }
                    return;
                }
            default:
                {
                    TicketingService service = (TicketingService) firstValue;
                    FinalisedOrder order = (FinalisedOrder) secondValue;
                    PurchaseUseCases purchaseUseCases = (PurchaseUseCases) thirdValue;
                    service.getClass();
                    // Without a payment option the flow fails at once with a RuntimeException.
                    GooglePayPaymentOption googlePayPaymentOption = order.getAvailablePaymentOptions()
                            .getGooglePayPaymentOption();
                    if (googlePayPaymentOption == null) {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new RuntimeException("GooglePayPaymentOption is null"));
                        }
                    } else {
                        try {
                            String isReadyToPayRequestJson = googlePayPaymentOption.isReadyToPayRequest();
                            IsReadyToPayRequest request = new IsReadyToPayRequest();
                            Checks.checkNotNull(isReadyToPayRequestJson, "isReadyToPayRequestJson cannot be null!");
                            request.f = isReadyToPayRequestJson;
                            Task task = service.paymentsClient.isReadyToPay(request);
                            // The pending action is stored before the completion listener is
                            // added, so it is already in place when the tag-15 handler's
                            // onComplete resolves the payment request.
                            service.pendingPaymentAction = new ComposeContentLambda4(emitter, purchaseUseCases, order, (byte) 24);
                            String paymentDataRequestJson = googlePayPaymentOption.getPaymentDataRequest();
                            // Slot order for the tag-15 handler: service in second, emitter in
                            // third and the payment data JSON in first, as onComplete's default
                            // branch reads them.
                            task.addOnCompleteListener(new MultiTaskHandler((byte) 15, service, emitter, paymentDataRequestJson));
                        } catch (Exception e) {
                            if (!emitter.isDisposed()) {
                                emitter.onError(e);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public Object then(Task task) {
        // All three slots and the finished task go straight to CrashlyticsTasks.a, whose return
        // value is the continuation's result.
        return CrashlyticsTasks.a((TaskCompletionSource) first, (AtomicBoolean) second, (CancellationTokenSource) third, task);
    }

    public MultiTaskHandler(byte tag, Object secondValue, Object thirdValue, String firstValue) {
        // Puts the String last in the argument list into first; this order fits the tag-15
        // onComplete branch, case 3 of execute() and execute(HttpScheduler, Callback).
        this.tag = tag;
        second = secondValue;
        third = thirdValue;
        first = firstValue;
    }

    public MultiTaskHandler(Object firstValue, Object secondValue, Object thirdValue, byte tag) {
        // Arguments are stored in slot order; runLocked uses this form for its tag-23 store-write
        // handler.
        this.tag = tag;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    public MultiTaskHandler(Object secondValue, String firstValue, String thirdValue, byte tag) {
        // The two Strings go to first and third, which fits the default branch of execute()
        // reading a message and a second string.
        this.tag = tag;
        second = secondValue;
        first = firstValue;
        third = thirdValue;
    }

    @Override
    public void execute(HttpScheduler scheduler, Callback callback) {
        // All three slots and the scheduler and callback go straight to RestAnnotations.a.
        RestAnnotations.a((RestAnnotations) second, (Annotation) third, (String) first, scheduler, callback);
    }

    @Override
    public JobResult execute() {
        byte kind = tag;
        Object thirdValue = third;
        Object firstValue = this.first;
        Object secondValue = second;
        switch (kind) {
            case 3:
                return DefaultErrorLogger.saveErrorLogs((DefaultErrorLogger) secondValue, (List) thirdValue, (String) firstValue);
            default:
                return InfoLogger.saveInfoLog((InfoLogger) secondValue, (String) firstValue, (String) thirdValue);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked and rethrows the original throwable as is;
        // the RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
