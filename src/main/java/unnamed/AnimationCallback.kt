package unnamed

import androidx.dynamicanimation.animation.DynamicAnimation

/**
 * Told when a spring animation ends, with the value it ended at and whether it was cancelled; as a
 * DynamicAnimation end listener it can be added to the animation itself.
 */
fun interface AnimationCallback : DynamicAnimation.OnAnimationEndListener {
    fun onAnimationEnd(value: Float, canceled: Boolean)

    override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
        onAnimationEnd(value, canceled)
    }
}
