/*
 * Runs once per animation frame. It turns the frame time into a new AnimationFrameState seeded
 * from targetOffset and current, hands that state with durationScale, lambda and action to a
 * shared frame routine, and then publishes it through stateRef for later frames.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref

class SpringUpdateCallback(val stateRef: Ref.ObjectRef<AnimationFrameState>, val targetValue: Any?, val targetOffset: AnimationSource, val current: VectorBase, val lambda: AnimationState3, val durationScale: Float, val action: Action1) : Action1 {
    override fun invoke(p1: Any?): Any? {
        // A non-Long argument throws ClassCastException here.
        val nanos: Long = p1 as Long
        val converter: Any? = this.targetOffset.typeConverter()
        val viewVelocity: Any? = this.targetOffset.value()
        val update = StateUpdateLambda(
            this.lambda,
            1.toByte()
        )
        // nanos fills both time slots, so the new state starts at the current frame time.
        val frameState = AnimationFrameState(
            this.targetValue,
            converter,
            this.current,
            nanos,
            viewVelocity,
            nanos,
            update
        )
        androidx.compose.animation.core.f.l(
            frameState,
            nanos,
            this.durationScale,
            this.targetOffset,
            this.lambda,
            this.action
        )
        // The state is stored only after the frame routine has run, so stateRef never holds a
        // state that skipped it.
        this.stateRef.element = frameState
        return Unit
    }
}
