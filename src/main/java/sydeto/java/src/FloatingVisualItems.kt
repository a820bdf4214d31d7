/*
 * Pairs a list of visual items with a background color and hashes both by hand.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.royale.VisualItem

data class FloatingVisualItems(val items: ArrayList<VisualItem>, val backgroundColor: Colors) {
    /**
     * An empty list hashes to 1, so result is (1+527)*31 = 16368 before the color's hash is added.
     */
    override fun hashCode(): Int {
        val result = (items.hashCode() + 527) * 31
        return backgroundColor.hashCode() + result
    }

    override fun toString(): String =
        "FloatingVisualItems {items=$items,backgroundColor=$backgroundColor}"
}
