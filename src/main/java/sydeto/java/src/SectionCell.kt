/*
 * Adds a title label to the trip-planner cell fields and gives the result value semantics: equals
 * checks the five inherited properties in order and then the title, and hashCode folds them in the
 * same order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

data class SectionCell(
    override val type: TripPlannerCellType,
    override val separatorState: VisibilityState,
    override val loadingState: LoadingState,
    override val action: UserAction?,
    override val identifier: TripPlannerResultsId,
    val title: Label,
) : TripPlannerCell(type, separatorState, loadingState, action, identifier) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (SectionCell::class.java != other?.javaClass) {
            return false
        }
        other as SectionCell
        if (type != other.type) {
            return false
        }
        if (separatorState != other.separatorState) {
            return false
        }
        if (loadingState != other.loadingState) {
            return false
        }
        // action is nullable; this != handles a null on either side, so two cells with no action
        // still match at this step.
        if (action != other.action) {
            return false
        }
        if (identifier != other.identifier) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = (type.hashCode() + 527) * 31
        result = (separatorState.hashCode() + result) * 31
        result = (loadingState.hashCode() + result) * 31
        // A null action adds 0, so the hash stays defined; with action null the running value is
        // just result * 31.
        result = (result + (action?.hashCode() ?: 0)) * 31
        result = (identifier.hashCode() + result) * 31
        return title.hashCode() + result
    }

    override fun toString(): String =
        "SectionCell {type=$type,separatorState=$separatorState,loadingState=$loadingState,action=$action,identifier=$identifier,title=$title}"
}
