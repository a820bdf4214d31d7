// Stand-in for animation-core's float animation callback (animate's block) under the names the
// re-homed lambdas in `unnamed` use: each frame's value and velocity go to the block.
package unnamed

interface FloatAnimationCallback

open class FloatAnimationCallbackImpl(@JvmField val onUpdate: (Float, Float) -> Unit) : FloatAnimationCallback {
    fun update(value: Float, velocity: Float) = onUpdate(value, velocity)
}
