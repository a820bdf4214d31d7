/*
 * Models a plain label with a text style: it hands the eight shared properties to Component and
 * adds label and textStyle. The hand-written equals, hashCode and toString cover these same ten
 * properties in the same order, so a property added to the constructor needs adding to all three
 * to keep equal instances hashing alike.
 */
package sydeto.java.src

data class LabelComponent(override val uid: String, override val componentType: ComponentType, override val relativeWidth: ComponentRelativeWidth, override val maxWidth: Int?, override val isLoading: Boolean, override val isVisible: Boolean, override val shadowElevation: Int, override val accessibility: Accessibility?, val label: Label, val textStyle: TextComponentStyle) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class matching keeps subclasses and other Component types unequal, and a null
        // other fails here because its javaClass is null.
        if (LabelComponent::class.java != other?.javaClass) return false

        other as LabelComponent

        // Nullable maxWidth and accessibility compare equal when both are null, and the first
        // differing property ends the check.
        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (shadowElevation != other.shadowElevation) return false
        if (accessibility != other.accessibility) return false
        if (label != other.label) return false
        if (textStyle != other.textStyle) return false

        return true
    }
    override fun hashCode(): Int {
        // Starting at 17 and multiplying by 31 before each term makes property order matter, so
        // after uid the hash is 527 plus uid's hash.
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        // A null maxWidth and a maxWidth of 0 both add 0 here, a hash collision that equals still
        // resolves.
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + textStyle.hashCode()
        return result
    }
    override fun toString(): String {
        // Null properties appear as null in the text.
        return "LabelComponent {uid=" + uid + ",componentType=" + componentType + ",relativeWidth=" + relativeWidth + ",maxWidth=" + maxWidth + ",isLoading=" + isLoading + ",isVisible=" + isVisible + ",shadowElevation=" + shadowElevation + ",accessibility=" + accessibility + ",label=" + label + ",textStyle=" + textStyle + "}"
    }
}
