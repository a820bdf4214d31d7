/*
 * Bundles a card's required category and header with optional text, colors, button and swipe
 * action, and defines equality, hashing and a string form over all nine properties. The class and
 * every property are open, and equals, hashCode and toString read through the overridable getters,
 * so a subclass that overrides a value changes how its instances compare, hash and print.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

open class EndOfRideCard(
    open val category: EndOfRideCardCategory,
    open val header: EndOfRideCardHeader,
    open val title: SmartString?,
    open val cardStackBackgroundColor: Colors?,
    open val screenBackgroundColor: Colors?,
    open val screenForegroundColor: Colors?,
    open val subtitle: SmartString?,
    open val button: TextButton?,
    open val swipeAction: UserAction?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // EndOfRideCard holding the same values.
        if (javaClass != other?.javaClass) return false
        other as EndOfRideCard
        // Checks run in declaration order and stop at the first mismatch; nullable properties are
        // equal when both are null.
        if (category != other.category) return false
        if (header != other.header) return false
        if (title != other.title) return false
        if (cardStackBackgroundColor != other.cardStackBackgroundColor) return false
        if (screenBackgroundColor != other.screenBackgroundColor) return false
        if (screenForegroundColor != other.screenForegroundColor) return false
        if (subtitle != other.subtitle) return false
        if (button != other.button) return false
        if (swipeAction != other.swipeAction) return false
        return true
    }

    override fun hashCode(): Int {
        var prime = 31
        var result = 17
        // Each step multiplies the running value by 31 and adds the next hash, and Int overflow
        // wraps silently; for example, a category hash of 5 gives 31 * 17 + 5 = 532 before the
        // header is added.
        result = prime * result + category.hashCode()
        result = prime * result + header.hashCode()
        // A null property adds 0, but the multiply by 31 still happens.
        result = prime * result + (title?.hashCode() ?: 0)
        result = prime * result + (cardStackBackgroundColor?.hashCode() ?: 0)
        result = prime * result + (screenBackgroundColor?.hashCode() ?: 0)
        result = prime * result + (screenForegroundColor?.hashCode() ?: 0)
        result = prime * result + (subtitle?.hashCode() ?: 0)
        result = prime * result + (button?.hashCode() ?: 0)
        result = prime * result + (swipeAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EndOfRideCard {category=$category" +
                ",header=$header" +
                ",title=$title" +
                ",cardStackBackgroundColor=$cardStackBackgroundColor" +
                ",screenBackgroundColor=$screenBackgroundColor" +
                ",screenForegroundColor=$screenForegroundColor" +
                ",subtitle=$subtitle" +
                ",button=$button" +
                ",swipeAction=$swipeAction}"
    }
}
