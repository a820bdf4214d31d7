/*
 * Describes a component that adds a RoyaleTileContent and a Padding to the base Component values.
 * Hand-written equals and hashCode both run over the same ten values in the same order, which
 * keeps the rule that equal instances share a hash. toString prints the values in that same order.
 */
package sydeto.java.src

data class SponsorFooterComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val content: RoyaleTileContent,
    val padding: Padding,
) : Component(
    uid, componentType, relativeWidth, maxWidth, isLoading, isVisible,
    shadowElevation, accessibility) {
    /**
     * Returns false for null or for any class other than SponsorFooterComponent itself, then
     * checks each value until one differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (SponsorFooterComponent::class.java != other?.javaClass) return false
        other as SponsorFooterComponent

        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (shadowElevation != other.shadowElevation) return false
        if (accessibility != other.accessibility) return false
        if (content != other.content) return false
        if (padding != other.padding) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting from 17, the first step gives 527 plus uid's hash, and each later step
        // multiplies by 31 and adds the next field's hash.
        var hash = 17
        hash = 31 * hash + uid.hashCode()
        hash = 31 * hash + componentType.hashCode()
        hash = 31 * hash + relativeWidth.hashCode()
        // A null maxWidth or accessibility adds 0, while shadowElevation a few lines below is
        // added as a raw Int.
        hash = 31 * hash + (maxWidth?.hashCode() ?: 0)
        hash = 31 * hash + isLoading.hashCode()
        hash = 31 * hash + isVisible.hashCode()
        hash = 31 * hash + shadowElevation
        hash = 31 * hash + (accessibility?.hashCode() ?: 0)
        hash = 31 * hash + content.hashCode()
        hash = 31 * hash + padding.hashCode()
        return hash
    }

    override fun toString(): String {
        return "SponsorFooterComponent {" +
                "uid=" + uid +
                "," + "componentType=" + componentType +
                "," + "relativeWidth=" + relativeWidth +
                "," + "maxWidth=" + maxWidth +
                "," + "isLoading=" + isLoading +
                "," + "isVisible=" + isVisible +
                "," + "shadowElevation=" + shadowElevation +
                "," + "accessibility=" + accessibility +
                "," + "content=" + content +
                "," + "padding=" + padding +
                "}"
    }
}
