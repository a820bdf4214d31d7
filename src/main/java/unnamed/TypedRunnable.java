/*
 * One Runnable class that carries a byte type and a target object and, when run, performs one of
 * thirty unrelated actions on that target: one for each type from 0 to 28, and a default for any
 * other value. Each case casts target to the class it expects, so pairing a type with the wrong
 * target fails with ClassCastException at run time. Several cases reach non-public members of
 * library classes through the three private reflection helpers, which turn lookup, access or
 * invocation failures into IllegalStateException. Some cases keep themselves going: 4 reposts
 * every animation frame, 6 every second, 26 every ping interval, and 5 through scheduleUpdate.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.core.widget.AutoScrollHelper;
import androidx.core.widget.ListViewAutoScrollHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.ui.DebugTimeFreezeView;

import io.intercom.android.nexus.NexusEventType;
import io.intercom.android.sdk.activities.IntercomCarouselActivity;
import io.intercom.android.sdk.activities.IntercomSheetActivity;
import io.intercom.android.sdk.lightbox.LightBoxActivity;
import io.intercom.android.sdk.lightbox.LightBoxImageView;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TypedRunnable implements Runnable {
    /**
     * Selects the case in run; any value outside 0 to 28, negative ones included, takes the
     * default branch.
     */
    public final byte type;
    /**
     * The object the chosen case acts on; its class must match the cast in that case.
     */
    public final Object target;

    public TypedRunnable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The pending flag is cleared before refresh(false) runs, so the refresh does not
                // happen with an update still marked pending.
                PendingUpdateController controller = (PendingUpdateController) this.target;
                controller.updatePending.set(false);
                controller.refresh(false);
                return;
            case 1:
                PendingUpdateController triggeredController = ((RefreshTrigger) this.target).controller;
                // enabled is read when the runnable runs, not when it was posted, so a later
                // change is honoured.
                triggeredController.refresh(triggeredController.enabled);
                return;
            case 2:
                AndroidComposeView owner = (AndroidComposeView) this.target;
                // Removes any other queued post of this same runnable, so one posting does not run
                // it twice.
                owner.removeCallbacks(this);
                MotionEvent it = owner.v1;
                if (it != null) {
                    int actionMasked = it.getActionMasked();
                    // Up (1) and hover exit (10) end the run. Other actions are mapped: 7 and 9
                    // give 7, 8 gives 9, and any other value gives 2, so a move (2) stays 2.
                    if (actionMasked != 10 && actionMasked != 1) {
                        owner.J(it, actionMasked != 7 ? actionMasked != 8 ? actionMasked != 9 ? 2 : 7 : 9 : 7, owner.w1, false);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                BufferedSocketSink socketSink = (BufferedSocketSink) this.target;
                io.grpc.okhttp.e transport = socketSink.transport;
                // Flush, sink close and socket close each have their own try, so an IOException in
                // one step is passed to the transport and the later steps still run.
                try {
                    okio.Sink sink = socketSink.sink;
                    if (sink != null) {
                        okio.Buffer buffer = socketSink.buffer;
                        long size = buffer.size();
                        // An empty buffer is not written; a null sink or socket skips its step.
                        if (size > 0) {
                            sink.write(buffer, size);
                        }
                    }
                } catch (IOException e) {
                    transport.n(e);
                }
                try {
                    okio.Sink sink2 = socketSink.sink;
                    if (sink2 != null) {
                        sink2.close();
                    }
                } catch (IOException e2) {
                    transport.n(e2);
                }
                try {
                    Socket socket = socketSink.socket;
                    if (socket != null) {
                        socket.close();
                        return;
                    }
                    return;
                } catch (IOException e3) {
                    transport.n(e3);
                    return;
                }
            case 4:
                // androidx.core's AutoScrollHelper runnable for a list (ListViewAutoScrollHelper); the
                // helper's fields and its ClampedScroller are package-private, so they are reached by name.
                ListViewAutoScrollHelper autoScroller = (ListViewAutoScrollHelper) this.target;
                android.view.View listView = (android.view.View) field(AutoScrollHelper.class, "mTarget", autoScroller);
                Object scrollRamp = field(AutoScrollHelper.class, "mScroller", autoScroller);
                // Nothing happens unless mAnimating is set; a requested reset restarts the ramp
                // before the finish check reads it.
                if ((Boolean) field(AutoScrollHelper.class, "mAnimating", autoScroller)) {
                    if ((Boolean) field(AutoScrollHelper.class, "mNeedsReset", autoScroller)) {
                        setField(AutoScrollHelper.class, "mNeedsReset", autoScroller, false);
                        call(scrollRamp.getClass(), "start", scrollRamp);
                    }
                    // When the ramp has finished or shouldAnimate is false, mAnimating is cleared
                    // and the runnable is not reposted, which ends the loop.
                    if ((Boolean) call(scrollRamp.getClass(), "isFinished", scrollRamp) || !(Boolean) call(AutoScrollHelper.class, "shouldAnimate", autoScroller)) {
                        setField(AutoScrollHelper.class, "mAnimating", autoScroller, false);
                        return;
                    }
                    if ((Boolean) field(AutoScrollHelper.class, "mNeedsCancel", autoScroller)) {
                        setField(AutoScrollHelper.class, "mNeedsCancel", autoScroller, false);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // A synthetic cancel event (action 3) at the current uptime, at 0,0 with
                        // no meta state, ends the touch the list had in progress before scrolling;
                        // the event is recycled right after dispatch.
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // The ramp value r scrolls by 4r(1-r) of the target velocity per elapsed ms;
                    // it fails when the ramp was never started.
                    call(scrollRamp.getClass(), "computeScrollDelta", scrollRamp);
                    // The deltas just computed are applied, then the runnable reposts itself for
                    // the next animation frame.
                    autoScroller.scrollTargetBy((Integer) call(scrollRamp.getClass(), "getDeltaX", scrollRamp), (Integer) call(scrollRamp.getClass(), "getDeltaY", scrollRamp));
                    listView.postOnAnimation(this);
                    return;
                }
                return;
            case 5:
                Splitter settlingTracker = (Splitter) this.target;
                // pending is cleared first because this posted update has now run, and
                // scheduleUpdate below may queue another.
                settlingTracker.pending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTracker.delegate;
                androidx.customview.widget.ViewDragHelper dragHelper = (androidx.customview.widget.ViewDragHelper) field(BottomSheetBehavior.class, "viewDragHelper", bottomSheetBehavior);
                // Keeps rescheduling while the drag helper is still settling. Only when it has
                // stopped and the state is still SETTLING (2) is the position passed to
                // setStateInternal.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // The drag helper is still settling, so the same target position is scheduled
                    // again.
                    settlingTracker.scheduleUpdate(settlingTracker.position);
                } else if (bottomSheetBehavior.getState() == 2) {
                    try {
                        java.lang.reflect.Method setStateInternal = BottomSheetBehavior.class.getDeclaredMethod("setStateInternal", int.class);
                        setStateInternal.setAccessible(true);
                        setStateInternal.invoke(bottomSheetBehavior, settlingTracker.position);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return;
            case 6:
                // Read on every tick, so setting or clearing the override shows up within a
                // second.
                String nowOverrideTime = TransitLib.getNowOverrideTime();
                DebugTimeFreezeView debugTimeFreezeView = (DebugTimeFreezeView) this.target;
                if (nowOverrideTime != null) {
                    debugTimeFreezeView.setText(nowOverrideTime);
                    // The fixed clock takes seconds times
                    // 1000, and 0 clears it.
                    debugTimeFreezeView.setVisibility(android.view.View.VISIBLE);
                    // For example, 90 s becomes 90,000 ms; the long literal makes the product a
                    // long.
                    RelativeDateSpan.fixedNowMillis = TransitLib.getNowTimeSec() * 1000L;
                } else {
                    debugTimeFreezeView.setVisibility(android.view.View.GONE);
                    RelativeDateSpan.fixedNowMillis = 0L;
                }
                // Reposts itself every 1000 ms on either branch, so it keeps running until removed
                // from refreshHandler.
                debugTimeFreezeView.refreshHandler.postDelayed(this, 1000L);
                return;
            case 7:
                ReadyGatedListener readyListener = (ReadyGatedListener) this.target;
                // Once a failure is recorded, onReady is never called again for this listener.
                if (readyListener.failure != null) {
                    return;
                }
                try {
                    readyListener.listener.onReady();
                    return;
                } catch (Throwable t) {
                    // A throwing listener is recorded as a CANCELLED status carrying the cause,
                    // and the call is cancelled with the same message.
                    readyListener.failure = MethodDescriptor2.CANCELLED.withCause(t).withDescription("Failed to call onReady.");
                    readyListener.call.cancel("Failed to call onReady.", t);
                    return;
                }
            // Forwards the ready signal to the channels object, cast to StreamEventListener.
            case 8:
                ((StreamEventListener) ((DeferredChannel) this.target).channels).onReady();
                return;
            case 9:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                // Passes the dialog as it is at run time, which is null if the fragment has none.
                dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            case 10:
                // appcompat's DropDownListView.ResolveHoverRunnable: the list class is
                // package-private and drawableStateChanged protected, so both are reached by
                // reflection.
                try {
                    Class<?> dropDownListView = Class.forName("androidx.appcompat.widget.DropDownListView");
                    java.lang.reflect.Field hoverResolver = dropDownListView.getDeclaredField("mResolveHoverRunnable");
                    hoverResolver.setAccessible(true);
                    // The pending-runnable field is cleared before the drawable state is
                    // refreshed.
                    hoverResolver.set(this.target, null);
                    java.lang.reflect.Method drawableStateChanged = dropDownListView.getDeclaredMethod("drawableStateChanged");
                    drawableStateChanged.setAccessible(true);
                    drawableStateChanged.invoke(this.target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 11:
                ThemeViews themeViews = (ThemeViews) this.target;
                ValueAnimator valueAnimator = themeViews.fadeAnimator;
                byte state = themeViews.animationState;
                // State 1 cancels the running animator and state 2 leaves it as is, both then
                // fading out; any other state returns untouched.
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                // Marks state 3, then fades from wherever the animator stands to 0 over 500 ms;
                // e.g. cancelled at 0.6, it runs from 0.6 to 0. The animated value must be a
                // Float.
                themeViews.animationState = (byte) 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 12:
                androidx.fragment.app.SpecialEffectsController fragmentOps = (androidx.fragment.app.SpecialEffectsController) this.target;
                // Runs only when the private pendingOperations list holds something.
                if (!((java.util.List) field(androidx.fragment.app.SpecialEffectsController.class, "pendingOperations", fragmentOps)).isEmpty()) {
                    fragmentOps.executePendingOperations();
                }
                return;
            // Runs the queued fragment transactions now, on this thread.
            case 13:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                return;
            // Passing true lets the cancel interrupt a computation that is already running.
            case 14:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 15:
                TaggedPayload callbackHolder = (TaggedPayload) this.target;
                PendingCallback pendingCallback = (PendingCallback) callbackHolder.state;
                // getAndSet(null) lets only the first run that still finds a callback remove it
                // from the Handler; later runs see null and do nothing.
                if (pendingCallback.callback.getAndSet(null) != null) {
                    ((Handler) callbackHolder.context).removeCallbacks(pendingCallback);
                    return;
                }
                return;
            case 16:
                AttachedViewAction attachedAction = (AttachedViewAction) this.target;
                ViewGroup viewGroup = attachedAction.container;
                // The callback fires only if the container is attached when this runs; otherwise
                // the action is dropped, not retried.
                if (viewGroup.isAttachedToWindow()) {
                    attachedAction.callback.onAttached(attachedAction.value, attachedAction.key, viewGroup);
                    return;
                }
                return;
            case 17:
                ((IntercomCarouselActivity) this.target).B("from_permission");
                return;
            case 18:
                IntercomSheetActivity intercomSheetActivity = (IntercomSheetActivity) this.target;
                int i = IntercomSheetActivity.H;
                // Makes the view visible, places it at the content view's measured height, then
                // animates y up to 0 over 250 ms on an accelerating curve.
                intercomSheetActivity.g.setVisibility(android.view.View.VISIBLE);
                intercomSheetActivity.g.setY(intercomSheetActivity.findViewById(android.R.id.content).getMeasuredHeight());
                intercomSheetActivity.g.animate().y(0.0f).setInterpolator(new AccelerateInterpolator()).setDuration(250L).start();
                return;
            case 19:
                AddressSubchannel subchannel = (AddressSubchannel) ((DispatchRunnable3) this.target).target;
                TransportSwap closingTransport = subchannel.shutdownTransport;
                // Both fields are cleared before the shutdown call, so the subchannel no longer
                // holds the timer or the transport while it closes.
                subchannel.shutdownTimer = null;
                subchannel.shutdownTransport = null;
                closingTransport.shutdown(MethodDescriptor2.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change"));
                return;
            case 20:
                TransitionVisibilityListener transitionVisibilityListener = (TransitionVisibilityListener) this.target;
                LightBoxActivity lightBoxActivity = (LightBoxActivity) transitionVisibilityListener.target;
                LightBoxImageView image = (LightBoxImageView) transitionVisibilityListener.view;
                int i2 = LightBoxActivity.c;
                lightBoxActivity.y(image);
                return;
            case 21:
                ClearableHolder holder = (ClearableHolder) this.target;
                // Drops both references so the holder no longer keeps either object reachable.
                holder.secondary = null;
                holder.primary = null;
                return;
            case 22:
                // The served LiveData's postValue runnable: its lock, pending value, NOT_SET marker
                // and protected setValue are not public, so they are reached by reflection.
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) this.target;
                Object pendingValue;
                try {
                    java.lang.reflect.Field pendingData = androidx.lifecycle.LiveData.class.getDeclaredField("mPendingData");
                    pendingData.setAccessible(true);
                    // Only the swap of the pending value for NOT_SET happens under mDataLock;
                    // setValue is then called outside the lock with the value taken out.
                    synchronized (field(androidx.lifecycle.LiveData.class, "mDataLock", liveData)) {
                        pendingValue = pendingData.get(liveData);
                        // NOT_SET is static, so it is read with a null receiver.
                        pendingData.set(liveData, field(androidx.lifecycle.LiveData.class, "NOT_SET", null));
                    }
                    java.lang.reflect.Method setValue = androidx.lifecycle.LiveData.class.getDeclaredMethod("setValue", Object.class);
                    setValue.setAccessible(true);
                    setValue.invoke(liveData, pendingValue);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 23:
                androidx.media3.exoplayer.source.b mediaPeriod = (androidx.media3.exoplayer.source.b) this.target;
                for (androidx.media3.exoplayer.source.SampleQueue sampleBuffer : mediaPeriod.M) {
                    // Each sample queue is reset, and any DRM session it holds is released with
                    // the queue's dispatcher; the session and current format are then cleared.
                    sampleBuffer.reset(true);
                    androidx.media3.exoplayer.drm.DrmSession taggedDelegate = sampleBuffer.taggedDelegate;
                    if (taggedDelegate != null) {
                        taggedDelegate.release(sampleBuffer.dispatcher);
                        sampleBuffer.taggedDelegate = null;
                        sampleBuffer.currentFormat = null;
                    }
                }
                TaggedPayload extractorHolder = (TaggedPayload) mediaPeriod.x;
                ContainerExtractor extractor = (ContainerExtractor) extractorHolder.extra;
                // The extractor is released and cleared only if one is held; state is cleared
                // either way.
                if (extractor != null) {
                    extractor.release();
                    extractorHolder.extra = null;
                }
                extractorHolder.state = null;
                return;
            case 24:
                ChannelHelper channelHelper = (ChannelHelper) this.target;
                io.grpc.internal.e channel = channelHelper.channelImpl;
                Logger logger = io.grpc.internal.e.C1;
                channel.M0.checkInContext();
                if (channel.W0) {
                    channel.V0.refresh();
                    return;
                }
                return;
            case 25:
                TransportSubchannel wrappedSubchannel = ((SubchannelWrapper) this.target).subchannel;
                MethodDescriptor2 shutdownStatus = io.grpc.internal.e.F1;
                // The shutdown is not done here; a SubchannelTask is queued on the subchannel's
                // own executor to do it.
                wrappedSubchannel.executor.execute(new SubchannelTask(wrappedSubchannel, shutdownStatus, (byte) 0));
                return;
            case 26:
                PingingConnection connection = (PingingConnection) this.target;
                // Sends one ping, then schedules a new type-26 instance after pingIntervalSeconds
                // and keeps its future in pingFuture. For example, 30 gives a ping every 30 s,
                // while 0 or less stops after this ping.
                connection.send(new EventMessage(new OutgoingEvent(NexusEventType.Ping, (byte) 0)));
                long interval = connection.pingIntervalSeconds;
                if (interval > 0) {
                    connection.pingFuture = connection.scheduler.schedule(new TypedRunnable(connection, (byte) 26), interval, TimeUnit.SECONDS);
                    return;
                }
                return;
            case 27:
                CompletionTask completionTask = (CompletionTask) this.target;
                // The disposable is read before onComplete runs, and the finally block disposes it
                // even if onComplete throws.
                Disposable2 disposable2 = completionTask.disposable;
                try {
                    completionTask.observer.onComplete();
                    return;
                } finally {
                    disposable2.dispose();
                }
            case 28:
                KeepAliveIncrease keepAliveIncrease = (KeepAliveIncrease) this.target;
                long current = keepAliveIncrease.currentNanos;
                // Doubles the value, e.g. 10,000,000,000 ns becomes 20,000,000,000 ns; if doubling
                // overflows to a negative number, max keeps the current value.
                long max = Math.max(2 * current, current);
                // The compare-and-set succeeds only if the value is still the one captured;
                // otherwise nothing is changed or logged.
                if (((KeepAliveTracker) keepAliveIncrease.tracker).keepAliveNanos.compareAndSet(current, max)) {
                    Logger logger2 = KeepAliveTracker.logger;
                    Level level = Level.WARNING;
                    logger2.log(level, "Increased {0} to {1}", new Object[]{"keepalive time nanos", Long.valueOf(max)});
                    return;
                }
                return;
            default:
                io.grpc.okhttp.e okHttpTransport = (io.grpc.okhttp.e) this.target;
                // The write and the empty check happen under the transport's lock; Q is handed to
                // B only after the lock is released.
                synchronized (okHttpTransport.x) {
                    io.grpc.okhttp.e lockedTransport = (io.grpc.okhttp.e) this.target;
                    lockedTransport.O0 = Integer.MAX_VALUE;
                    boolean isEmpty = lockedTransport.P0.isEmpty();
                    TransitUiUtils.checkArgumentMessage(isEmpty, "Pending streams detected during transport start. RPCs should not be started before transport is ready.");
                }
                io.grpc.okhttp.e startedTransport = (io.grpc.okhttp.e) this.target;
                startedTransport.B.execute(startedTransport.Q);
                return;
        }
    }

    /** A non-public field of a served library class, read by reflection. */
    private static void setField(Class<?> owner, String name, Object receiver, Object value) {
        // getDeclaredField finds only fields declared on owner itself, not inherited ones. Access
        // is forced, and a boxed value is unwrapped for a primitive field, e.g. false into a
        // boolean.
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(receiver, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Invokes a no-argument method declared on owner. A primitive result comes back boxed, e.g. as
     * a Boolean, and an exception thrown by the method arrives as InvocationTargetException, so it
     * also becomes IllegalStateException.
     */
    private static Object call(Class<?> owner, String name, Object receiver) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a field declared on owner itself; pass null as the receiver for a static field, as
     * case 22 does for NOT_SET.
     */
    private static Object field(Class<?> owner, String name, Object receiver) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
