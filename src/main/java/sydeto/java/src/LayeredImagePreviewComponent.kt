/*
 * Holds one preview element's display settings plus its text as an immutable value, and passes the
 * shared settings up to Component's constructor. The hand-written equals, hashCode and toString
 * replace the ones Kotlin would generate. All three cover the same nine properties, so two
 * instances that match field for field also hash alike and print alike.
 */
package sydeto.java.src

data class LayeredImagePreviewComponent(
		override val uid: String,
		override val componentType: ComponentType,
		override val relativeWidth: ComponentRelativeWidth,
		override val isLoading: Boolean,
		override val isVisible: Boolean,
		override val accessibilityLabel: String?,
		override val accessibilityHint: String?,
		override val shadowElevation: Int,
		val text: String,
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
	 * Only another LayeredImagePreviewComponent can be equal. The javaClass check rejects any
	 * other Component type even when every shared field matches, and the cast below is reached
	 * only after that check passes.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as LayeredImagePreviewComponent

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
		// Starts from 31 * 17 = 527 plus the uid hash, then folds in each later property by
		// multiplying by 31. Integer overflow simply wraps around.
		var result = 31 * 17 + uid.hashCode()
		result = 31 * result + componentType.hashCode()
		result = 31 * result + relativeWidth.hashCode()
		result = 31 * result + isLoading.hashCode()
		result = 31 * result + isVisible.hashCode()
		result = 31 * result + (accessibilityLabel?.hashCode() ?: 0)
		result = 31 * result + (accessibilityHint?.hashCode() ?: 0)
		result = 31 * result + shadowElevation
		result = 31 * result + text.hashCode()
		return result
	}

	override fun toString(): String {
		return "LayeredImagePreviewComponent {" +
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
