/*
 * Holds an immutable row-item description: shared Component fields passed on to the Component
 * constructor, plus a title, an optional subtitle, an icon, buttons and a UserAction. The
 * generated equals compares all thirteen constructor properties, and the custom hashCode folds in
 * the same thirteen in declaration order, so equal instances always hash equally.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * buttons is a mutable ArrayList whose hash depends on element order, so reordering or changing
 * its contents after construction changes both equals and hashCode.
 */
data class FavoritePlacemarkRowItemComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val title: Label,
    val subtitle: Label?,
    val iconWithBackground: IconWithBackground,
    val buttons: ArrayList<ImageButton>,
    val userAction: UserAction,
) : Component(
    uid = uid,
    componentType = componentType,
    relativeWidth = relativeWidth,
    maxWidth = maxWidth,
    isLoading = isLoading,
    isVisible = isVisible,
    shadowElevation = shadowElevation,
    accessibility = accessibility,
) {
    // Hash is seeded with 17 rather than using the data-class default.
    override fun hashCode(): Int {
        var result = 17
        result = result * 31 + uid.hashCode()
        result = result * 31 + componentType.hashCode()
        result = result * 31 + relativeWidth.hashCode()
        // A null maxWidth contributes 0, exactly as maxWidth = 0 does, so those two instances
        // share a hash while equals still tells them apart.
        result = result * 31 + (maxWidth?.hashCode() ?: 0)
        result = result * 31 + isLoading.hashCode()
        result = result * 31 + isVisible.hashCode()
        result = result * 31 + shadowElevation
        result = result * 31 + (accessibility?.hashCode() ?: 0)
        result = result * 31 + title.hashCode()
        result = result * 31 + (subtitle?.hashCode() ?: 0)
        result = result * 31 + iconWithBackground.hashCode()
        result = result * 31 + buttons.hashCode()
        result = result * 31 + userAction.hashCode()
        return result
    }

    /**
     * Nested values print through their own toString, and a null subtitle or accessibility prints
     * as null.
     */
    override fun toString(): String =
        "FavoritePlacemarkRowItemComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth," +
            "maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation," +
            "accessibility=$accessibility,title=$title,subtitle=$subtitle,iconWithBackground=$iconWithBackground," +
            "buttons=$buttons,userAction=$userAction}"
}
