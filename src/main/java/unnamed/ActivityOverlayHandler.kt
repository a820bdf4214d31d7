/*
 * Turns activity lifecycle messages into overlay state: what 0 is re-sent as what 1 after a scaled
 * delay, and what 1, 2 and 3 report ready, paused and stopped events to the controller, then set
 * the resumed or paused host in its OverlayState.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

import io.intercom.android.sdk.models.OverlayState

public class ActivityOverlayHandler(
    looper: Looper,
    scale: Float,
    private val overlayController: io.intercom.android.sdk.m5.data.b
) : Handler(looper) {
    /**
     * The delay is 500 ms times scale, truncated to whole milliseconds, so a scale of 1.5 gives
     * 750 ms.
     */
    public val durationMs = (500 * scale).toLong()
    override fun handleMessage(message: Message) {
        val intercomLogger = DrawingUtils.intercomLogger
        // Every message must carry an Activity in obj, because this cast runs before the dispatch
        // on what.
        val activity = message.obj as Activity
        when (message.what) {
            0 -> {
                // re-posted as "ready" after the delay
                val nextMsg = Message.obtain()
                nextMsg.what = 1
                nextMsg.obj = activity
                sendMessageDelayed(nextMsg, durationMs)
            }

            1 -> {
                intercomLogger.info("Ready to show in-app messages in $activity")
                this.overlayController.e(ActivityReady(activity))
                // An excluded activity still gets the ready event but is never stored as the
                // resumed host.
                val resumedActivity = if (activity is ExcludedActivity) null else activity
                val state = this.overlayController.k
                // Each pass rereads the state and retries until state.k accepts the old value
                // together with its copy.
                do {
                    val value = state.value
                } while (!state.k(
                        value,
                        (value as OverlayState).copy(resumedHostActivity = resumedActivity, pausedHostActivity = null)
                    )
                )
            }

            2 -> {
                intercomLogger.info("$activity was paused")
                this.overlayController.e(ActivityPaused(activity))
                val state = this.overlayController.k
                do {
                    val value = state.value
                } while (!state.k(
                        value,
                        (value as OverlayState).copy(resumedHostActivity = null, pausedHostActivity = activity)
                    )
                )
            }

            3 -> {
                this.overlayController.e(ActivityStopped(activity))
                // The paused host is cleared only if it is the stopped activity; otherwise the
                // current paused host is written back unchanged.
                val pausedHostActivity =
                    if (activity != (this.overlayController.l.stateFlow.value as OverlayState).pausedHostActivity) {
                        (this.overlayController.l.stateFlow.value as OverlayState).pausedHostActivity
                    } else {
                        null
                    }
                val state = this.overlayController.k
                do {
                    val value = state.value
                } while (!state.k(
                        value,
                        (value as OverlayState).copy(pausedHostActivity = pausedHostActivity)
                    )
                )
            }
        }
    }
}
