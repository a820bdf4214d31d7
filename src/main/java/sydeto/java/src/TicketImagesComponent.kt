/*
 * Describes a component that shows three floating images within a given width and height, and
 * passes the shared component fields up to Component. As a data class it keeps its generated copy
 * and componentN functions. Its equals, hashCode and toString are written by hand, and each covers
 * all thirteen constructor values, so equal instances always hash alike.
 */
package sydeto.java.src

data class TicketImagesComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val firstFloatingImage: FloatingImage,
    val secondFloatingImage: FloatingImage,
    val thirdFloatingImage: FloatingImage,
    val width: Int,
    val height: Int,
) :
    Component(
        uid,
        componentType,
        relativeWidth,
        maxWidth,
        isLoading,
        isVisible,
        shadowElevation,
        accessibility,
    ) {

    /**
     * Compares fields in order and returns false at the first mismatch. A null maxWidth or
     * accessibility on both sides counts as equal, because == handles null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of exactly this class are equal, subclasses are not
        if (javaClass != other?.javaClass) return false
        // The class check above guarantees that this cast succeeds, and it smart-casts other for
        // the field reads below.
        other as TicketImagesComponent
        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (shadowElevation != other.shadowElevation) return false
        if (accessibility != other.accessibility) return false
        if (firstFloatingImage != other.firstFloatingImage) return false
        if (secondFloatingImage != other.secondFloatingImage) return false
        if (thirdFloatingImage != other.thirdFloatingImage) return false
        if (width != other.width) return false
        return height == other.height
    }

    /**
     * Seeded with 17, each field is folded in as 31 times the running value plus the field's hash.
     * A null maxWidth or accessibility adds 0, and Int fields add their raw value: with running
     * value r and shadowElevation 4, the step gives 31*r + 4.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + firstFloatingImage.hashCode()
        result = 31 * result + secondFloatingImage.hashCode()
        result = 31 * result + thirdFloatingImage.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    /**
     * Lists every field in constructor order, separated by commas with no spaces.
     */
    override fun toString(): String =
        "TicketImagesComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth," +
            "maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation," +
            "accessibility=$accessibility,firstFloatingImage=$firstFloatingImage," +
            "secondFloatingImage=$secondFloatingImage,thirdFloatingImage=$thirdFloatingImage," +
            "width=$width,height=$height}"
}
