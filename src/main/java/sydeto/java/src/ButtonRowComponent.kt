/*
 * Holds a list of TextButton values and an Int spacing next to the common Component properties,
 * which are passed up to the Component constructor. Equality, hashing and the string form are
 * written by hand. All three cover the same ten properties, so two rows that compare equal always
 * get the same hash code.
 */
package sydeto.java.src

import java.util.ArrayList

public data class ButtonRowComponent(
	override val uid: String,
	override val componentType: ComponentType,
	override val relativeWidth: ComponentRelativeWidth,
	override val maxWidth: Int?,
	override val isLoading: Boolean,
	override val isVisible: Boolean,
	override val shadowElevation: Int,
	override val accessibility: Accessibility?,
	public val buttons: ArrayList<TextButton>,
	public val spacing: Int,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Requires the exact same runtime class, so another Component subclass with identical
		// shared fields is never equal to this one.
		if (javaClass != other?.javaClass) return false
		other as ButtonRowComponent
		if (uid != other.uid) return false
		if (componentType != other.componentType) return false
		if (relativeWidth != other.relativeWidth) return false
		if (maxWidth != other.maxWidth) return false
		if (isLoading != other.isLoading) return false
		if (isVisible != other.isVisible) return false
		if (shadowElevation != other.shadowElevation) return false
		if (accessibility != other.accessibility) return false
		// ArrayList equality compares the buttons one by one in order, so the same buttons in a
		// different order make two rows unequal.
		if (buttons != other.buttons) return false
		if (spacing != other.spacing) return false
		return true
	}
	override fun hashCode(): Int {
		// Starts at 17 and folds in each field with a factor of 31, letting Int overflow wrap
		// silently; a null maxWidth or accessibility adds 0 at its step.
		var result = 17
		result = 31 * result + uid.hashCode()
		result = 31 * result + componentType.hashCode()
		result = 31 * result + relativeWidth.hashCode()
		result = 31 * result + (maxWidth?.hashCode() ?: 0)
		result = 31 * result + isLoading.hashCode()
		result = 31 * result + isVisible.hashCode()
		result = 31 * result + shadowElevation.hashCode()
		result = 31 * result + (accessibility?.hashCode() ?: 0)
		result = 31 * result + buttons.hashCode()
		result = 31 * result + spacing
		return result
	}
	override fun toString(): String =
        "ButtonRowComponent {" +
        "uid=" + uid +
        ",componentType=" + componentType +
        ",relativeWidth=" + relativeWidth +
        ",maxWidth=" + maxWidth +
        ",isLoading=" + isLoading +
        ",isVisible=" + isVisible +
        ",shadowElevation=" + shadowElevation +
        ",accessibility=" + accessibility +
		",buttons=" + buttons +
		",spacing=" + spacing +
        "}"
}
