package unnamed

import kotlin.math.sqrt

object SpringMath {
    /**
     * The damping ratio of a unit-mass spring with the given stiffness and damping coefficient:
     * damping / (2 * sqrt(stiffness)). For example, stiffness 200 and damping 24 give about 0.85.
     */
    @JvmStatic
    fun dampingRatio(stiffness: Float, damping: Float): Float = damping / (2.0f * sqrt(stiffness))
}
