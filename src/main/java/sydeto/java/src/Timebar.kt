/*
 * Describes a timebar layout as plain values: its overall size, display type, list of legs,
 * loading and animation state, margins, leg spacing and an optional progress indicator. Equals,
 * hashCode and toString are hand-written over all ten properties.
 */
package sydeto.java.src

import kotlin.jvm.internal.Intrinsics

data class Timebar(
    val width: Float,
    val height: Float,
    val displayType: TimebarDisplayType,
    val legs: ArrayList<TimebarLeg>,
    val loadingState: LoadingState,
    val leftMargin: Float,
    val legSpacing: Float,
    val hasAlternatives: Boolean,
    val goProgressIndicator: TimebarProgressIndicator?,
    val animationState: AnimationState,
) {
    /**
     * Float fields are compared with ==, and the rest with == or Intrinsics.areEqual. Legs match
     * only when both lists hold equal legs in the same order, and a different runtime class never
     * matches.
     */
    override fun equals(other: Any?) = this === other || (other != null && this::class.java == other::class.java && (other as? Timebar)?.let {
        width == it.width &&
        height == it.height &&
        displayType == it.displayType &&
        Intrinsics.areEqual(legs, it.legs) &&
        loadingState == it.loadingState &&
        leftMargin == it.leftMargin &&
        legSpacing == it.legSpacing &&
        hasAlternatives == it.hasAlternatives &&
        Intrinsics.areEqual(goProgressIndicator, it.goProgressIndicator) &&
        animationState == it.animationState
    } ?: false)

    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + width.hashCode()
        hash = 31 * hash + height.hashCode()
        hash = 31 * hash + displayType.hashCode()
        hash = 31 * hash + legs.hashCode()
        hash = 31 * hash + loadingState.hashCode()
        hash = 31 * hash + leftMargin.hashCode()
        hash = 31 * hash + legSpacing.hashCode()
        hash = 31 * hash + hasAlternatives.hashCode()
        // A null progress indicator adds 0 before the final animationState step.
        hash = 31 * hash + (goProgressIndicator?.hashCode() ?: 0)
        hash = 31 * hash + animationState.hashCode()
        return hash
    }

    override fun toString() = "Timebar {width=$width,height=$height,displayType=$displayType,legs=$legs,loadingState=$loadingState,leftMargin=$leftMargin,legSpacing=$legSpacing,hasAlternatives=$hasAlternatives,goProgressIndicator=$goProgressIndicator,animationState=$animationState}"
}
