package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.calvalio.droid.nearby.NearbyScreen
import com.calvalio.droid.shared.ui.BaseMapView
import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * A flow collector whose branch is chosen by kind, with first, second and third holding that
 * branch's captured values.
 */
class FlowEmitter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte
) : FlowCollector<Any?> {

    /**
     * flag is not stored; the three refs fill first, second and third in order.
     */
    constructor(flag: Boolean, startRef: Ref.FloatRef, middleRef: Ref.FloatRef, endRef: Ref.FloatRef) :
        this(startRef, middleRef, endRef, 3)

    override fun emit(value: Any?, continuation: ContinuationHandle): Any? {
        var outcome: Any? = null
        val done: Any = Unit
        when (kind.toInt()) {
            0 -> {
                val enabled = value as Boolean
                val field = second as FieldState
                val sink = first as BooleanSink
                // When disabled, the sink gets false and the predicate is not called.
                val result: Boolean = if (enabled) {
                    ((third as StateRef).value as Action2).invoke(field.content.read(), (field.selection as SnapshotValue).value) as Boolean
                } else {
                    false
                }
                (sink as BooleanValueState).value = result
                return done
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = first as Ref.ObjectRef<Any?>
                // The first emission creates the state flow, resumes the pending waiter with it
                // and stores it in ref. Later emissions only update that flow, so pending is
                // resumed once.
                val flowHandle = ref.element as StateFlowHandle?
                if (flowHandle != null) {
                    (flowHandle as kotlinx.coroutines.flow.l0).l(value)
                } else {
                    val host = second as CoroutineHost
                    val pending = third as PendingResult
                    val stateFlow = StateFlows.create(value)
                    val result = Result.success(SharedStateHandle(stateFlow, kotlinx.coroutines.a.l(host.coroutineContext())))
                    (pending as ResumableContinuation).resumeWithResult(result)
                    ref.element = stateFlow
                }
                return done
            }
            2 -> {
                val event = value as ResultEvent
                if (event == PrimaryEvent) {
                    (first as Action0).invoke()
                } else if (event == SecondaryEvent) {
                    (second as Action0).invoke()
                } else {
                    // Any event other than the three known kinds goes to Failures.noMatchingBranch
                    // and returns null instead of Unit.
                    if (event !is PayloadEvent) {
                        Failures.noMatchingBranch()
                        return outcome
                    }
                    (third as Action1).invoke(event.payload)
                }
                outcome = done
                return outcome
            }
            3 -> {
                val progress = (value as BackGesture).progress
                ProgressEasing.transform(progress)
                val start = (first as Ref.FloatRef).element
                val middle = (second as Ref.FloatRef).element
                val end = (third as Ref.FloatRef).element
                throw NullPointerException()
            }
            4 -> {
                // The map attaches only on false. An IllegalStateException from attaching is
                // dropped so the emission still completes.
                if (!(value as Boolean)) {
                    try {
                        val screen = first as NearbyScreen
                        val deps = second as MapScreenDeps
                        val lifecycle = screen.lifecycle
                        val callbacks = third as MapCallbacks
                        screen.mapHandle = (deps.mapHolder.mapView as BaseMapView).attachTo(screen, lifecycle, callbacks, 1)
                    } catch (e: IllegalStateException) {
                        // ignored
                    }
                }
                return done
            }
            5 -> {
                val gesture = value as BackGesture
                val latest = first as MutableValue
                // latest keeps the first gesture seen while it is null, and second always holds
                // the newest.
                if (latest.value == null) {
                    latest.value = gesture
                }
                (second as MutableValue).value = gesture
                val progress = gesture.progress
                val eased = ProgressEasing.transform(progress)
                // The target is 1 minus the eased progress, e.g. eased 0.25 gives 0.75. If that
                // call suspends, the suspension marker goes back to the caller.
                val snapResult = (third as androidx.compose.animation.core.a).g(continuation, 1.0f - eased)
                return if (snapResult === COROUTINE_SUSPENDED) snapResult else done
            }
            else -> {
                val pair = value as Pair<*, *>
                val offset = (pair.component1() as Number).toFloat()
                val active = pair.component2() as Boolean
                @Suppress("UNCHECKED_CAST")
                val sizes = first as Array<Int?>
                val pagerState = second as androidx.compose.foundation.pager.d
                // Nothing is written unless both the current and the target page have a size entry
                // in sizes.
                val currentSize = ArrayLookup.elementOrNull(pagerState.d.c(), sizes) as Int?
                if (currentSize != null) {
                    val current: Int = currentSize
                    val targetSize = ArrayLookup.elementOrNull(pagerState.o(), sizes) as Int?
                    if (targetSize != null) {
                        val target: Int = targetSize
                        val state = third as FloatValue
                        // The fraction is 0 when inactive or when either size is not positive.
                        // Otherwise it is interpolated by the absolute offset, so swipe direction
                        // does not matter.
                        val fraction = if (active && current > 0 && target > 0) {
                            LayoutMath.interpolate(current, target, Math.abs(offset))
                        } else {
                            0.0f
                        }
                        (state as FloatValueState).setFloat(fraction)
                    }
                }
                return done
            }
        }
    }
}
