/*
 * Packs two captured values and a kind byte into one object that implements many single-method
 * callback interfaces, so one instance can serve as a map-tap handler, a task listener, a locked
 * database step, a future resolver, an Rx source or mapper, a job and more. Each method casts
 * first and second to the types its callback needs. Only runLocked, dispatch, onComplete,
 * attachCompleter and apply switch on kind; every other method ignores it. The fields are final
 * and set once, so the construction site must pair each kind with matching argument types, or the
 * casts throw ClassCastException when the callback fires.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.Surface;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.belsavik.justride.sdk.PurchaseUseCases;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.ui.features.ticket.custom_actions.TicketActionsFragment;
import com.belsavik.justride.sdk.ui.features.ticket.custom_actions.TicketActionsListListener;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketActivity;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketActivityPresenter;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.livedata.LocationAvailableManager.LocationType;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import io.ably.lib.http.Http;
import io.ably.lib.http.HttpScheduler;
import io.ably.lib.rest.MessageEditsMixin;
import io.ably.lib.types.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Which method runs depends on the interface the instance was registered under, not on kind; kind
 * only chooses a branch inside the methods that switch on it.
 */
public final class ActionDispatcher5 implements OnMapClickListener, TokenCallback, c52, Http.Execute, LinkInteractionListener, EventListener3<FrameQueue>, i5a, OnCompleteListener, CriticalSection, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, io.reactivex.SingleOnSubscribe, TicketActionsListListener, io.reactivex.functions.Function, Job, bwa, TransitLib.YearInTransitURLCallback {
    /**
     * Branch selector; in apply, for example, 1 and 2 build Rx Singles, 9 purges events with at
     * least 16 attempts, and any other value loads a batch of events with metadata.
     */
    public final byte kind;
    /**
     * Untyped captured value whose real type depends on the callback invoked and, where one is
     * switched on, on kind.
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order is first, second, kind, and kind is stored as given with no check against
     * the argument types.
     */
    public ActionDispatcher5(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(LatLng latLng) {
        // The tapped coordinates are ignored; requireActivity supplies the ViewModelProvider
        // owner, so the view model is the activity-scoped one shared by everything else in that
        // activity.
        NearbyScreen nearbyScreen = (NearbyScreen) this.first;
        Context context = (Context) this.second;
        // A tap on the map collapses the placemark action sheet when it is shown.
        new androidx.lifecycle.ViewModelProvider(nearbyScreen.requireActivity()).get(com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel.class).collapseIfShown(context);
    }

    /**
     * No kind check is made: first is unpacked into its two fields and passed with second to the
     * consumed element.
     */
    @Override
    public void accept(Object obj) {
        ((d27) obj).q(((hb3) this.first).a, ((hb3) this.first).b, (k17) this.second);
    }

    @Override
    public void b(String str) {
        // The received token is handed, together with the context and native callback reference
        // captured at construction, to TransitLib device registration.
        TransitLib.registerDeviceWithToken((Context) this.first, (CppCallbackRef) this.second, str);
    }

    /**
     * The argument is ignored; toList copies second into a new list, so the receiver gets a
     * snapshot that later changes to the captured iterable do not reach.
     */
    @Override
    public void c(sf6 value) {
        ((pe4) this.first).invoke(kotlin.collections.CollectionsKt.toList((Iterable) this.second));
    }

    @Override
    public boolean d() {
        no8 target = (no8) this.first;
        be0 params = (be0) this.second;
        // Once the target's flag is true, this returns true at once without calling g or f again,
        // so repeated calls after completion do no work.
        boolean done = target.q;
        if (!done) {
            target.g();
            // The updated value is written back into params before it is used, so the next call
            // starts from it.
            long start = params.a = be0.a(target.o, params.a);
            return target.q = !target.f(target.n, start + params.b);
        }
        return done;
    }

    @Override
    public Object runLocked() {
        // Called inside a critical section supplied by the caller; kind 22 deletes events by id,
        // and every other kind records drop counts.
        EventUploader holder = (EventUploader) this.first;
        switch (this.kind) {
            case 22: {
                Iterable ids = (Iterable) this.second;
                SqliteEventStore eventStore = (SqliteEventStore) holder.eventStore;
                // Forces a NullPointerException here if the store is null, before any SQL is
                // built.
                eventStore.getClass();
                // An empty id collection skips the statement entirely, so no DELETE is compiled
                // for it.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(SqliteEventStore.toIdList(ids));
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                // second maps a transport name to a count; each entry adds that many
                // INVALID_PAYLOD drops for the name, so an entry of "log" to 3 records 3 drops for
                // "log".
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    ((SqliteEventStore) holder.clientHealthMetricsStore).recordDrop(((Integer) entry.getValue()).intValue(), Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * The incoming event is ignored. The captured first value, the frame queue that wraps the one
     * this listens to, is forwarded to the second listener (an image-available listener).
     */
    @Override
    public void dispatch(FrameQueue event) {
        // Both branches run the same forward, so kind does not change the outcome here.
        switch (this.kind) {
            case 6:
                ((EventListener3) this.second).dispatch((FrameQueue) this.first);
                return;
            default:
                ((EventListener3) this.second).dispatch((FrameQueue) this.first);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 8 starts an in-app review, 17 and 18 hand the result to TransactionRunner, and any
        // other kind interprets a location-settings check.
        switch (this.kind) {
            case 8: {
                com.google.android.play.core.review.ReviewManager reviewManager = (com.google.android.play.core.review.ReviewManager) this.first;
                Activity activity = (Activity) this.second;
                // The review flow starts only when fetching ReviewInfo succeeded; a failed fetch
                // is recorded in Crashlytics as a wrapped exception instead of being thrown.
                if (task.isSuccessful()) {
                    Task reviewFlow = reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
                    reviewFlow.addOnFailureListener(new CrashlyticsFailureListener((byte) 13));
                    // Failures of the flow itself are recorded separately, while the completion
                    // listener runs after either outcome.
                    reviewFlow.addOnCompleteListener(new CallbackDispatcher(activity, (byte) 3));
                } else {
                    FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Failed to prompt for review", task.getException()));
                }
                return;
            }
            case 17:
                TransactionRunner.c((TransactionRunner) this.first, (Task) this.second, task);
                return;
            case 18:
                TransactionRunner.a((TransactionRunner) this.first, (Transaction) this.second, task);
                return;
            default:
                TransitLocationViewModel transitLocationViewModel = (TransitLocationViewModel) this.first;
                TransitLib transitLib = transitLocationViewModel.transitLib;
                kotlinx.coroutines.flow.MutableStateFlow locationFlow = transitLocationViewModel.providerEnabled;
                MultiTypeHandler2 multiTypeHandler2 = (MultiTypeHandler2) this.second;
                // Throws NullPointerException for a null task before the result is read.
                task.getClass();
                try {
                    // getResult(ApiException.class) rethrows an ApiException failure so the catch
                    // can read its status code; other failures come out as
                    // RuntimeExecutionException, which is not caught here.
                    com.google.android.gms.location.LocationSettingsResponse response = (com.google.android.gms.location.LocationSettingsResponse) ((Task<?>) task).getResult(ApiException.class);
                    // Reports 0 only when both the response and its settings states are present;
                    // anything else reports 13.
                    if (!(response == null || response.getLocationSettingsStates() == null)) {
                        multiTypeHandler2.handleLocationError(0);
                        return;
                    }
                    multiTypeHandler2.handleLocationError(13);
                } catch (ApiException e) {
                    int statusCode = e.getStatusCode();
                    // Status 0 restarts location updates, reports the current location type and
                    // still falls through to report the error; 8502 does the same but returns
                    // early unless the type is Unavailable; any other code only reports the error.
                    if (statusCode != 0) {
                        if (statusCode == 8502 && locationFlow.getValue() != LocationType.Unavailable) {
                            transitLocationViewModel.startLocationUpdates(true);
                            transitLib.onLocationTypeChanged((LocationType) locationFlow.getValue());
                            return;
                        }
                    } else {
                        transitLocationViewModel.startLocationUpdates(true);
                        transitLib.onLocationTypeChanged((LocationType) locationFlow.getValue());
                    }
                    multiTypeHandler2.handleLocationError(e.getStatusCode(), e);
                    return;
                }
                break;
        }
    }

    @Override
    public void onTicketActionListItemClicked(int i) {
        // Forwards the clicked position, together with the captured fragment and list, to the
        // fragment's static click handler.
        TicketActionsFragment.onActionClick((TicketActionsFragment) this.first, (List) this.second, i);
    }

    @Override
    public void onURLReceived(String str) {
        JSONObject jSONObject = (JSONObject) this.first;
        WebFlowDialogFragment webFlowDialogFragment = (WebFlowDialogFragment) this.second;
        // A null URL dismisses the dialog; otherwise parameters are appended and the load is
        // posted to the web view.
        if (str != null) {
            StringBuilder stringBuilder = new StringBuilder(str);
            // Uses '&' when the URL contains '?', and '?' otherwise. The added parameters
            // then either extend the query or start one.
            if (kotlin.text.StringsKt.contains(str, "?", false)) {
                // str is reused to hold the separator, so from here on the original URL survives
                // only in the builder.
                str = "&";
            } else {
                str = "?";
            }
            stringBuilder.append(str);
            stringBuilder.append("amplitude_session_id=");
            // The session id is appended as is, without URL encoding.
            stringBuilder.append(ee.a().n);
            String str2 = ee.a().g;
            // The device id is added only when non-null and non-empty, and it is URL-encoded.
            if (str2 != null && str2.length() != 0) {
                stringBuilder.append("&amplitude_device_id=");
                stringBuilder.append(ComposeInteropUtils.urlEncode(str2));
            }
            stringBuilder.append("&safe_area_inset=");
            // The inset JSON is serialized, then URL-encoded so its braces and quotes survive as
            // one query value.
            stringBuilder.append(ComposeInteropUtils.urlEncode(jSONObject.toString()));
            // View.post queues the work on the UI thread, so it runs after the current message has
            // finished.
            webFlowDialogFragment.getWebView().post(new TaskDispatcher(webFlowDialogFragment, stringBuilder, (byte) 19));
            return;
        }
        webFlowDialogFragment.dismiss();
    }

    /**
     * Returns only a descriptive tag string. Kind 12 stores the completer in the AtomicReference
     * for later completion. Other kinds hand the surface to the texture view's request, with
     * the completer completed once the surface is released.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 12:
                InputSurfaceRequest request = (InputSurfaceRequest) this.first;
                ((AtomicReference) this.second).set(completer);
                StringBuilder sb = new StringBuilder("SurfaceRequest-surface-recreation(");
                sb.append(request.hashCode());
                sb.append(")");
                // The returned string only labels the future for debugging and carries no result.
                return sb.toString();
            default:
                TextureSurface surfaceImpl = (TextureSurface) this.first;
                Surface surface = (Surface) this.second;
                String str = "TextureViewImpl";
                Logger2.log(3, str);
                // The completer is wrapped so that the future is completed from the request's
                // result callback once the surface is released.
                surfaceImpl.surfaceRequest.provideSurface(surface, TaskExecutors.directExecutor(), new CompleterConsumer(completer, (byte) 5));
                StringBuilder sb2 = new StringBuilder("provideSurface[request=");
                sb2.append(surfaceImpl.surfaceRequest);
                sb2.append(" surface=");
                sb2.append(surface);
                sb2.append("]");
                return sb2.toString();
        }
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        PurchaseUseCases purchaseUseCases = (PurchaseUseCases) this.first;
        ExternalPaymentRequest externalPaymentRequest = (ExternalPaymentRequest) this.second;
        try {
            // Runs synchronously on the subscribing thread, and any exception, including one from
            // getBody, goes to onError instead of being thrown.
            purchaseUseCases.markPurchaseAsSuccessful(externalPaymentRequest.getBody().getRequestReference());
            // Emitting only while not disposed avoids delivering to a subscriber that has already
            // cancelled.
            if (!emitter.isDisposed()) {
                emitter.onSuccess(Boolean.TRUE);
            }
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                BelsavikTicketService belsavikTicketService = (BelsavikTicketService) this.first;
                FinalisedOrder finalisedOrder = (FinalisedOrder) this.second;
                PurchaseUseCases purchaseUseCases = (PurchaseUseCases) obj;
                belsavikTicketService.getClass();
                // Nothing runs until subscription, and onAssembly lets any installed RxJava
                // assembly hook wrap the new Single.
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(belsavikTicketService, finalisedOrder, purchaseUseCases, (byte) 16);
                return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(multiTaskHandler));
            case 2:
                return BelsavikTicketService.singleOnScheduler(new TaskRunnable2((List) this.first, (CallbackHolder2) this.second, (PurchaseUseCases) obj, (byte) 19));
            case 9:
                SqliteEventStore sqliteEventStore = (SqliteEventStore) this.first;
                String str = (String) this.second;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                sqliteEventStore.getClass();
                // The statement passed in as second runs first; then over-retried events are
                // counted per transport name and recorded as MAX_RETRIES_REACHED before the DELETE
                // removes them.
                sQLiteDatabase.compileStatement(str).execute();
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        sqliteEventStore.recordDrop(rawQuery.getInt(0), Reason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    // Closing in finally releases the cursor even if recordDrop throws.
                    rawQuery.close();
                }
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                return null;
            default:
                SqliteEventStore sqliteEventStore2 = (SqliteEventStore) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                // Loads at most loadBatchSize events for the context and then attaches each
                // event's metadata.
                EventStoreConfig eventStoreConfig = sqliteEventStore2.config;
                // Events with the context's own priority fill the batch first, up to
                // eventStoreConfig.loadBatchSize.
                ArrayList l = sqliteEventStore2.loadEvents(sQLiteDatabase2, transportContext, eventStoreConfig.loadBatchSize);
                int length = Priority.values().length;
                // The other priorities are tried in enum declaration order, skipping the context's
                // own priority, which was already loaded.
                for (int i = 0; i < length; i++) {
                    Priority priority = Priority.values()[i];
                    if (priority != transportContext.priority) {
                        // Remaining capacity is recomputed for each priority: a batch size of 200
                        // with 150 loaded lets the next priority add at most 50, and the loop
                        // stops once it reaches 0.
                        int size = eventStoreConfig.loadBatchSize - l.size();
                        if (size <= 0) {
                            break;
                        }
                        l.addAll(sqliteEventStore2.loadEvents(sQLiteDatabase2, transportContext.withPriority(priority), size));
                    }
                }
                HashMap hashMap = new HashMap();
                // Builds the filter from the loaded ids, so ids 4, 7 and 9 give event_id IN
                // (4,7,9).
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i2 = 0; i2 < l.size(); i2++) {
                    sb.append(((StoredEvent) l.get(i2)).id);
                    if (i2 < l.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = sQLiteDatabase2.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    // Metadata rows are grouped into a set per event id. Duplicate name and value
                    // pairs collapse only if StoredEventMetadata defines equality.
                    while (query.moveToNext()) {
                        long j = query.getLong(0);
                        Set set = (Set) hashMap.get(Long.valueOf(j));
                        if (set == null) {
                            set = new HashSet();
                            hashMap.put(Long.valueOf(j), set);
                        }
                        set.add(new StoredEventMetadata(query.getString(1), query.getString(2)));
                    }
                } finally {
                    // The cursor is closed in finally, even when grouping the rows fails.
                    query.close();
                }
                // Each event with metadata is replaced in place by a copy that carries those pairs
                // and keeps its id and transport context. Order is preserved, and events without metadata are left
                // untouched.
                ListIterator listIterator = l.listIterator();
                while (listIterator.hasNext()) {
                    StoredEvent storedEvent = (StoredEvent) listIterator.next();
                    long j2 = storedEvent.id;
                    Long valueOf = Long.valueOf(j2);
                    if (hashMap.containsKey(valueOf)) {
                        EventBuilder builder = storedEvent.event.toBuilder();
                        for (StoredEventMetadata metadata : (Set<StoredEventMetadata>) hashMap.get(valueOf)) {
                            builder.addMetadata(metadata.a, metadata.b);
                        }
                        StoredEvent stored = new StoredEvent(j2, storedEvent.transportContext, builder.build());
                        listIterator.set(stored);
                    }
                }
                // Returns the list that loadEvents created, now mutated in place.
                return l;
        }
    }

    @Override
    public void execute(HttpScheduler scheduler, Callback callback) {
        // Adapts Ably's HTTP execute callback to a static helper, passing on the captured mixin
        // and string with the scheduler and callback.
        MessageEditsMixin.b((MessageEditsMixin) this.first, (String) this.second, scheduler, callback);
    }

    @Override
    public JobResult execute() {
        // Loads the ticket display bundle for the captured presenter and string and returns that
        // result unchanged as the job result.
        return UniversalTicketActivity.loadTicketDisplayBundle((UniversalTicketActivityPresenter) this.first, (String) this.second);
    }
}
