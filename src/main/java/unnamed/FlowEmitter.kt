/*
 * Implements one FlowCollector whose emit behaviour is picked by the kind byte: each branch casts
 * the emitted value and the three captures, then writes state, calls callbacks or resumes a
 * waiting coroutine. Kind 1 is the one branch that keeps state across emissions. Its ObjectRef
 * starts empty, the first value creates a state flow and resumes the continuation, and later
 * values only update that flow. Kind 5 and the default branch turn back-gesture progress and pager
 * offsets into animation or size values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.internal.PredictiveBack
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.ReadonlyStateFlow
import kotlinx.coroutines.job
import com.calvalio.droid.nearby.NearbyScreen
import com.calvalio.droid.shared.ui.BaseMapView
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class FlowEmitter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : FlowCollector<Any?> {

    constructor(flag: Boolean, startRef: Ref.FloatRef, middleRef: Ref.FloatRef, endRef: Ref.FloatRef) :
        this(startRef, middleRef, endRef, 3)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // A false value gives false without reading the function held by third, the field
                // content or the selection.
                val enabled = value as Boolean
                val field = second as FieldState
                val sink = first as MutableState<Boolean>
                // When enabled, the Action2 currently held by third is called with the field's
                // content and selection value; it must return a Boolean or the cast fails.
                val result: Boolean = if (enabled) {
                    ((third as State<*>).value as Action2).invoke(field.content.read(), (field.selection as State<*>).value) as Boolean
                } else {
                    false
                }
                sink.value = result
                return
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = first as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                val flowHandle = ref.element as MutableStateFlow<Any?>?
                if (flowHandle != null) {
                    // Later values only replace the flow's value, and a state flow conflates an
                    // equal consecutive value.
                    flowHandle.value = value
                } else {
                    val host = second as CoroutineHost
                    @Suppress("UNCHECKED_CAST")
                    val pending = third as Continuation<Any?>
                    // The first value both seeds the flow and resumes the waiting continuation
                    // with a read-only view tied to the host's job.
                    val stateFlow = MutableStateFlow(value)
                    val result = Result.success(ReadonlyStateFlow(stateFlow, host.coroutineContext().job))
                    pending.resumeWith(result)
                    // Storing the flow is what sends later emissions down the update path, so the
                    // continuation is never resumed a second time, which would fail.
                    ref.element = stateFlow
                }
                return
            }
            2 -> {
                val event = value as ResultEvent
                // The two singleton events are matched by equality, while payload events are
                // matched by type and pass their payload to third.
                if (event == PrimaryEvent) {
                    (first as Action0<*>).invoke()
                } else if (event == SecondaryEvent) {
                    (second as Action0<*>).invoke()
                } else {
                    // Any event other than the three known kinds is a NoWhenBranchMatchedException.
                    if (event !is PayloadEvent) {
                        throw NoWhenBranchMatchedException()
                    }
                    (third as Action1<Any?>).invoke(event.payload)
                }
                return
            }
            3 -> {
                val progress = (value as BackEventCompat).progress
                PredictiveBack.transform(progress)
                val start = (first as Ref.FloatRef).element
                val middle = (second as Ref.FloatRef).element
                val end = (third as Ref.FloatRef).element
                throw NullPointerException()
            }
            4 -> {
                // Only a false value attaches the map; true does nothing.
                if (!(value as Boolean)) {
                    try {
                        val screen = first as NearbyScreen
                        val deps = second as MapScreenDeps
                        val lifecycle = screen.lifecycle
                        val callbacks = third as MapCallbacks
                        // An IllegalStateException from attaching is swallowed, leaving mapHandle
                        // as it was.
                        screen.mapHandle = (deps.mapHolder.mapView as BaseMapView).attachTo(screen, lifecycle, callbacks, 1)
                    } catch (e: IllegalStateException) {
                        // ignored
                    }
                }
                return
            }
            5 -> {
                val gesture = value as BackEventCompat
                @Suppress("UNCHECKED_CAST")
                val latest = first as MutableValue<Any?>
                // first records the first event of a gesture and is written only while it is null;
                // second always takes the latest event.
                if (latest.value == null) {
                    latest.value = gesture
                }
                @Suppress("UNCHECKED_CAST")
                (second as MutableValue<Any?>).value = gesture
                val progress = gesture.progress
                val eased = PredictiveBack.transform(progress)
                // The target is 1 minus the eased progress, e.g. eased 0.25 gives 0.75.
                @Suppress("UNCHECKED_CAST")
                (third as Animatable<Float, *>).snapTo(1.0f - eased)
            }
            else -> {
                // The pair carries a page offset and a flag; only the offset's magnitude is used
                // below.
                val pair = value as Pair<*, *>
                val offset = (pair.component1() as Number).toFloat()
                val active = pair.component2() as Boolean
                @Suppress("UNCHECKED_CAST")
                val sizes = first as Array<Int?>
                val pagerState = second as PagerState
                // An index outside the array or a null size for either page leaves the state
                // unchanged rather than writing 0.
                val currentSize = sizes.getOrNull(pagerState.currentPage)
                if (currentSize != null) {
                    val current: Int = currentSize
                    val targetSize = sizes.getOrNull(pagerState.targetPage)
                    if (targetSize != null) {
                        val target: Int = targetSize
                        val state = third as MutableFloatState
                        // Interpolates between the current and target page sizes by the absolute
                        // offset, e.g. 100 and 200 with offset -0.25 give 125. When the flag is
                        // false or either size is 0 or less it writes 0.
                        val fraction = if (active && current > 0 && target > 0) {
                            lerp(current.toFloat(), target.toFloat(), Math.abs(offset))
                        } else {
                            0.0f
                        }
                        state.floatValue = fraction
                    }
                }
                return
            }
        }
    }
}
