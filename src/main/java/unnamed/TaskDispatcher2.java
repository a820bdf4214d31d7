/*
 * Packs one deferred action into a Runnable: the kind byte picks a branch of run, and the three
 * Object slots hold that branch's arguments, which are cast back to their real types there. The
 * dedicated constructors fix the kind for a few argument shapes, while the last one takes any kind
 * with any three objects. The fields are final, so running the same instance again repeats the
 * same action with the same objects. Kinds 0 to 28 have their own cases; every other value, such
 * as 29, falls to the default queue-update branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Handler;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.PipelineResultObserver;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.messaging.EnhancedIntentService;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.util.JsPackageInstance;
import com.calvalio.droid.shared.util.JsPackageRunner;

import sydeto.java.src.FavoriteItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;

public final class TaskDispatcher2 implements Runnable
{
    /**
     * Fixed at construction; run reads it once per call to choose its case.
     */
    public final byte kind;
    /**
     * Slot meaning depends on kind: for kinds 10 and 12 the first slot holds the Throwable, not
     * the receiver.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 16: the surface host's processor handles the request, and the completer is told how it
     * went.
     */
    public TaskDispatcher2(final SurfaceHost first, final RenderRequest second, final androidx.concurrent.futures.b third) {
        this.kind = 16;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final void run() {
        // Only case 9 assigns this; it stays null when no surface matches the name.
        Object obj = null;
        switch (this.kind) {
            case 0: {
                final Throwable exception = (Throwable)this.first;
                final OutputsCallbackHolder holder = (OutputsCallbackHolder)this.second;
                final List outputs = (List)this.third;
                // A non-null exception takes priority, and the outputs list is then not delivered
                // at all.
                if (exception != null) {
                    holder.callback.onError(exception);
                    return;
                }
                holder.callback.onOutputs(outputs);
                return;
            }
            case 1: {
                final androidx.compose.foundation.text.contextmenu.internal.a controller = (androidx.compose.foundation.text.contextmenu.internal.a)this.first;
                final MenuPopulator menuPopulator = (MenuPopulator)this.second;
                final ContextMenuSession session = (ContextMenuSession)this.third;
                // The started mode is stored on the controller even when null; a null result means
                // no action mode began, so the session is closed instead of left open.
                final ActionMode startActionMode = controller.a.startActionMode(new ActionModeCallback(menuPopulator), 1);
                controller.h = startActionMode;
                if (startActionMode == null) {
                    session.close();
                }
                return;
            }
            case 2: {
                final ErrorSink errorSink = (ErrorSink)this.first;
                final HttpResult httpResult = (HttpResult)this.second;
                final String message = (String)this.third;
                // Example: status 404 with message timeout reports code 1001 with the text ERROR -
                // [HTTP 404] - timeout.
                errorSink.report(new ReportedError(1001, "ERROR - [HTTP " + httpResult.statusCode + "] - " + message));
                return;
            }
            case 3: {
                // Kinds 3, 4, 5, 10, 20 and 23 to 27 only cast their slots and forward them to a
                // static method of the named class; kind 23 passes the third slot before the
                // second.
                AsyncEventListener.a((AsyncEventListener)this.first, this.second, (FirebaseFirestoreException)this.third);
                return;
            }
            case 4: {
                AsyncQueue.b((Runnable)this.first, (Throwable[])this.second, (Semaphore)this.third);
                return;
            }
            case 5: {
                AsyncQueue.c((Callable)this.first, (Executor)this.second, (TaskCompletionSource)this.third);
                return;
            }
            case 6: {
                final AudioTrack audioTrack = (AudioTrack)this.first;
                final Handler handler = (Handler)this.second;
                final ReleaseListener listener = (ReleaseListener)this.third;
                // Flush runs before release, and whatever either throws, the finally block still
                // notifies the listener and updates the shared release count.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                }
                finally {
                    // The listener is posted only while the handler's looper thread is still
                    // alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new TaggedRunnable(listener, (byte)15));
                    }
                    // The count is shared by all releases and guarded by releaseLock; the release
                    // that brings it to zero shuts the shared executor down and clears the field.
                    synchronized (AudioTrackReleaser.releaseLock) {
                        if (--AudioTrackReleaser.activeReleaseCount == 0) {
                            final ExecutorService releaseExecutor = AudioTrackReleaser.releaseExecutor;
                            releaseExecutor.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                return;
            }
            case 7: {
                final CaptureStateDispatcher dispatcher = (CaptureStateDispatcher)this.first;
                final TimedState event = (TimedState)this.second;
                final CaptureStateAdapter captureStateAdapter = (CaptureStateAdapter)this.third;
                // Kinds 7 and 8 map the timed state the same way and differ only in notifying an
                // adapter (7) or a handler (8).
                dispatcher.notifyAdapter(CaptureStateMapper.map(event), captureStateAdapter);
                return;
            }
            case 8: {
                final CaptureStateDispatcher dispatcher = (CaptureStateDispatcher)this.first;
                final TimedState event = (TimedState)this.second;
                final CaptureStateHandler handler = (CaptureStateHandler)this.third;
                dispatcher.notifyHandler(CaptureStateMapper.map(event), handler);
                return;
            }
            case 9: {
                final ArrayList list = (ArrayList)this.first;
                final ChangeListener changeListener = (ChangeListener)this.second;
                final String name = (String)this.third;
                // An IllegalArgumentException from the search or the registration is swallowed and
                // leaves the listener unregistered; other exceptions propagate.
                try {
                    // Linear search for the first surface whose name equals the given name; later
                    // surfaces with the same name are never reached.
                    for (final Object next : list) {
                        if (ObjectUtils.areEqual(((CameraSurface)next).getName(), name)) {
                            obj = next;
                            break;
                        }
                    }
                    final CameraSurface cameraSurface = (CameraSurface)obj;
                    if (cameraSurface != null) {
                        final CounterHolder counterHolder = cameraSurface.getCounterHolder();
                        // A surface without a counter holder gets no listener.
                        if (counterHolder != null) {
                            counterHolder.addListener(changeListener);
                        }
                    }
                }
                catch (IllegalArgumentException ex) {}
                return;
            }
            case 10: {
                CrashlyticsCore.i((CrashlyticsCore)this.second, (Throwable)this.first, (Map)this.third);
                return;
            }
            case 11: {
                final ContactSolverState contactSolverState = (ContactSolverState)this.first;
                final retrofit2.Callback callback = (retrofit2.Callback)this.second;
                final retrofit2.Response response = (retrofit2.Response)this.third;
                final PendingCall call = (PendingCall)contactSolverState.call;
                // Cancellation is checked just before delivery: a canceled call gets onFailure
                // with an IOException whose message is Canceled, never onResponse.
                if (call.cancelState.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                    return;
                }
                callback.onResponse(call, response);
                return;
            }
            case 12: {
                // Kind 12's constructor puts the error in the first slot and the state and
                // callback in the second and third; the failure is reported against the state's
                // call.
                final ContactSolverState contactSolverState = (ContactSolverState)this.second;
                final retrofit2.Callback callback = (retrofit2.Callback)this.third;
                final Throwable error = (Throwable)this.first;
                callback.onFailure((PendingCall)contactSolverState.call, error);
                return;
            }
            case 13: {
                final ViewGroup viewGroup = (ViewGroup)this.first;
                final View view = (View)this.second;
                final androidx.fragment.app.c animationInfo = (androidx.fragment.app.c)this.third;
                // The view transition is ended first, and only then is the animation info passed
                // on through its own fields.
                viewGroup.endViewTransition(view);
                animationInfo.c.a.c(animationInfo);
                return;
            }
            case 14: {
                final androidx.fragment.app.g0 firstOperation = (androidx.fragment.app.g0)this.first;
                final androidx.fragment.app.g0 lastOperation = (androidx.fragment.app.g0)this.second;
                final androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g)this.third;
                final androidx.fragment.app.p firstFragment = firstOperation.c;
                final androidx.fragment.app.p lastFragment = lastOperation.c;
                // Picks whose enter transition callback to query: the last operation's fragment
                // when the flag is set, otherwise the first operation's fragment.
                final boolean reverse = transitionInfo.o;
                final TransitionSupport transitionSupport = ViewUtils.NOOP_IMPL;
                if (reverse) {
                    lastFragment.getEnterTransitionCallback();
                }
                else {
                    firstFragment.getEnterTransitionCallback();
                }
                return;
            }
            case 15: {
                final SurfaceHost surfaceHost = (SurfaceHost)this.first;
                final Runnable runnable = (Runnable)this.second;
                final Runnable fallback = (Runnable)this.third;
                // Exactly one of the two runnables runs, chosen by the host's ready flag at the
                // moment run executes; kind 18 does the same for a surface owner.
                if (surfaceHost.ready) {
                    runnable.run();
                }
                else {
                    fallback.run();
                }
                return;
            }
            case 16: {
                final SurfaceHost surfaceHost = (SurfaceHost)this.first;
                final RenderRequest request = (RenderRequest)this.second;
                final Map emptyMap = Collections.EMPTY_MAP;
                final androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b)this.third;
                try {
                    // The completer gets b(null) only after process returns normally; a
                    // RuntimeException goes to d instead, while an Error propagates out of run.
                    surfaceHost.processor.process(request);
                    completer.b(null);
                }
                catch (RuntimeException ex) {
                    completer.d(ex);
                }
                return;
            }
            case 17: {
                final SurfaceOwner surfaceOwner = (SurfaceOwner)this.first;
                final RenderRequest request = (RenderRequest)this.second;
                final Map emptyMap = Collections.EMPTY_MAP;
                final androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b)this.third;
                try {
                    // Same as kind 16, but for a surface owner's processor.
                    surfaceOwner.processor.process(request);
                    completer.b(null);
                }
                catch (RuntimeException ex) {
                    completer.d(ex);
                }
                return;
            }
            case 18: {
                final SurfaceOwner surfaceOwner = (SurfaceOwner)this.first;
                final Runnable runnable = (Runnable)this.second;
                final Runnable fallback = (Runnable)this.third;
                if (surfaceOwner.ready) {
                    runnable.run();
                }
                else {
                    fallback.run();
                }
                return;
            }
            case 19: {
                final AppOpsHolder appOpsHolder = (AppOpsHolder)this.first;
                final BaseAnimationState baseAnimationState = (BaseAnimationState)this.second;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                try {
                    // A null loader is turned into a RuntimeException so that it reaches the same
                    // catch block: failure callback plus executor shutdown.
                    final FontLoaderHandle fontLoader = BorderStrokeFactory.create(appOpsHolder.context);
                    if (fontLoader == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontLoaderState loaderState = (FontLoaderState)fontLoader.loader;
                    // The executor is stored under the loader's lock before load is called.
                    synchronized (loaderState.lock) {
                        loaderState.executor = threadPoolExecutor;
                    }
                    // The callback given to load carries both the state and the executor.
                    fontLoader.loader.load(new ExecutorShutdownCallback(baseAnimationState, threadPoolExecutor));
                }
                catch (Throwable t) {
                    // Any Throwable from creating, configuring or starting the loader reports
                    // failure and shuts the executor down; it is not rethrown.
                    baseAnimationState.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            case 20: {
                EnhancedIntentService.a((EnhancedIntentService)this.first, (Intent)this.second, (TaskCompletionSource)this.third);
                return;
            }
            case 21: {
                final Context context = (Context)this.first;
                final MediaPlayerCore player = (MediaPlayerCore)this.second;
                final PlayerSessionConfig sessionConfig = (PlayerSessionConfig)this.third;
                final MetricsListener metricsListener = MetricsListener.create(context);
                // Without a metrics listener only a warning is logged, and the session config
                // keeps its current id.
                if (metricsListener == null) {
                    LogUtil.warn("MediaMetricsService unavailable.");
                }
                else {
                    final AnalyticsDispatcher analytics = player.analytics;
                    analytics.listenerSet.add(metricsListener);
                    final LogSessionId sessionId = metricsListener.getLogSessionId();
                    // The session id is written while holding the config's monitor, after the
                    // listener has joined the analytics set.
                    synchronized (sessionConfig) {
                        final SessionIdHolder sessionIdHolder = sessionConfig.sessionIdHolder;
                        sessionIdHolder.setLogSessionId(sessionId);
                    }
                }
                return;
            }
            case 22: {
                final FactoryRegistry factoryRegistry = (FactoryRegistry)this.first;
                final AnimatedViewHolder animatedViewHolder = (AnimatedViewHolder)this.second;
                final FavoriteItem favoriteItem = (FavoriteItem)this.third;
                ((ImageView)factoryRegistry.secondaryIcon).setVisibility(4);
                final ValueAnimator iconColorAnimator = animatedViewHolder.iconColorAnimator;
                // An uninitialised animator is reported through the helper under the name
                // iconColorAnimator instead of being cancelled.
                if (iconColorAnimator == null) {
                    ObjectUtils.throwUninitializedProperty("iconColorAnimator");
                    throw null;
                }
                iconColorAnimator.cancel();
                final ImageView iconView = (ImageView)factoryRegistry.iconView;
                final Colors tintColor = favoriteItem.getTintColor();
                final Context viewContext = ((FrameLayout)factoryRegistry.root).getContext();
                // SRC_ATOP draws the tint only where the icon already has pixels, so the icon
                // keeps its shape.
                iconView.setColorFilter(tintColor.get(viewContext), PorterDuff.Mode.SRC_ATOP);
                return;
            }
            case 23: {
                FirestoreClient.d((FirestoreClient)this.first, (List)this.third, (TaskCompletionSource)this.second);
                return;
            }
            case 24: {
                FirestoreClient.h((FirestoreClient)this.first, (BundleReader)this.second, (LoadBundleTask)this.third);
                return;
            }
            case 25: {
                FirestoreClient.l((FirestoreClient)this.first, (PipelineRequest)this.second, (PipelineResultObserver)this.third);
                return;
            }
            case 26: {
                FirestoreClient.m((FirestoreClient)this.first, (String)this.second, (TaskCompletionSource)this.third);
                return;
            }
            case 27: {
                GoogleDeviceIdentifiersFetcher.a((GoogleDeviceIdentifiersFetcher)this.first, (Application)this.second, (IdentifiersCallback)this.third);
                return;
            }
            case 28: {
                final String name = (String)this.first;
                final String code = (String)this.second;
                final String argument = (String)this.third;
                final SparseArray instances = JsPackageRunner.instances;
                // A fresh empty map is passed on each run; when loading yields null, the argument
                // is not executed.
                final JsPackageInstance instance = JsPackageRunner.loadInstance(name, code, new HashMap<>());
                if (instance != null) {
                    instance.execute(argument);
                }
                return;
            }
            default: {
                // Example: entries [p, q] replace the queue with an immutable copy, make p the
                // head and readingId the tracked entry; an empty snapshot still replaces the queue
                // but leaves head and tracked entry as they were.
                final QueueUpdateSource source = (QueueUpdateSource)this.first;
                final QueueSnapshot snapshot = (QueueSnapshot)this.second;
                final MediaPeriodKey readingId = (MediaPeriodKey)this.third;
                final AnalyticsDispatcher analytics = source.analytics;
                final List entries = snapshot.getEntries();
                final PeriodQueueTracker tracker = analytics.queueTracker;
                final PlayerHandle playerHandle = analytics.player;
                Objects.requireNonNull(playerHandle);
                tracker.queue = ImmutableList.copyOf(entries);
                if (!entries.isEmpty()) {
                    tracker.headEntry = (MediaPeriodKey)entries.get(0);
                    // readingId must be non-null whenever the snapshot has entries, or
                    // requireNonNull throws NullPointerException before the tracked entry changes.
                    Objects.requireNonNull(readingId);
                    tracker.trackedEntry = readingId;
                }
                // The current entry is computed only while still null, from the player, the new
                // queue, the head and the scratch period.
                if (tracker.currentEntry == null) {
                    tracker.currentEntry = PeriodQueueTracker.findCurrent(playerHandle, (ImmutableList)tracker.queue, (MediaPeriodKey)tracker.headEntry, (PeriodInfo)tracker.scratchPeriod);
                }
                // Timelines are refreshed on every run, whether the queue is empty or not.
                tracker.updateTimelines(((MediaPlayerCore)playerHandle).getCurrentTimeline());
                return;
            }
        }
    }

    /**
     * Kind 12: the parameter order differs from the slot order, so the Throwable comes last but is
     * stored as first.
     */
    public TaskDispatcher2(final ContactSolverState second, final retrofit2.Callback third, final Throwable first) {
        this.kind = 12;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * The caller's kind decides which case casts these objects; 7 and 8 are the cases that read a
     * dispatcher and a timed state.
     */
    public TaskDispatcher2(final CaptureStateDispatcher first, final CaptureStateMapper mapper, final TimedState second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 17, the surface owner counterpart of the kind 16 constructor.
     */
    public TaskDispatcher2(final SurfaceOwner first, final RenderRequest second, final androidx.concurrent.futures.b third) {
        this.kind = 17;
        final Map emptyMap = Collections.EMPTY_MAP;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 10: the core goes in the second slot and the Throwable in the first, the order case 10
     * reads them.
     */
    public TaskDispatcher2(final CrashlyticsCore second, final Throwable first, final Map third) {
        this.kind = 10;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Kind 23, with the list in the third slot and the completion source in the second.
     */
    public TaskDispatcher2(final FirestoreClient first, final List third, final TaskCompletionSource second) {
        this.kind = 23;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The caller must supply objects of the types the chosen case casts to, or run throws
     * ClassCastException; a null slot passes the cast but fails wherever that case dereferences
     * it.
     */
    public TaskDispatcher2(final Object first, final Object second, final Object third, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
