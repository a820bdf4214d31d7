package timebar

import animation.LegAnimation

/**
 * Runs the leg animations of the timebars: each leg added grows or shrinks to its width over
 * [spec] milliseconds, keeping [legSpacing] after it.
 */
object TimebarAnimator {
    /** The space after each leg, in pixels; a leg animation keeps the spacing set when it is created. */
    @JvmStatic
    var legSpacing = 0

    /** How long a leg takes to reach its new width, in milliseconds. */
    const val spec = 300L

    private val animations = mutableListOf<LegAnimation>()

    /** Starts the animation; it is kept until it ends. */
    @JvmStatic
    fun addAnimation(legAnimation: LegAnimation) {
        animations.add(legAnimation)
        legAnimation.start { animations.remove(legAnimation) }
    }
}
