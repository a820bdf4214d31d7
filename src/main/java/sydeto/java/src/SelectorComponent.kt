/*
 * Models a selector element as an immutable value: the eight settings every Component carries,
 * forwarded to the superclass constructor, plus one text string. Equality, hashing and the debug
 * string are written out by hand over the same property list, which keeps equals and hashCode
 * consistent. Adding a property means updating all three methods.
 */
package sydeto.java.src

data class SelectorComponent(
		override val uid: String,
		override val componentType: ComponentType,
		override val relativeWidth: ComponentRelativeWidth,
		override val isLoading: Boolean,
		override val isVisible: Boolean,
		override val accessibilityLabel: String?,
		override val accessibilityHint: String?,
		override val shadowElevation: Int,
		val text: String
) : Component(
		uid = uid,
		componentType = componentType,
		relativeWidth = relativeWidth,
		isLoading = isLoading,
		isVisible = isVisible,
		accessibilityLabel = accessibilityLabel,
		accessibilityHint = accessibilityHint,
		shadowElevation = shadowElevation
) {
	/**
	 * Fields are compared in declaration order, and the first mismatch returns false. The nullable
	 * accessibility strings compare equal when both are null.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as SelectorComponent

		if (uid != other.uid) return false
		if (componentType != other.componentType) return false
		if (relativeWidth != other.relativeWidth) return false
		if (isLoading != other.isLoading) return false
		if (isVisible != other.isVisible) return false
		if (accessibilityLabel != other.accessibilityLabel) return false
		if (accessibilityHint != other.accessibilityHint) return false
		if (shadowElevation != other.shadowElevation) return false
		if (text != other.text) return false

		return true
	}

	override fun hashCode(): Int {
		var result = 31 * 17 + uid.hashCode()
		result = 31 * result + componentType.hashCode()
		result = 31 * result + relativeWidth.hashCode()
		result = 31 * result + isLoading.hashCode()
		result = 31 * result + isVisible.hashCode()
		// A null accessibility label or hint contributes 0 rather than throwing.
		result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
		result = 31 * result + (accessibilityHint?.hashCode() ?: 0)
		// shadowElevation is added as it is. Two selectors that differ only by 1 here end with
		// hashes 31 apart, because one more multiplication by 31 follows.
		result = 31 * result + shadowElevation
		result = 31 * result + text.hashCode()
		return result
	}

	override fun toString(): String {
		return "SelectorComponent {" +
				"uid=" + uid + "," +
				"componentType=" + componentType + "," +
				"relativeWidth=" + relativeWidth + "," +
				"isLoading=" + isLoading + "," +
				"isVisible=" + isVisible + "," +
				"accessibilityLabel=" + accessibilityLabel + "," +
				"accessibilityHint=" + accessibilityHint + "," +
				"shadowElevation=" + shadowElevation + "," +
				"text=" + text +
				"}"
	}
}
