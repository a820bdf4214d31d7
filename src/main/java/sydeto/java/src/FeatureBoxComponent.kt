/*
 * Describes a feature box: shared Component fields passed on to the Component constructor, a title
 * and summary, a required main button, an optional secondary button and a background color. The
 * generated equals compares all thirteen constructor properties, and hashCode mixes in the same
 * thirteen in declaration order, so equal instances always get equal hashes.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class FeatureBoxComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val title: Label,
    val summary: Label,
    val mainButton: TextButton,
    val secondaryButton: TextButton?,
    val backgroundColor: Colors
) : Component(
    uid = uid,
    componentType = componentType,
    relativeWidth = relativeWidth,
    maxWidth = maxWidth,
    isLoading = isLoading,
    isVisible = isVisible,
    shadowElevation = shadowElevation,
    accessibility = accessibility
) {
    // Hash is seeded with 17 rather than using the data-class default.
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + uid.hashCode()
        result = result * 31 + componentType.hashCode()
        result = result * 31 + relativeWidth.hashCode()
        result = result * 31 + (maxWidth?.hashCode() ?: 0)
        result = result * 31 + isLoading.hashCode()
        result = result * 31 + isVisible.hashCode()
        // shadowElevation is added as its raw Int value, and overflow in result * 31 wraps under
        // Int arithmetic, so the hash stays deterministic.
        result = result * 31 + shadowElevation
        result = result * 31 + (accessibility?.hashCode() ?: 0)
        result = result * 31 + title.hashCode()
        result = result * 31 + summary.hashCode()
        result = result * 31 + mainButton.hashCode()
        // A missing secondaryButton contributes 0, and because only backgroundColor follows,
        // adding or removing it shifts the final hash by its hash times 31.
        result = result * 31 + (secondaryButton?.hashCode() ?: 0)
        result = result * 31 + backgroundColor.hashCode()
        return result
    }

    /**
     * Nested labels, buttons and colors print through their own toString, and a null
     * secondaryButton prints as null.
     */
    override fun toString(): String =
        "FeatureBoxComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth," +
            "maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation," +
            "accessibility=$accessibility,title=$title,summary=$summary,mainButton=$mainButton," +
            "secondaryButton=$secondaryButton,backgroundColor=$backgroundColor}"
}
