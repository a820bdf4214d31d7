/*
 * Describes a text button whose label is a SmartString with a letter case, on top of the layout,
 * style and action values passed up to TextButtonComponent. Its equals, hashCode and toString are
 * written out by hand and cover all eighteen constructor values in one fixed order. Two instances
 * therefore match only when every value matches, inherited ones included.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * Each overriding property is also handed to the TextButtonComponent constructor in the same
 * order, while smartString and letterCase exist only here.
 */
data class SmartStringButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    override val textStyle: TextComponentStyle,
    override val userAction: UserAction,
    override val contentPadding: Padding,
    override val backgroundStyle: BackgroundStyle,
    override val borderColor: Colors?,
    override val cornerRadius: Int,
    override val shadow: Shadow?,
    override val fitsContentWidth: Boolean,
    val smartString: SmartString,
    val letterCase: LetterCase,
) : TextButtonComponent(uid, componentType, relativeWidth, maxWidth, isLoading,
    isVisible, shadowElevation, accessibility, textStyle, userAction, contentPadding,
    backgroundStyle, borderColor, cornerRadius, shadow, fitsContentWidth) {
    /**
     * Compares field by field and stops at the first difference. Nullable values such as maxWidth,
     * accessibility, borderColor and shadow count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null or any other TextButtonComponent type
        // returns false. After this check the cast on the next line cannot fail.
        if (SmartStringButtonComponent::class.java != other?.javaClass) return false
        other as SmartStringButtonComponent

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
        if (smartString != other.smartString) return false
        if (letterCase != other.letterCase) return false

        return true
    }

    /**
     * Mirrors equals field for field so that equal objects hash alike. Each step multiplies by 31
     * and adds the next value, and Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = 31 * hash + uid.hashCode()
        hash = 31 * hash + componentType.hashCode()
        hash = 31 * hash + relativeWidth.hashCode()
        // A null value adds 0, so a null maxWidth leaves hash at 31 times its previous value.
        hash = 31 * hash + (maxWidth?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an isLoading of true adds
        // 1231.
        hash = 31 * hash + isLoading.hashCode()
        hash = 31 * hash + isVisible.hashCode()
        // Int fields add their value directly, so a shadowElevation of 4 adds 4.
        hash = 31 * hash + shadowElevation
        hash = 31 * hash + (accessibility?.hashCode() ?: 0)
        hash = 31 * hash + textStyle.hashCode()
        hash = 31 * hash + userAction.hashCode()
        hash = 31 * hash + contentPadding.hashCode()
        hash = 31 * hash + backgroundStyle.hashCode()
        hash = 31 * hash + (borderColor?.hashCode() ?: 0)
        hash = 31 * hash + cornerRadius
        hash = 31 * hash + (shadow?.hashCode() ?: 0)
        hash = 31 * hash + fitsContentWidth.hashCode()
        hash = 31 * hash + smartString.hashCode()
        hash = 31 * hash + letterCase.hashCode()
        return hash
    }

    /**
     * Lists every field in declaration order, and null values print as null.
     */
    override fun toString(): String {
        return "SmartStringButtonComponent {" +
                "uid=" + uid +
                "," + "componentType=" + componentType +
                "," + "relativeWidth=" + relativeWidth +
                "," + "maxWidth=" + maxWidth +
                "," + "isLoading=" + isLoading +
                "," + "isVisible=" + isVisible +
                "," + "shadowElevation=" + shadowElevation +
                "," + "accessibility=" + accessibility +
                "," + "textStyle=" + textStyle +
                "," + "userAction=" + userAction +
                "," + "contentPadding=" + contentPadding +
                "," + "backgroundStyle=" + backgroundStyle +
                "," + "borderColor=" + borderColor +
                "," + "cornerRadius=" + cornerRadius +
                "," + "shadow=" + shadow +
                "," + "fitsContentWidth=" + fitsContentWidth +
                "," + "smartString=" + smartString +
                "," + "letterCase=" + letterCase +
                "}"
    }
}
