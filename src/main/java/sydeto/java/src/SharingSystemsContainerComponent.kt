/*
 * Describes a sharing-systems container as a data class whose eight shared settings are overridden
 * and handed to Component, with a text string added. The explicit toString builds a one-line,
 * brace-wrapped dump of every property. Equals and hashCode rely on exactly the same fields, so
 * instances that are equal by value also hash alike.
 */
package sydeto.java.src

data class SharingSystemsContainerComponent(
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
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as SharingSystemsContainerComponent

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
		// Boolean.hashCode gives 1231 for true and 1237 for false, so the two flags shift the hash
		// by distinct amounts.
		result = 31 * result + isVisible.hashCode()
		result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
		result = 31 * result + (accessibilityHint?.hashCode() ?: 0)
		result = 31 * result + shadowElevation
		result = 31 * result + text.hashCode()
		return result
	}

	override fun toString(): String {
		// Values are joined with commas and no spaces, and a null label or hint prints as the word
		// null. The text is inserted unquoted, so a comma inside it cannot be told apart from a
		// separator.
		return "SharingSystemsContainerComponent {" +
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
