/*
 * Holds a list of IconWithBackground values and an Int spacing next to the shared Component
 * properties, which are forwarded to the Component constructor. The hand-written equals, hashCode
 * and toString each walk the same ten properties in the same order. Because the list takes part in
 * both equality and hashing, changing its contents after the component is stored in a hash-based
 * collection changes its hash.
 */
package sydeto.java.src

import java.util.ArrayList

public data class CenterHorizontalIconWithBackgroundListComponent(
	override val uid: String,
	override val componentType: ComponentType,
	override val relativeWidth: ComponentRelativeWidth,
	override val maxWidth: Int?,
	override val isLoading: Boolean,
	override val isVisible: Boolean,
	override val shadowElevation: Int,
	override val accessibility: Accessibility?,
	public val iconsWithBackground: ArrayList<IconWithBackground>,
	public val spacing: Int,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing javaClass rather than using an is-check means only another instance of this
		// exact class can be equal.
		if (javaClass != other?.javaClass) return false
		other as CenterHorizontalIconWithBackgroundListComponent
		if (uid != other.uid) return false
		if (componentType != other.componentType) return false
		if (relativeWidth != other.relativeWidth) return false
		if (maxWidth != other.maxWidth) return false
		if (isLoading != other.isLoading) return false
		if (isVisible != other.isVisible) return false
		if (shadowElevation != other.shadowElevation) return false
		if (accessibility != other.accessibility) return false
		// Elementwise, order-sensitive comparison by the List contract; two empty lists compare
		// equal.
		if (iconsWithBackground != other.iconsWithBackground) return false
		if (spacing != other.spacing) return false
		return true
	}
	override fun hashCode(): Int {
		var result = 17
		result = 31 * result + uid.hashCode()
		result = 31 * result + componentType.hashCode()
		result = 31 * result + relativeWidth.hashCode()
		result = 31 * result + (maxWidth?.hashCode() ?: 0)
		result = 31 * result + isLoading.hashCode()
		result = 31 * result + isVisible.hashCode()
		result = 31 * result + shadowElevation.hashCode()
		result = 31 * result + (accessibility?.hashCode() ?: 0)
		result = 31 * result + iconsWithBackground.hashCode()
		// An Int's hash is the value itself, so spacing is added directly: with a running result R
		// and spacing 8, the final hash is 31 * R + 8.
		result = 31 * result + spacing
		return result
	}
	/**
	 * String concatenation prints null properties as "null", and the fields are separated by
	 * commas without spaces.
	 */
	override fun toString(): String =
        "CenterHorizontalIconWithBackgroundListComponent {" +
        "uid=" + uid +
        ",componentType=" + componentType +
        ",relativeWidth=" + relativeWidth +
        ",maxWidth=" + maxWidth +
        ",isLoading=" + isLoading +
        ",isVisible=" + isVisible +
        ",shadowElevation=" + shadowElevation +
        ",accessibility=" + accessibility +
		",iconsWithBackground=" + iconsWithBackground +
		",spacing=" + spacing +
        "}"
}
