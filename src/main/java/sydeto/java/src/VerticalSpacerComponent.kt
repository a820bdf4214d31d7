/*
 * Holds the values for a vertical spacer: eight shared values go up to Component, while spacing
 * and scaleWithText are its own. The data class generates equals over all ten constructor
 * properties. The hand-written hashCode folds in those same ten, so equal objects always hash
 * alike.
 */
package sydeto.java.src

data class VerticalSpacerComponent(
    override val uid: String, override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth, override val maxWidth: Int?,
    override val isLoading: Boolean, override val isVisible: Boolean, override val shadowElevation: Int,
    override val accessibility: Accessibility?, val spacing: Int,
    val scaleWithText: Boolean,
) : Component(
    uid,
    componentType,
    relativeWidth,
    maxWidth,
    isLoading,
    isVisible,
    shadowElevation,
    accessibility
) {
    // Hash seeded with 17, each field folded in with a factor of 31
    override fun hashCode(): Int {
        // Int arithmetic wraps silently on overflow, and a null maxWidth or accessibility folds in
        // 0.
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        // spacing is added raw and then multiplied by 31 once more, so spacing 8 versus 9 shifts
        // the final hash by exactly 31.
        result = 31 * result + spacing
        result = 31 * result + scaleWithText.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalSpacerComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth," +
            "maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation," +
            "accessibility=$accessibility,spacing=$spacing,scaleWithText=$scaleWithText}"
    }
}
