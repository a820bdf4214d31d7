/*
 * Describes a toggle row component as an immutable value: the eight shared layout fields are
 * passed up to Component, and the toggle's label, style, colors, checked state and actions are
 * held here. Equality, hashing and the text form are written out by hand and cover all seventeen
 * constructor properties in one order, the shared ones first, so instances with the same values
 * compare equal, hash alike and print alike.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The override properties go to Component's constructor unchanged and in the same order;
 * toggleUserAction is required, while both row actions and toggleDescription may be null.
 */
data class ToggleComponent(
        override val uid: String,
        override val componentType: ComponentType,
        override val relativeWidth: ComponentRelativeWidth,
        override val maxWidth: Int?,
        override val isLoading: Boolean,
        override val isVisible: Boolean,
        override val shadowElevation: Int,
        override val accessibility: Accessibility?,
        val title: Label,
        val toggleStyle: ToggleStyle,
        val toggleDescription: SmartString?,
        val toggleForegroundColor: Colors,
        val toggleBackgroundColor: Colors,
        val isChecked: Boolean,
        val toggleUserAction: UserAction,
        val rowUserAction: UserAction?,
        val rowSecondaryUserAction: UserAction?
) : Component(
        uid, componentType, relativeWidth, maxWidth,
        isLoading, isVisible, shadowElevation, accessibility
) {

    // Only instances of exactly this class are equal; subclasses never match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // When other is null, other?.javaClass is null too, so this check also returns false for
        // null.
        if (javaClass != other?.javaClass) return false
        // After the class check this cast cannot fail, and it lets the reads below use
        // ToggleComponent members.
        other as ToggleComponent
        // Each check uses Kotlin's ==, which calls equals and counts two nulls as equal.
        if (uid != other.uid) return false
        if (componentType != other.componentType) return false
        if (relativeWidth != other.relativeWidth) return false
        if (maxWidth != other.maxWidth) return false
        if (isLoading != other.isLoading) return false
        if (isVisible != other.isVisible) return false
        if (shadowElevation != other.shadowElevation) return false
        if (accessibility != other.accessibility) return false
        if (title != other.title) return false
        if (toggleStyle != other.toggleStyle) return false
        if (toggleDescription != other.toggleDescription) return false
        if (toggleForegroundColor != other.toggleForegroundColor) return false
        if (toggleBackgroundColor != other.toggleBackgroundColor) return false
        if (isChecked != other.isChecked) return false
        if (toggleUserAction != other.toggleUserAction) return false
        if (rowUserAction != other.rowUserAction) return false
        if (rowSecondaryUserAction != other.rowSecondaryUserAction) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds fields in the same order as equals, starting at 17 and multiplying by 31 before
        // each add; a field added to equals must be added here too, so that equal instances keep
        // equal hashes.
        var result = 17
        result = 31 * result + uid.hashCode()
        result = 31 * result + componentType.hashCode()
        result = 31 * result + relativeWidth.hashCode()
        // A null maxWidth adds 0, so result simply becomes 31 times its previous value.
        result = 31 * result + (maxWidth?.hashCode() ?: 0)
        // On the JVM a Boolean hashes to 1231 for true and 1237 for false.
        result = 31 * result + isLoading.hashCode()
        result = 31 * result + isVisible.hashCode()
        // An Int's hash is its own value, so shadowElevation is added directly.
        result = 31 * result + shadowElevation
        result = 31 * result + (accessibility?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + toggleStyle.hashCode()
        result = 31 * result + (toggleDescription?.hashCode() ?: 0)
        result = 31 * result + toggleForegroundColor.hashCode()
        result = 31 * result + toggleBackgroundColor.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + toggleUserAction.hashCode()
        result = 31 * result + (rowUserAction?.hashCode() ?: 0)
        result = 31 * result + (rowSecondaryUserAction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Concatenation prints each field's toString, or null for null fields, with commas and no
        // spaces between entries.
        return "ToggleComponent {uid=" + uid +
                ",componentType=" + componentType +
                ",relativeWidth=" + relativeWidth +
                ",maxWidth=" + maxWidth +
                ",isLoading=" + isLoading +
                ",isVisible=" + isVisible +
                ",shadowElevation=" + shadowElevation +
                ",accessibility=" + accessibility +
                ",title=" + title +
                ",toggleStyle=" + toggleStyle +
                ",toggleDescription=" + toggleDescription +
                ",toggleForegroundColor=" + toggleForegroundColor +
                ",toggleBackgroundColor=" + toggleBackgroundColor +
                ",isChecked=" + isChecked +
                ",toggleUserAction=" + toggleUserAction +
                ",rowUserAction=" + rowUserAction +
                ",rowSecondaryUserAction=" + rowSecondaryUserAction +
                "}"
    }
}
