// Stand-ins for Compose animation-core's AnimationVector (VectorValues), FloatAnimationSpec
// (FloatSpec) and FloatSpringSpec (FloatSpring) under the names the re-homed spring specs in
// `unnamed` use. Nothing is timed here, so a spring only keeps its parameters.
package unnamed

/** An animation vector: its number of dimensions and the value of each. */
interface VectorValues {
    fun size(): Int

    fun valueAt(index: Int): Float
}

/** An animation spec for one float. */
interface FloatSpec

/** A spring for one float: its damping ratio, stiffness and the distance under which it counts as settled. */
class FloatSpring(
    @JvmField val dampingRatio: Float,
    @JvmField val stiffness: Float,
    @JvmField val visibilityThreshold: Float
) : FloatSpec

/** Compose animation-core's Animations: the float spec of each dimension of an animation vector. */
interface FloatSpecs {
    operator fun get(index: Int): FloatSpec
}
