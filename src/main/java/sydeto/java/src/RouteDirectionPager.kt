/*
 * Describes a route-direction pager: its page list, three colors and the selected page index,
 * where hashing and printing both reach into every page item.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import java.util.ArrayList

data class RouteDirectionPager (
    val pages: ArrayList<RouteDirectionPageItem>,
    val backgroundColor: Colors,
    val selectedColor: Colors,
    val unselectedColor: Colors,
    val selectedIndex: Int,
) {
    override fun hashCode(): Int {
        var result = 17
        // ArrayList's hashCode combines each item's hashCode in list order, so reordering the same
        // pages changes this result.
        result = result * 31 + pages.hashCode()
        result = result * 31 + backgroundColor.hashCode()
        result = result * 31 + selectedColor.hashCode()
        result = result * 31 + unselectedColor.hashCode()
        // The raw index is added without hashing; overflow wraps under Int arithmetic.
        result = result * 31 + selectedIndex
        return result
    }

    override fun toString(): String {
        return "RouteDirectionPager {pages=" + pages + ",backgroundColor=" + backgroundColor +
            ",selectedColor=" + selectedColor + ",unselectedColor=" + unselectedColor +
            ",selectedIndex=" + selectedIndex + "}"
    }
}
