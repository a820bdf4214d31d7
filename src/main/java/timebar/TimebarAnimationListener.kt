package timebar

import animation.LegAnimation

/** Told of each leg animation a timebar starts, so a screen can follow the timebar's change. */
interface TimebarAnimationListener {
    fun onLegAnimation(legAnimation: LegAnimation)
}
