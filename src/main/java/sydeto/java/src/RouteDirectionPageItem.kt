/*
 * Holds one pager page's data, with hand-written hashCode and toString covering all four
 * properties.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

data class RouteDirectionPageItem (
    val favoriteImageName: String?,
    val headsign: SmartString,
    val selectPageAction: UserAction,
    val accessibility: Accessibility?
) {
    /**
     * Folds each property into a 17/31 polynomial in declaration order; a null property adds 0, so
     * with favoriteImageName null the first step gives 17*31 + 0 = 527.
     */
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + (favoriteImageName?.hashCode() ?: 0)
        result = result * 31 + headsign.hashCode()
        result = result * 31 + selectPageAction.hashCode()
        result = result * 31 + (accessibility?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RouteDirectionPageItem {favoriteImageName=" + favoriteImageName + ",headsign=" + headsign +
            ",selectPageAction=" + selectPageAction + ",accessibility=" + accessibility + "}"
    }
}
