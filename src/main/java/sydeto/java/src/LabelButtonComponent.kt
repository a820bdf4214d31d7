/*
 * Models a text button that carries a label: it passes every shared property up to
 * TextButtonComponent and adds only label. Its hand-written equals, hashCode and toString replace
 * the ones a data class would generate, and all three go through the same seventeen properties in
 * the same order. Because hashCode uses exactly the properties that equals compares, equal
 * instances hash alike, so a property added to the constructor must be added to all three methods.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

data class LabelButtonComponent(override val uid: String, override val componentType: ComponentType, override val relativeWidth: ComponentRelativeWidth, override val maxWidth: Int?, override val isLoading: Boolean, override val isVisible: Boolean, override val shadowElevation: Int, override val accessibility: Accessibility?, override val textStyle: TextComponentStyle, override val userAction: UserAction, override val contentPadding: Padding, override val backgroundStyle: BackgroundStyle, override val borderColor: Colors?, override val cornerRadius: Int, override val shadow: Shadow?, override val fitsContentWidth: Boolean, val label: Label) : TextButtonComponent(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility, textStyle, userAction, contentPadding, backgroundStyle, borderColor, cornerRadius, shadow, fitsContentWidth) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes, rather than using an is check, makes any subclass or other
        // TextButtonComponent unequal even when every shared property matches; a null other also
        // fails here, because its javaClass is null.
        if (LabelButtonComponent::class.java != other?.javaClass) return false

        other as LabelButtonComponent

        // Each property is compared with ==, so two nulls in maxWidth, accessibility, borderColor
        // or shadow count as equal, and the first mismatch returns false without checking the
        // rest.
        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (shadowElevation != other.shadowElevation) return false
        if (accessibility != other.accessibility) return false
        if (textStyle != other.textStyle) return false
        if (userAction != other.userAction) return false
        if (contentPadding != other.contentPadding) return false
        if (backgroundStyle != other.backgroundStyle) return false
        if (borderColor != other.borderColor) return false
        if (cornerRadius != other.cornerRadius) return false
        if (shadow != other.shadow) return false
        if (fitsContentWidth != other.fitsContentWidth) return false
        if (label != other.label) return false

        return true
    }
    override fun hashCode(): Int {
        // The hash starts at 17 and, for each property in turn, multiplies by 31 and adds that
        // property's hash, so after uid it is 527 plus uid's hash; Int overflow wraps silently.
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        // A null here adds 0, the same as maxWidth 0, so those two instances share this term while
        // equals still tells them apart.
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // Int properties are added as their raw value, which equals their own hashCode.
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + textStyle.hashCode()
        result = 31 * result + userAction.hashCode()
        result = 31 * result + contentPadding.hashCode()
        result = 31 * result + backgroundStyle.hashCode()
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + cornerRadius
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + fitsContentWidth.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }
    override fun toString(): String {
        // Null properties print as null, and every other property uses its own toString.
        return "LabelButtonComponent {uid=" + uid + ",componentType=" + componentType + ",relativeWidth=" + relativeWidth + ",maxWidth=" + maxWidth + ",isLoading=" + isLoading + ",isVisible=" + isVisible + ",shadowElevation=" + shadowElevation + ",accessibility=" + accessibility + ",textStyle=" + textStyle + ",userAction=" + userAction + ",contentPadding=" + contentPadding + ",backgroundStyle=" + backgroundStyle + ",borderColor=" + borderColor + ",cornerRadius=" + cornerRadius + ",shadow=" + shadow + ",fitsContentWidth=" + fitsContentWidth + ",label=" + label + "}"
    }
}
