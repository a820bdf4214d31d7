/*
 * Groups the buttons, two user actions, map content, trip ETA and summary card of one screen
 * state. The close button and both actions are required, and every other field may be null.
 * Equality comes from the data class, and hashCode walks the same fields, so equal instances hash
 * alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

data class FollowETA(
    val closeButton: ImageButton,
    val mapCenterButton: ImageButton?,
    val dismissAction: UserAction,
    val mapMovedAction: UserAction,
    val mapContent: MapContent?,
    val tripETA: TripETA?,
    val goSummaryCard: GOSummaryCard?,
    val summaryCardBackgroundColor: Colors?,
    val primaryButton: TextButton?,
    val sayHiButton: TextButton?,
) {
    /**
     * Each step adds one field and then multiplies by 31, so field order changes the result. A
     * null optional adds 0, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = (closeButton.hashCode() + 527) * 31
        result = (result + (mapCenterButton?.hashCode() ?: 0)) * 31
        result = (dismissAction.hashCode() + result) * 31
        result = (mapMovedAction.hashCode() + result) * 31
        result = (result + (mapContent?.hashCode() ?: 0)) * 31
        result = (result + (tripETA?.hashCode() ?: 0)) * 31
        result = (result + (goSummaryCard?.hashCode() ?: 0)) * 31
        result = (result + (summaryCardBackgroundColor?.hashCode() ?: 0)) * 31
        result = (result + (primaryButton?.hashCode() ?: 0)) * 31
        return result + (sayHiButton?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "FollowETA {closeButton=$closeButton,mapCenterButton=$mapCenterButton,dismissAction=$dismissAction" +
            ",mapMovedAction=$mapMovedAction,mapContent=$mapContent,tripETA=$tripETA" +
            ",goSummaryCard=$goSummaryCard,summaryCardBackgroundColor=$summaryCardBackgroundColor" +
            ",primaryButton=$primaryButton,sayHiButton=$sayHiButton}"
}
