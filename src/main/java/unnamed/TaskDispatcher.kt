/*
 * Packs many small deferred actions into one Runnable. The type byte picks a branch, and the two
 * stored arguments are cast to the types that branch expects, so a mismatched pair throws when the
 * task runs. The branches include stream cleanup, job cancellation, latch and tracker signalling,
 * analytics, permission and location updates, player events, a script bridge request and lifecycle
 * registration. Any type value without its own branch falls through to the URL load at the end.
 */
package unnamed

import android.app.Activity
import android.location.Location
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.StartStopToken
import androidx.work.impl.background.greedy.TimeLimiter
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.calvalio.droid.royale.UpsellScreen
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.livedata.LocationAvailableManager
import com.calvalio.droid.shared.model.cpp.PackageRequestError
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.PermissionUtility
import com.calvalio.droid.shared.model.cpp.royale.Upsell
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

/** Runs one of several deferred tasks, picked by [mDataType]. */
class TaskDispatcher(first: Any?, second: Any?, type: Byte) : Runnable {
    /**
     * Read only in run; the values 0 to 18 each have their own branch.
     */
    @JvmField val mDataType: Byte = type
    @JvmField val mArg2: Any? = first
    @JvmField val mArg3: Any? = second

    override fun run() {
        when (mDataType.toInt()) {
            0 -> {
                // The consumer is fetched from the AtomicReference when the task runs, so
                // whichever consumer is stored at that moment receives the event.
                val source = mArg2 as PendingSource
                ((mArg3 as AtomicReference<*>).get() as ValueConsumer).accept(SourceEvent(source))
            }
            1 -> {
                val controller = mArg2 as StreamController
                val sizeInfo = mArg3 as SizeInfo
                val activeSize = controller.activeSize
                // The active size and target are cleared only if the finished SizeInfo is still
                // the active one, so a newer one is left alone. The stream is released either way.
                if (activeSize != null && activeSize === sizeInfo) {
                    controller.activeSize = null
                    controller.activeTarget = null
                }
                val stream = controller.stream
                if (stream != null) {
                    stream.releaseStream()
                    controller.stream = null
                }
            }
            2 -> {
                val firstRef = mArg2 as Ref.ObjectRef<*>
                val secondRef = mArg3 as Ref.ObjectRef<*>
                (firstRef.element as kotlinx.coroutines.Job).cancel(null)
                (secondRef.element as kotlinx.coroutines.Job).cancel(null)
            }
            3 -> {
                val violationTask = mArg2 as Runnable
                val countDownLatch = mArg3 as CountDownLatch
                // The latch is counted down in finally, so a waiting thread is released even when
                // the task throws.
                try {
                    violationTask.run()
                } finally {
                    countDownLatch.countDown()
                }
            }
            4 -> TimeLimiter.a(mArg2 as TimeLimiter, mArg3 as StartStopToken)
            5 -> {
                val runnable = mArg2 as Runnable
                val tracker = mArg3 as TaskTracker
                // The tracker is told the task finished even if the runnable throws.
                try {
                    runnable.run()
                } finally {
                    tracker.onTaskFinished()
                }
            }
            6 -> {
                val activity: Activity = mArg2 as TransitActivity
                val category = mArg3 as String
                val requiredPermissions = TransitActivity.REQUIRED_PERMISSIONS
                // Nothing is logged once the activity is finishing.
                if (!activity.isFinishing) {
                    AnalyticUtility.getInstance(activity).logEvent(category, "Switch to Landscape Mode", null, null)
                }
            }
            7 -> TransitLib.showAlertDialog(mArg2 as Activity, mArg3 as PackageRequestError)
            8 -> TransitLib.updatePermissionState(mArg2 as PermissionUtility.PermissionType, mArg3 as PermissionUtility.PermissionState)
            9 -> {
                val transitLib = mArg2 as TransitLib
                val locationType = mArg3 as LocationAvailableManager.LocationType
                val observer = TransitLib.apiResultsObserverRef
                transitLib.updateLocationState(locationType)
            }
            10 -> {
                val transitLib = mArg2 as TransitLib
                val location = mArg3 as Location
                val observer = TransitLib.apiResultsObserverRef
                transitLib.userDidChangeLocation(location)
            }
            11 -> {
                val upsell = mArg2 as Upsell
                val screen = mArg3 as UpsellScreen
                if (upsell.scrollToAnchor != null) {
                    // Example: with the anchor at index 2 of four items the target is 5, which is
                    // clamped to 3. If no item matches the anchor, there is no scroll.
                    val item = upsell.visualItem.firstOrNull { it.anchor == upsell.scrollToAnchor }
                    if (item != null) {
                        // Scroll a few rows past the anchor, but not beyond the last item.
                        var position = upsell.visualItem.indexOf(item) + 3
                        val lastPosition = upsell.visualItem.size - 1
                        if (position > lastPosition) {
                            position = lastPosition
                        }
                        (screen.binding.list as RecyclerView).smoothScrollToPosition(position)
                    }
                }
            }
            12 -> {
                val holder = mArg2 as CoroutineExecutorHolder
                val runnable = mArg3 as Runnable
                val threadLocal = holder.threadLocal
                // The flag is removed in finally, so the thread does not keep it after this
                // runnable, even on an exception.
                threadLocal.set(true)
                try {
                    runnable.run()
                } finally {
                    threadLocal.remove()
                }
            }
            13 -> UserMetadata.b(mArg2 as UserMetadata, mArg3 as List<*>)
            14 -> {
                val adapter = mArg2 as PlayerListenerAdapter
                val counters = mArg3 as Counters
                // Synchronizes with writers of the counters.
                synchronized(counters) {}
                val owner = adapter.owner
                val tag = MediaUtil.DEVICE_DEBUG_INFO
                val collector = owner.player.analyticsCollector
                // The event time is taken from the period currently being read.
                val eventTime = collector.generateEventTime(collector.periodTracker.readingPeriod as PeriodId)
                // Event 1020: the video renderer was disabled.
                collector.sendEvent(eventTime, 1020, object : ListenerEvent {
                    override fun invoke(listener: Any?) = (listener as PlaybackMetricsListener).onVideoDisabled(eventTime, counters)
                })
            }
            15 -> {
                val adapter = mArg2 as PlayerListenerAdapter
                val cues = mArg3 as CueList
                val owner = adapter.owner
                val tag = MediaUtil.DEVICE_DEBUG_INFO
                owner.player.textOutput.dispatch(cues)
            }
            16 -> {
                val adapter = mArg2 as PlayerListenerAdapter
                val frameSize = mArg3 as FrameSize
                val owner = adapter.owner
                val tag = MediaUtil.DEVICE_DEBUG_INFO
                val player = owner.player
                // The new size is stored before the event is sent, so listeners that read
                // player.frameSize see it.
                player.frameSize = frameSize
                player.listeners.send(25, FrameSizeEvent(frameSize))
            }
            17 -> {
                val bridge = mArg2 as WebBridge
                var request = mArg3 as JSONObject
                val jsPackage = bridge.jsPackage
                if (jsPackage != null) {
                    // Wraps a bare action into the method/payload request format.
                    if (!request.has("method") && request.has("action")) {
                        val wrapped = JSONObject()
                        // A JSONException is swallowed, and the wrapper keeps whatever keys were
                        // put before it.
                        try {
                            wrapped.put("method", request.optString("action"))
                            wrapped.put("request_guid", UUID.randomUUID().toString())
                            wrapped.put("payload", request)
                        } catch (e: JSONException) {
                        }
                        request = wrapped
                    }
                    // The JSON text is inlined into the script call; if there is no jsPackage, the
                    // request is dropped.
                    jsPackage.evaluate("Api.execute(" + request.toString() + ");")
                }
            }
            18 -> {
                val watcher = mArg2 as LifecycleWatcher
                val lifecycle = mArg3 as LifecycleSource
                // A released watcher is not registered again.
                if (!watcher.released) {
                    watcher.lifecycle = lifecycle
                    lifecycle.register(watcher)
                }
            }
            else -> {
                val host = mArg2 as WebFlowDialogFragment
                val url = mArg3 as StringBuilder
                // The StringBuilder is read only at this point, so any text appended before the
                // task runs is included.
                host.getWebView().loadUrl(url.toString())
            }
        }
    }
}
