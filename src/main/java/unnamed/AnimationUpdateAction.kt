/*
 * Adapts a one-argument frame callback: it takes the frame time and passes it, with the captured
 * scope ref, threshold, specs and update lambda, to a helper function, then returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationUpdateAction(
    private val state: Ref.ObjectRef<AnimationFrameScope?>,
    private val threshold: Float,
    private val spec: FrameAnimation,
    private val interruptionSpec: AnimationState3,
    private val onUpdate: ComposableFunction
) :
    ComposableFunction {
    override fun invoke(value: Any?): Any? {
        val frameTimeNanos = value as Long
        // The shared ref must already hold a scope when a frame arrives, or the !! throws. The
        // incoming value must be a Long.
        val state2 = this.state.element!!
        androidx.compose.animation.core.f.l(
            state2,
            frameTimeNanos,
            this.threshold,
            this.spec,
            this.interruptionSpec,
            this.onUpdate
        )
        return Unit
    }
}
