/*
 * Lets one class serve as many unrelated callback types, including task listeners, jobs,
 * continuations, consumers, a Gson object constructor and Compose alignment functions. Each method
 * casts the stored target to the type it expects and forwards to it. A caller must therefore pair
 * each tag and target with the interface it will actually call, or the cast fails with
 * ClassCastException. Both fields are final and set only in the constructors, so a delegate's
 * behaviour is fixed once it is built. Several methods ignore the tag, and each switch sends any
 * tag it does not list to its default case.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.common.PlaybackException;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.common.refresh.RefreshSavedDataJob;
import com.belsavik.justride.sdk.jobs.storage.DeleteOldCachedFilesJob;
import com.belsavik.justride.sdk.platform.events.BarcodeTokenUpdatedEvent;
import com.belsavik.justride.sdk.platform.events.Event;
import com.belsavik.justride.sdk.platform.events.EventCallback;
import com.belsavik.justride.sdk.ui.features.abt.BarcodeTokenFragment;

import io.ably.lib.push.ActivationContext;
import io.ably.lib.types.Callback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.concurrent.ExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;

// Shared adapter: the tag selects which target and which callback each interface method forwards to.
public final class SwitchingDelegate implements FutureResolver, OnCompleteListener, ValueFunction, Consumer3, Job, ListenerEvent, EventCallback, Emitter, ObjectConstructor, Deferred.DeferredHandler, Continuation, Consumer2, TrackCandidateFactory, ParserOptions, kotlin.jvm.functions.Function2<Integer, LayoutDirection, Integer>, SpacingAlignment {
    /**
     * Read only by the switch-based methods; unlisted values fall through to each switch's default
     * case.
     */
    public final byte tag;
    /**
     * Untyped receiver of every forwarded call; only the cast in each method gives it a type.
     */
    public final Object target;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Ignores the tag: the target must be an Ably Callback whichever tag was set.
        ActivationContext.a((Callback) this.target, task);
    }

    /**
     * The grid argument is not kept; only the target and tag are stored.
     */
    public SwitchingDelegate(PlaybackEventTime grid, Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    public SwitchingDelegate(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Always uses tag 26, which invoke(Object) reads as copying the holder's value into a
     * PlaybackState; grid, container, error and flag are discarded.
     */
    public SwitchingDelegate(PlaybackEventTime grid, LoadInfo container, ValueHolder target, IOException error, boolean flag) {
        this.tag = (byte) 26;
        this.target = target;
    }

    @Override
    public int transformOffset(int original, LayoutDirection layoutDirection) {
        // Only tag 6 holds a vertical alignment, which gets no layout direction; every other tag
        // holds a horizontal one.
        switch (this.tag) {
            case 6:
                // Passes 0 as the size and original as the available space, so the result is the
                // offset a zero-size item gets within original.
                return androidx.compose.ui.AlignmentAlignKt.align((androidx.compose.ui.Alignment.Vertical) this.target, 0, original);
            default:
                return androidx.compose.ui.AlignmentAlignKt.align((androidx.compose.ui.Alignment.Horizontal) this.target, 0, original, layoutDirection);
        }
    }

    /** transformOffset, as a spaced arrangement calls its alignment (tags 6 and 7): (Int, LayoutDirection) -> Int. */
    @Override
    public Integer invoke(Integer original, LayoutDirection layoutDirection) {
        // Unboxes original, so a null Integer throws NullPointerException here.
        return transformOffset(original, layoutDirection);
    }

    @Override
    public Object apply(Object input) {
        // The target must be an EventGDTLogger and input a SessionEvent, or the casts fail.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) input);
    }

    /**
     * Posts the request's LogRequest as gzipped JSON to the request's URL and turns the outcome
     * into a BackendResponse. The target must be a JsonTransport, context a URL, extra an optional
     * API key and state a LogRequest. Failures while opening or writing the body map to status 500
     * or 400, redirects carry their Location, and a 200 carries the wait parsed from the body.
     */
    public BackendResponse upload(UploadRequest request) throws IOException {
        JsonTransport backend = (JsonTransport) this.target;
        URL url2 = (URL) request.context;
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            Log.i("TRuntime." + "CctTransportBackend", String.format("Making request to: %s", new Object[]{url2}));
        }
        HttpURLConnection connection = (HttpURLConnection) url2.openConnection();
        // Allows 30 seconds to connect and 130 seconds to read.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(130000);
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 reach the check below and are
        // handed back with their target URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("%s/%s %s/", new Object[]{"datatransport", "3.3.0", "android"}));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) request.extra;
        // The key header is sent only when extra is non-null.
        if (str != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str);
        }
        try {
            OutputStream outputStream = connection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    backend.encoder.encode((LogRequest) request.state, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                gZIPOutputStream.close();
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Log.isLoggable("TRuntime." + "CctTransportBackend", 6);
            return new BackendResponse(400, null, 0L);
        }
        // An IOException from reading the status is not caught here and propagates to the caller.
        int responseCode = connection.getResponseCode();
        Integer num2 = responseCode;
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            Log.i("TRuntime." + "CctTransportBackend", String.format("Status Code: %d", new Object[]{num2}));
        }
        TransportLogging.log(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
        TransportLogging.log(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // A missing Location header makes new URL throw MalformedURLException, which
            // propagates as an IOException.
            String str2 = connection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(str2), 0L);
        }
        // Any other non-200 status is returned unchanged, with no URL and a zero wait.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        BackendResponse backendResponse;
        try (InputStream inputStream2 = connection.getInputStream()) {
            InputStream inputStream3 = inputStream2;
            // The body is decompressed only when the response declares gzip, because the server
            // may ignore the Accept-Encoding request.
            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                inputStream3 = new GZIPInputStream(inputStream2);
            }
            try {
                // Only nextRequestWaitMillis is kept from the parsed response.
                backendResponse = new BackendResponse(responseCode, null, ResponseParser.parse(new BufferedReader(new InputStreamReader(inputStream3))).nextRequestWaitMillis);
            } catch (Throwable th) {
                if (inputStream3 != null) {
                    try {
                        inputStream3.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (inputStream3 != null) {
                inputStream3.close();
            }
        }
        return backendResponse;
    }

    @Override
    public ImmutableList create(int leftNeighbor, TileGrid tileGrid, int[] cellIndexes) {
        TracksInfo target = (TracksInfo) this.target;
        ImmutableList.Builder cellsBuilder = ImmutableList.builder();
        // cellIndexes must hold at least length entries, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tileGrid.length; i++) {
            cellsBuilder.add(new TileCell(leftNeighbor, tileGrid, i, target, cellIndexes[i]));
        }
        return cellsBuilder.build();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // The target must be a reflective Constructor, which is handed to
        // NoArgsConstructors.newInstance on every call.
        return NoArgsConstructors.newInstance((Constructor<?>) this.target);
    }

    /**
     * Reads the current action from the holder on every emit, so a value replaced later is used by
     * the next call.
     */
    @Override
    public void emit(Object obj) {
        ((Action1) ((MutableValue) this.target).getValue()).invoke(obj);
    }

    @Override // com.belsavik.justride.sdk.jobs.Job
    public JobResult execute() {
        // Tag 4 runs the refresh job; every other tag assumes a DeleteOldCachedFilesJob target.
        switch (this.tag) {
            case 4:
                return ((RefreshSavedDataJob) this.target).execute();
            default:
                return ((DeleteOldCachedFilesJob) this.target).deleteOldCachedFiles();
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider source) {
        // Hands the provider and the target proxy to the proxy's static handler; the tag is
        // ignored.
        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, source);
    }

    @Override
    public void accept(Object obj) {
        // Routes the value to whichever handler type the tag names; unlisted tags treat the target
        // as a ChooseOnMapClickHandler.
        switch (this.tag) {
            case 3:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 9:
                ((DispatchingFunction) this.target).invoke(obj);
                return;
            // Tags 11 and 12 forward in exactly the same way.
            case 11:
                ((LifecycleActionHandler) this.target).invoke(obj);
                return;
            case 12:
                ((LifecycleActionHandler) this.target).invoke(obj);
                return;
            default:

                ((ChooseOnMapClickHandler) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // Unlike the other methods, the argument is the receiver here and the target is the
        // payload applied to it.
        byte b = this.tag;
        Object obj2 = this.target;
        switch (b) {
            case 24:
                ((PlaybackState) ((StateHolder) obj)).error = (PlaybackException) obj2;
                return;
            case 25:
                // Accumulates rather than replaces: gained 5 on a totalGained of 10 gives 15, and
                // elapsed is added in the same way.
                Delta delta = (Delta) obj2;
                PlaybackState playbackState = (PlaybackState) ((StateHolder) obj);
                playbackState.totalGained = delta.gained + playbackState.totalGained;
                playbackState.totalElapsed += delta.elapsed;
                return;
            case 26:
                PlaybackState playbackState2 = (PlaybackState) ((StateHolder) obj);
                // Throws NullPointerException on a null state before the value is copied.
                playbackState2.getClass();
                playbackState2.value = ((ValueHolder) obj2).value;
                return;
            // Every other tag treats the argument as a listener and the target as the new playlist
            // metadata.
            default:
                ((PlayerEventListener) obj).onPlaylistMetadataChanged((PlaylistMetadata) obj2);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws RemoteException, DynamiteModule.LoadingException, InterruptedException, ExecutionException, JSONException {
        // Tag 21 wraps a Runnable and tag 22 a SuccessContinuation through the Crashlytics worker
        // helpers; any other tag expects a Datastore target.
        switch (this.tag) {
            case 21:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            case 22:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
            default:
                return Datastore.a((Datastore) this.target, task);
        }
    }

    /**
     * Ignores both the event's contents and the tag.
     */
    @Override // com.belsavik.justride.sdk.platform.events.EventCallback
    public void onEvent(Event event) {
        // A BarcodeTokenUpdatedEvent: the fragment builds its barcode generator again.
        ((BarcodeTokenFragment) this.target).updateBarcodeGenerator();
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer resolver) {
        // Wires the completer to the target chosen by the tag and returns a label string.
        switch (this.tag) {
            case 0:
                ((kotlinx.coroutines.Job) this.target).invokeOnCompletion(new MultiCaseFunction(resolver, (byte) 10));
                // The returned string is the label CallbackToFutureAdapter uses to describe the
                // future.
                return "Job.asListenableFuture";
            default:
                // Tag 13 only records the completer; every other tag, apart from 0, shuts down the
                // CameraX instance held in the target.
                if (this.tag != 13) {
                    androidx.camera.core.b cameraX = (androidx.camera.core.b) this.target;
                    cameraX.n.f();
                    // Skips the holder if it was never initialized, so shutdown does not create
                    // one just to disable it.
                    if (cameraX.o.isInitialized()) {
                        CameraHolder cameraHolder = cameraX.o.getValue();
                        // Under the holder's lock it disables the controller, drops pending
                        // entries and resets index to -1, so other users see these changes
                        // together.
                        synchronized (cameraHolder.lock) {
                            cameraHolder.controller.disable();
                            cameraHolder.pending.clear();
                            cameraHolder.index = -1;
                        }
                    }
                    CameraRepository cameraRepository = cameraX.a_3;
                    ListenableFuture listenableFuture;
                    synchronized (cameraRepository.lock) {
                        // With no cameras and no earlier deinit future, an already completed
                        // future is used.
                        boolean shouldDeinit = cameraRepository.cameras.isEmpty();
                        listenableFuture = cameraRepository.deinitFuture;
                        if (shouldDeinit) {
                            listenableFuture = listenableFuture == null ? com.google.common.util.concurrent.Futures.immediateVoidFuture() : listenableFuture;
                        }
                        // With cameras still present and no future yet, a new one is made from a
                        // tag-13 delegate, whose branch below stores its completer on this
                        // repository. Java monitors are reentrant, so that store can take the same
                        // lock again. The future is saved, so later shutdowns reuse it.
                        if (listenableFuture == null) {
                            listenableFuture = ComposeUtils4.resolveFuture(new SwitchingDelegate(cameraRepository, (byte) 13));
                            cameraRepository.deinitFuture = listenableFuture;
                        }
                        // Copies the cameras and registers a listener on each camera's future
                        // before the clear, because values() is a live view that the clear
                        // empties.
                        cameraRepository.deinitingCameras.addAll(cameraRepository.cameras.values());
                        for (final CameraContext cameraContext : (Collection<CameraContext>) cameraRepository.cameras.values()) {
                            cameraContext.getFuture().addListener(new DispatchRunnable(cameraRepository, cameraContext, (byte) 25), com.google.common.util.concurrent.MoreExecutors.directExecutor());
                        }
                        cameraRepository.cameras.clear();
                    }
                    // Once the deinit future completes, the follow-up runs on cameraX.d with the
                    // resolver.
                    listenableFuture.addListener(new DispatchRunnable(cameraX, resolver, (byte) 27), cameraX.d);
                    return "CameraX shutdownInternal";
                }

                // Takes the same lock as the deinit bookkeeping above, so the completer is never
                // stored while that bookkeeping is midway.
                synchronized (((CameraRepository) this.target).lock) {
                    ((CameraRepository) this.target).completer = resolver;
                }
                return "CameraRepository-deinit";
        }
    }
}
