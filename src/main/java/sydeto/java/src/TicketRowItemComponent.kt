/*
 * Holds the display state of one ticket row as an immutable value: eight properties shared with
 * the Component base plus this row's layout, colours, labels, buttons, logo, badge and active
 * flag. Because equals, hashCode and toString are written out explicitly, Kotlin does not generate
 * them for this data class. All three walk the same properties in the same order. A new property
 * must be added to the constructor and to each of the three members, or equality and hashing will
 * ignore it.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString

/**
 * The first eight parameters override Component members and are also forwarded to its constructor.
 * The remaining ones exist only on this row. The generated copy() still works and is compared by
 * the equals below.
 */
data class TicketRowItemComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val layout: TicketLayoutEnum,
    val backgroundColor: Colors,
    val title: Label,
    val subtitle: SmartString,
    val countLabel: Label?,
    val countBackgroundColor: Colors?,
    val extraTickets: Int,
    val originLabel: Label?,
    val destinationLabel: Label?,
    val rightButton: Button?,
    val background: Background,
    val logo: ImageViewModel?,
    val titleBadge: TextButton?,
    val isActive: Boolean,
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
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This compares the exact runtime class, so any other Component type is never equal. A
        // null other gives null here and also returns false.
        if (TicketRowItemComponent::class.java != other?.javaClass) return false
        // The class check above guarantees this cast succeeds.
        other as TicketRowItemComponent
        // Each property is compared with ==, so nested types such as Label or Button decide
        // equality by their own equals. Two nullable fields match when both are null.
        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (shadowElevation != other.shadowElevation) return false
        if (accessibility != other.accessibility) return false
        if (layout != other.layout) return false
        if (backgroundColor != other.backgroundColor) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (countLabel != other.countLabel) return false
        if (countBackgroundColor != other.countBackgroundColor) return false
        if (extraTickets != other.extraTickets) return false
        if (originLabel != other.originLabel) return false
        if (destinationLabel != other.destinationLabel) return false
        if (rightButton != other.rightButton) return false
        if (background != other.background) return false
        if (logo != other.logo) return false
        if (titleBadge != other.titleBadge) return false
        // The final property's result is returned directly instead of through another early-return
        // check.
        return isActive == other.isActive
    }

    // Seeded with 17, each field folded in with factor 31
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        // A null maxWidth adds 0, the same as maxWidth 0. The hashes then collide while equals
        // still tells the two apart.
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // Int fields are added as-is because an Int's hash is its own value. Overflow wraps
        // around, which is harmless for hashing.
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + layout.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (countLabel?.hashCode() ?: 0)
        result = 31 * result + (countBackgroundColor?.hashCode() ?: 0)
        result = 31 * result + extraTickets
        result = 31 * result + (originLabel?.hashCode() ?: 0)
        result = 31 * result + (destinationLabel?.hashCode() ?: 0)
        result = 31 * result + (rightButton?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (titleBadge?.hashCode() ?: 0)
        result = 31 * result + isActive.hashCode()
        return result
    }

    /**
     * Nested values appear through their own toString, so this output is only as detailed as
     * theirs.
     */
    override fun toString(): String =
        "TicketRowItemComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth" +
            ",maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation" +
            ",accessibility=$accessibility,layout=$layout,backgroundColor=$backgroundColor,title=$title" +
            ",subtitle=$subtitle,countLabel=$countLabel,countBackgroundColor=$countBackgroundColor" +
            ",extraTickets=$extraTickets,originLabel=$originLabel,destinationLabel=$destinationLabel" +
            ",rightButton=$rightButton,background=$background,logo=$logo,titleBadge=$titleBadge" +
            ",isActive=$isActive}"
}
