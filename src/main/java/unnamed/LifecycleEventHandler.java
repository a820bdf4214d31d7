/*
 * Lifecycle observer that dispatches on kind and casts target and extra to the types that kind
 * expects, so a mismatched pair fails with ClassCastException at the first event. Kind 0 forwards
 * to BackHandlingActivity.onBackLifecycleEvent. Kind 1 ties the target's connectivity receiver,
 * sounds and V0 flag to resume and pause. Kind 2 pauses or resumes a PausableDispatchQueue against
 * a minimum state and cancels the job on destroy. Any other kind removes a registry entry on
 * destroy.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.IntentFilter;


import com.calvalio.droid.R;

/** Lifecycle observer whose behaviour is selected by {@code kind}. */
public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final byte kind;
    public final Object target;
    public final Object extra;

    public LifecycleEventHandler(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        switch (kind) {
            case 0:
                BackHandlingActivity.onBackLifecycleEvent((androidx.activity.OnBackPressedDispatcher) target, (BackHandlingActivity) extra, source, event);
                return;
            case 1:
                io.intercom.android.sdk.m5.conversation.m conversation = (io.intercom.android.sdk.m5.conversation.m) target;
                Context context = (Context) extra;
                switch (event) {
                    case ON_RESUME:
                        context.getClass();
                        io.intercom.android.sdk.utilities.connectivity.b connectivityHelper = conversation.a;
                        synchronized (connectivityHelper) {
                            // Checking and setting d under the helper's lock keeps repeated
                            // resumes from registering the receiver twice; the pause branch clears
                            // d only after unregistering.
                            if (!connectivityHelper.d) {
                                ContextHelper.registerReceiver(context, connectivityHelper.a, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), null, null, 4);
                                connectivityHelper.d = true;
                            }
                        }
                        SoundPlayer soundPlayer = conversation.b_2;
                        soundPlayer.getClass();
                        // The load listener is set before the four loadSound calls so it is in
                        // place when their loads complete.
                        soundPlayer.soundPool.setOnLoadCompleteListener(new SoundLoadListener(soundPlayer));
                        soundPlayer.receivedSound = soundPlayer.loadSound(context, R.raw.intercom_received);
                        soundPlayer.failedSound = soundPlayer.loadSound(context, R.raw.intercom_failed);
                        soundPlayer.sentSound = soundPlayer.loadSound(context, R.raw.intercom_sent);
                        soundPlayer.operatorSound = soundPlayer.loadSound(context, R.raw.intercom_operator);
                        kotlinx.coroutines.flow.MutableStateFlow connectedState = conversation.V0;
                        Boolean bool = Boolean.TRUE;
                        connectedState.getClass();
                        // V0 is TRUE from each resume until the next pause and FALSE after it.
                        connectedState.setValue(bool);
                        return;
                    case ON_PAUSE:
                        context.getClass();
                        io.intercom.android.sdk.utilities.connectivity.b connectivityHelper2 = conversation.a;
                        synchronized (connectivityHelper2) {
                            if (connectivityHelper2.d) {
                                context.unregisterReceiver(connectivityHelper2.a);
                                connectivityHelper2.d = false;
                            }
                        }
                        conversation.b_2.soundPool.release();
                        kotlinx.coroutines.flow.MutableStateFlow connectedState2 = conversation.V0;
                        Boolean bool2 = Boolean.FALSE;
                        connectedState2.getClass();
                        connectedState2.setValue(bool2);
                        Activity activity = ComposeUtils5.findActivity(context);
                        // a() is skipped only when an activity is found and is being recreated for
                        // a configuration change; with no activity found, it still runs.
                        if (activity == null || !activity.isChangingConfigurations()) {
                            conversation.a();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 2:
                LifecycleGate gate = (LifecycleGate) target;
                CoroutineJob coroutineJob = (CoroutineJob) extra;
                // Destroyed ends the gate for good: the job is cancelled and the gate finished
                // before any state comparison.
                if (source.getLifecycle().b() == androidx.lifecycle.Lifecycle.State.DESTROYED) {
                    coroutineJob.cancel(null);
                    gate.finish();
                    return;
                }
                // States compare by lifecycle order. With minState STARTED, a CREATED owner gives
                // a negative result and pauses the queue, while a RESUMED owner passes on.
                int compareTo = source.getLifecycle().b().compareTo(gate.minState);
                PausableDispatchQueue queue = gate.dispatchQueue;
                if (compareTo < 0) {
                    queue.paused = true;
                    return;
                }
                // Only a paused queue needs resuming; a running one is left alone.
                if (!queue.paused) {
                    return;
                }
                // A finished queue is reported rather than resumed, so its work is never drained
                // again.
                if (queue.finished) {
                    IllegalStateLogger.report("Cannot resume a finished dispatcher");
                    return;
                } else {
                    queue.paused = false;
                    // Unpausing first lets drainQueue run the work held while paused.
                    queue.drainQueue();
                    return;
                }
            default:
                EntryRegistry registry = (EntryRegistry) target;
                RegistryEntry entry = (RegistryEntry) extra;
                registry.getClass();
                // Other events are ignored, so the entry stays registered until the owner is
                // destroyed.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    registry.remove(entry);
                    return;
                }
                return;
        }
    }
}
