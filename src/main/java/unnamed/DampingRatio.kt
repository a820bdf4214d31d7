package unnamed

import kotlin.math.sqrt

/** The damping ratio of a spring of unit mass: damping / (2 * sqrt(stiffness)). */
fun dampingRatioOf(stiffness: Float, damping: Float): Float = damping / (2f * sqrt(stiffness))
