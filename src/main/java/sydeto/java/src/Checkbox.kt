/*
 * Describes a checkbox by a required background color and an optional border color, image, user
 * action and accessibility. Its hand-written equals, hashCode and toString cover all five
 * properties.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

public data class Checkbox(
	public val backgroundColor: Colors,
	public val borderColor: Colors?,
	public val image: ImageViewModel?,
	public val userAction: UserAction?,
	public val accessibility: Accessibility?,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as Checkbox
		if (backgroundColor != other.backgroundColor) return false
		if (borderColor != other.borderColor) return false
		if (image != other.image) return false
		if (userAction != other.userAction) return false
		if (accessibility != other.accessibility) return false
		return true
	}
	override fun hashCode(): Int {
		// Each null property multiplies the running result by 31 and adds 0. With only a
		// background color of hash h set, the result is (17 * 31 + h) * 31^4, with Int wraparound.
		var result = 17
		result = 31 * result + backgroundColor.hashCode()
		result = 31 * result + (borderColor?.hashCode() ?: 0)
		result = 31 * result + (image?.hashCode() ?: 0)
		result = 31 * result + (userAction?.hashCode() ?: 0)
		result = 31 * result + (accessibility?.hashCode() ?: 0)
		return result
	}
	/**
	 * Null properties appear as "null" in the output.
	 */
	override fun toString(): String =
        "Checkbox {" +
        "backgroundColor=" + backgroundColor +
        ",borderColor=" + borderColor +
        ",image=" + image +
        ",userAction=" + userAction +
        ",accessibility=" + accessibility +
        "}"
}
