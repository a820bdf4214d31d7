/*
 * Base layout section that carries the space to leave after it. Equality and hashing use only that
 * spacing.
 */
package sydeto.java.src

open class VerticalLayoutSection (
    open val spacingAfter: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes keeps a subclass instance from ever equaling a plain
        // VerticalLayoutSection with the same spacing.
        if (javaClass != other?.javaClass) return false

        other as VerticalLayoutSection
        return      spacingAfter == other.spacingAfter
    }

    /**
     * Example: a spacingAfter of 8 gives 31·17 + 8 = 535.
     */
    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + spacingAfter.hashCode()
        return __result
    }

    override fun toString(): String {
        return "VerticalLayoutSection {" +
                    "spacingAfter=" + spacingAfter +
                    "}"
    }
}
