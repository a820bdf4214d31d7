// Stand-ins for Compose foundation's snapping under the names the re-homed snap behaviour in
// `unnamed` uses: the approach step of a snap fling (SnapApproach), its outcome (AnimationOutcome),
// the decay spec it flings with (DecaySpec) and the animation state it starts from
// (AnimationStates.create). Nothing is timed here, so a fling reaches its target at once.
package unnamed

/** The approach step of a snap fling: moves the scroll toward offset and gives back what is left. */
interface SnapApproach {
    suspend fun approach(
        scope: ScrollTarget,
        offset: Float,
        velocity: Float,
        onProgressUpdate: Function1<Float, Unit>
    ): AnimationOutcome
}

/** Compose's AnimationResult: the offset not yet consumed, and the state the animation ended in. */
class AnimationOutcome(@JvmField val remainingOffset: Float, @JvmField val endState: AnimationRun)

/** Compose's DecayAnimationSpec for floats. */
open class DecaySpec

object AnimationStates {
    /** An AnimationState at value moving at velocity; mask marks the arguments left at their defaults. */
    @JvmStatic
    fun create(value: Float, velocity: Float, mask: Int): AnimationRun = AnimationRun(value, velocity)
}
