/*
 * Bundles a target, an argument and a kind byte into one Runnable, so a single class can be posted
 * to handlers and executors for many unrelated tasks. run switches on kind. Some kinds pass both
 * objects to a static helper of the library they belong to, and two call package-private Guava
 * aggregate-future methods by reflection. The rest do their work inline: first-time analytics
 * client setup, audio routing updates posted back as kind 16, state updates, registry cleanup and
 * camera teardown. Each kind expects particular target and argument types, so a wrong pairing
 * fails with ClassCastException when the task runs, not when it is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Handler;
import android.util.LongSparseArray;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.amazon.device.iap.model.RequestId;
import com.amplitude.api.CursorWindowAllocationException;
import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.util.AsyncQueue;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.revenuecat.purchases.google.BillingWrapper;
import com.calvalio.droid.choose_on_map.service.ChooseOnMapBusinessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

// Runs one of several small tasks, selected by kind, on a target and an argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run. Kinds 0 to 28 have their own cases, and every other value,
     * including negative bytes, runs the work-cancellation default.
     */
    public final byte kind;
    public final Object target;
    public final Object arg;

    // the input's position among the aggregate's futures (kind 4 only)
    private int index;

    /**
     * Builds a kind-4 task only: run() hands the input and its index to Guava's AggregateFuture
     * (processAllMustSucceedDoneFuture).
     */
    public DispatchRunnable(com.google.common.util.concurrent.AbstractFuture future, int index, ListenableFuture input) {
        this.kind = 4;
        this.target = future;
        this.index = index;
        this.arg = input;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                handleProductData();
                break;
            case 1:
                handleUserData();
                break;
            case 2:
                ActivityScope.a((androidx.fragment.app.FragmentActivity) this.target, (Runnable) this.arg);
                break;
            case 3:
                ActivityScope.b((Activity) this.target, (Runnable) this.arg);
                break;
            case 4:
                // The int index is autoboxed into the varargs array, and the reflective invoke
                // unboxes it to match the Integer.TYPE parameter.
                aggregateCall(this.target, "processAllMustSucceedDoneFuture", new Class[]{Integer.TYPE, ListenableFuture.class}, this.index, this.arg);
                break;
            case 5:
                aggregateCall(this.target, "decrementCountAndMaybeComplete", new Class[]{ImmutableCollection.class}, this.arg);
                break;
            case 6: {
                AnalyticsClient amplitudeClient = (AnalyticsClient) this.target;
                AnalyticsClient client = (AnalyticsClient) this.arg;
                // Setup runs only while the client is uninitialized. Because initialized is set
                // last, a failure partway leaves it false, and a later kind-6 run repeats the
                // setup from the start.
                if (!amplitudeClient.initialized) {
                    try {
                        ErrorUtil errorUtil = new ErrorUtil((byte) 28);
                        // The provider starts at its UNINITIALIZED marker with errorUtil as its
                        // factory, and the holder wrapping it becomes the client's HTTP client.
                        LazyOkHttpClientProvider lazyOkHttpClientProvider = new LazyOkHttpClientProvider();
                        lazyOkHttpClientProvider.instance = LazyOkHttpClientProvider.UNINITIALIZED;
                        lazyOkHttpClientProvider.factory = errorUtil;
                        amplitudeClient.httpClient = new CallFactoryHolder(lazyOkHttpClientProvider);
                        Context context = amplitudeClient.context;
                        boolean bool = amplitudeClient.deviceInfoOption;
                        DeviceDetails deviceDetails = new DeviceDetails();
                        deviceDetails.context = context;
                        deviceDetails.option = bool;
                        amplitudeClient.deviceInfo = deviceDetails;
                        amplitudeClient.deviceId = amplitudeClient.initializeDeviceId();
                        amplitudeClient.deviceInfo.prefetch();
                        DatabaseHelper userStore = amplitudeClient.dbHelper;
                        synchronized (userStore) {
                            // Both store reads hold the database helper's monitor, so they don't
                            // interleave with other code synchronized on it. The user id is
                            // written to the argument client, not to the target.
                            client.userId = (String) userStore.getValue("store", "user_id");
                        }
                        DatabaseHelper longStoreCacheManager = amplitudeClient.dbHelper;
                        synchronized (longStoreCacheManager) {
                            // Opt-out is true only when the stored value is exactly 1. A missing
                            // value gives null, which, like any other number, yields false.
                            amplitudeClient.optOut = Long.valueOf(1L).equals((Long) longStoreCacheManager.getValue("long_store", "opt_out"));
                        }
                        amplitudeClient.previousSessionId = amplitudeClient.getLongValue(-1L, "previous_session_id");
                        // A stored previous session id of 0 or more resumes that session. The -1
                        // default for a missing value leaves sessionId unchanged.
                        if (amplitudeClient.previousSessionId >= 0) {
                            amplitudeClient.sessionId = amplitudeClient.previousSessionId;
                        }
                        // Missing counters default to 0 for the sequence number and to -1 for the
                        // event ids and the last event time.
                        amplitudeClient.sequenceNumber = amplitudeClient.getLongValue(0L, "sequence_number");
                        amplitudeClient.lastEventId = amplitudeClient.getLongValue(-1L, "last_event_id");
                        amplitudeClient.lastIdentifyId = amplitudeClient.getLongValue(-1L, "last_identify_id");
                        amplitudeClient.lastEventTime = amplitudeClient.getLongValue(-1L, "last_event_time");
                        amplitudeClient.dbHelper.resetListener = new SessionStoreWriter(amplitudeClient, client);
                        amplitudeClient.initialized = true;
                    } catch (CursorWindowAllocationException cursorWindowAllocationException) {
                        cursorWindowAllocationException.getMessage();
                        AnalyticsClient.LOGGER.getClass();
                        client.apiKey = null;
                    }
                }
                break;
            }
            case 7:
                RemoteViewsCompat.handleTranslationResponses((androidx.compose.ui.contentcapture.c) this.target, (LongSparseArray) this.arg);
                break;
            case 8:
                ((EventListener3) this.arg).dispatch((DeviceDetails) this.target);
                break;
            case 9: {
                TaskTracker taskTracker = (TaskTracker) this.target;
                Runnable runnable = (Runnable) this.arg;
                try {
                    // onTaskFinished runs in finally, so the tracker is told even when the task
                    // throws.
                    runnable.run();
                } finally {
                    taskTracker.onTaskFinished();
                }
                break;
            }
            case 10:
                AsyncQueue.e((AsyncQueue) this.target, (AsyncQueue.TimerId) this.arg);
                break;
            case 11: {
                GuardedTaskRunner taskRunner = (GuardedTaskRunner) this.target;
                ContextTask contextTask = (ContextTask) this.arg;
                // Preparation runs before the lock is taken. Reset and the task then run under one
                // hold of the lock, so no other holder of that lock sees the state between them.
                taskRunner.preparer.prepare();
                LockedState lockedState = taskRunner.state;
                synchronized (lockedState.lock) {
                    lockedState.reset();
                    contextTask.run();
                }
                break;
            }
            case 12: {
                Context context2 = (Context) this.target;
                AudioFocusTask focusTask = (AudioFocusTask) this.arg;
                // The audio manager is looked up and stored in the static field before the focus
                // request is made.
                ThemeWrapper.audioManager = (AudioManager) context2.getSystemService("audio");
                focusTask.request();
                break;
            }
            case 13: {
                PlayerListenerAdapter relay = (PlayerListenerAdapter) this.target;
                AudioEvent audioEvent = (AudioEvent) this.arg;
                PlayerListenerAdapter.Owner playerListener = relay.owner;
                String tag = MediaUtil.DEVICE_DEBUG_INFO;
                playerListener.player.audioEventHandler.dispatch(audioEvent);
                break;
            }
            case 14: {
                PlayerListenerAdapter relay2 = (PlayerListenerAdapter) this.target;
                synchronized (((Counters) this.arg)) {
                }
                PlayerListenerAdapter.Owner playerListener2 = relay2.owner;
                String tag2 = MediaUtil.DEVICE_DEBUG_INFO;
                PlaybackAnalyticsCollector analytics = playerListener2.player.analyticsCollector;
                analytics.sendEvent(analytics.generateEventTime(analytics.periodTracker.readingPeriod), 1013, new AnalyticsEventCallback((byte) 23));
                break;
            }
            case 15: {
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.target;
                AudioDeviceInfo routedDevice = ((AudioRouting) this.arg).getRoutedDevice();
                // Only a non-null routed device is forwarded. It is posted as a kind-16 task to
                // the handler held in third, so the update runs on that handler's thread.
                if (routedDevice != null) {
                    ((Handler) multiRoleHolder.third).post(new DispatchRunnable(multiRoleHolder, routedDevice, (byte) 16));
                    break;
                }
                break;
            }
            case 16: {
                MultiRoleHolder multiRoleHolder2 = (MultiRoleHolder) this.target;
                AudioDeviceInfo routedDevice2 = (AudioDeviceInfo) this.arg;
                RoutingChangeListener listener = (RoutingChangeListener) multiRoleHolder2.fourth;
                // Nothing changes unless fourth holds a listener and the output has a routing
                // helper. Even then, the cached device and capabilities are updated only when the
                // device differs from the cached one, so repeated reports of the same device are
                // ignored.
                if (listener != null) {
                    DeviceRoutingHelper routingHelper = ((AudioOutput) ((NodeHost) multiRoleHolder2.second).target).routingHelper;
                    if (routingHelper != null && !routedDevice2.equals((AudioDeviceInfo) routingHelper.routedDevice)) {
                        routingHelper.routedDevice = routedDevice2;
                        AudioAttributesHolder audioAttributes = (AudioAttributesHolder) routingHelper.audioAttributes;
                        routingHelper.onCapabilitiesChanged(AudioCapabilitiesResolver.resolve((Context) routingHelper.context, audioAttributes, routedDevice2));
                        break;
                    }
                }
                break;
            }
            case 17: {
                StateHolder holder = (StateHolder) this.target;
                StateUpdater updater = (StateUpdater) this.arg;
                // The new state is stored before any posting, so it persists even when nothing is
                // posted. The change task captures that new value.
                Object obj = holder.state = updater.apply(holder.state);
                StateChangeTask stateChangeTask = new StateChangeTask(holder, obj, (byte) 0);
                HandlerWrapper handlerWrapper = (HandlerWrapper) holder.handlerWrapper;
                // The change task is posted only while the handler's looper thread is alive;
                // otherwise no notification is sent.
                if (handlerWrapper.handler.getLooper().getThread().isAlive()) {
                    handlerWrapper.post(stateChangeTask);
                    break;
                }
                break;
            }
            case 18: {
                MapSelectionObserver observer = (MapSelectionObserverImpl) this.target;
                Long timestamp = (Long) this.arg;
                ChooseOnMapBusinessService businessService = observer.businessService;
                long longValue = timestamp;
                // A start time of 0 means unset, so it is resolved only on the first selection and
                // later timestamps leave it alone. The subject emits true on every run.
                if (businessService.startTime == 0L) {
                    businessService.startTime = businessService.resolveStartTime(longValue);
                }
                observer.selectionSubject.onNext(Boolean.TRUE);
                break;
            }
            case 19:
                BillingWrapper.d((BillingRequestCallback) this.target, (BillingWrapper) this.arg);
                break;
            case 20:
                BillingWrapper.e((Action1) this.target, (PurchasesError) this.arg);
                break;
            case 21: {
                CaptureCallbackAdapter callbackAdapter = (CaptureCallbackAdapter) this.target;
                // The aborted capture sequence is reported with sequence id -1.
                callbackAdapter.callback.onCaptureSequenceAborted((CameraCaptureSession) this.arg, -1);
                break;
            }
            case 22:
                removeMatchingEntries();
                break;
            case 23: {
                CameraContext cameraContext = (CameraContext) this.target;
                cameraContext.getGraph().getListeners().unregister((ChangeListener) this.arg);
                break;
            }
            case 24: {
                ComponentHost componentHost = (ComponentHostImpl) this.target;
                ChangeDispatcher changeDispatcher = (ChangeDispatcher) this.arg;
                componentHost.getController().submit(changeDispatcher);
                break;
            }
            case 25:
                releaseSession();
                break;
            case 26:
                ((androidx.core.util.Consumer) this.target).accept((CameraEvent) this.arg);
                break;
            case 27:
                shutdownCamera();
                break;
            case 28:
                CancelWorkRunnable.b((WorkManagerImpl) this.target, (UUID) this.arg);
                break;
            default:
                CancelWorkRunnable.h((WorkDatabase) this.target, (WorkManagerImpl) this.arg);
                break;
        }
    }

    /**
     * General constructor. Its argument order (target, arg, kind) differs from the kind-4
     * constructor, and index stays at its default of 0.
     */
    public DispatchRunnable(Object target, Object arg, byte kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    private final void shutdownCamera() {
        androidx.camera.core.b camera = (androidx.camera.core.b) this.target;
        androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer = (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) this.arg;
        CameraPipeComponents components = camera.g;
        // getAndSet makes the component teardown run at most once, however many times this task
        // runs. The completer is still completed on every run.
        if (!components.closed.getAndSet(true)) {
            CaptureRequestState captureController = components.controller;
            captureController.config = null;
            captureController.active = false;
            // config and active are reset before the lock is taken. The session, outputs, started
            // flag and pending requests are then cleared together under the controller's lock.
            synchronized (captureController.lock) {
                captureController.session = null;
                EmptySet emptySet = EmptySet.INSTANCE;
                kotlin.collections.MapsKt.emptyMap();
                captureController.outputs = EmptyList.INSTANCE;
                captureController.started = false;
                captureController.pendingRequests.clear();
            }
            androidx.camera.camera2.adapter.d adapter = components.adapter;
            // compareAndSet ensures that only one caller cancels and clears r, and only while p is
            // true.
            if (adapter.p.compareAndSet(true, false)) {
                kotlinx.coroutines.Job job = adapter.r;
                if (job != null) {
                    job.cancel(null);
                }
                adapter.r = null;
            }
            // The graph is closed only if its lazy value already exists, so shutdown never creates
            // one. Closing a session that is already closed throws IllegalStateException.
            if (components.graphLazy.isInitialized()) {
                PipeSession pipeSession = (PipeSession) components.graphLazy.getValue();
                synchronized (pipeSession.lock) {
                    if (!pipeSession.closed) {
                        ((androidx.camera.camera2.pipe.internal.d) pipeSession.component.controllerProvider.get()).b();
                        pipeSession.closed = true;
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                }
            }
        }
        // When f is set, the executor in d is shut down under its lock before f.quit is called,
        // but only if it is a LockedExecutor that isn't already shut down.
        if (camera.f != null) {
            Executor executor = camera.d;
            if (executor instanceof LockedExecutor) {
                Object lifecycleLock = ((LockedExecutor) executor).lock;
                synchronized (lifecycleLock) {
                    if (!((LockedExecutor) executor).delegate.isShutdown()) {
                        ((LockedExecutor) executor).delegate.shutdown();
                    }
                }
            }
            camera.f.quit();
        }
        // Completes the future with null whether or not this run performed the teardown.
        completer.set(null);
    }

    private final void handleProductData() {
        ProductDataHandler.a((ProductDataHandler) this.target, (RequestId) this.arg);
    }

    private final void handleUserData() {
        UserDataHandler.a((UserDataHandler) this.target, (RequestId) this.arg);
    }

    private final void removeMatchingEntries() {
        RegistryController foregroundController = (RegistryController) this.target;
        Set notificationIds = (Set) this.arg;
        KeyedRegistry foregroundTracker = foregroundController.registry;
        ComposeInteropUtils.checkMainThread();
        synchronized (foregroundTracker.lock) {
            // For each given id, entries with an equal key are collected first and removed
            // afterwards, so the key set is never modified while it is being iterated. An id that
            // matches nothing removes nothing.
            for (RegistryKey notificationId : (Set<RegistryKey>) notificationIds) {
                Iterable keys = foregroundTracker.entries.keySet();
                ArrayList matches = new ArrayList<>();
                for (Object entry : keys) {
                    if (((RegistryKey) entry).key.equals(notificationId.key)) {
                        matches.add(entry);
                    }
                }
                for (RegistryKey foregroundNotification : (ArrayList<RegistryKey>) matches) {
                    foregroundTracker.entries.remove(foregroundNotification);
                }
            }
        }
    }

    /**
     * Once the last deiniting camera leaves the camera repository, the pending deinit completes and
     * both deinit fields are cleared.
     */
    private final void releaseSession() {
        CameraRepository sessionCoordinator = (CameraRepository) this.target;
        CameraContext cameraContext = (CameraContext) this.arg;
        synchronized (sessionCoordinator.lock) {
            sessionCoordinator.deinitingCameras.remove(cameraContext);
            // Completion waits until the set is empty. If the completer is null at that point,
            // getClass throws NullPointerException before any field is cleared.
            if (sessionCoordinator.deinitingCameras.isEmpty()) {
                sessionCoordinator.completer.getClass();
                sessionCoordinator.completer.set(null);
                sessionCoordinator.completer = null;
                sessionCoordinator.deinitFuture = null;
            }
        }
    }

    // Guava's AggregateFuture is package-private, as are the members its listeners call; this calls
    // one by its name on the aggregate.
    private static void aggregateCall(Object future, String name, Class[] types, Object... args) {
        try {
            // The method is looked up on every call. Any reflective failure, including an
            // exception thrown by the called method (which arrives as InvocationTargetException),
            // is rethrown wrapped in a RuntimeException.
            final java.lang.reflect.Method member = Class.forName("com.google.common.util.concurrent.AggregateFuture").getDeclaredMethod(name, types);
            member.setAccessible(true);
            member.invoke(future, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
