/*
 * Open base for scrollable items, compared and hashed by identifier and selection flag.
 */
package sydeto.java.src

open class ScrollItem(open val identifier: String, open val isSelected: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing runtime classes means a subclass instance never equals a plain ScrollItem,
        // even with the same identifier and selection.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as ScrollItem
        if (identifier != other.identifier) {
            return false
        }
        return isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        val result = (identifier.hashCode() + 527) * 31
        return isSelected.hashCode() + result
    }

    override fun toString(): String = "ScrollItem {identifier=$identifier,isSelected=$isSelected}"
}
