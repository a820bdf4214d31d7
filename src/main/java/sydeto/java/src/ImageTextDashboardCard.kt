/*
 * Holds a dashboard card that shows an optional image and a title, passing type, accessibility,
 * action and background to DashboardCard. Its explicit equals, hashCode and toString cover the
 * same six properties, image and title included.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

public data class ImageTextDashboardCard(
  override val type: DashboardItemType,
  override val accessibility: Accessibility?,
  override val action: UserAction?,
  override val background: Background,
  public val `image`: ImageViewModel?,
  public val `title`: SmartString,
) : DashboardCard(type, accessibility, action, background) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact class comparison means cards of different DashboardCard subclasses are unequal even
    // when their four shared properties match.
    if (javaClass != other?.javaClass) return false
    other as ImageTextDashboardCard
    if (type != other.type) return false
    if (accessibility != other.accessibility) return false
    if (action != other.action) return false
    if (background != other.background) return false
    if (image != other.image) return false
    if (title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the same 17 and 31 scheme; a null accessibility, action or image adds 0 at its step.
    var result = 17
    result = 31 * result + type.hashCode()
    result = 31 * result + (accessibility?.hashCode() ?: 0)
    result = 31 * result + (action?.hashCode() ?: 0)
    result = 31 * result + background.hashCode()
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + title.hashCode()
    return result
  }

  override fun toString(): String {
    return "ImageTextDashboardCard {type=" + type + ",accessibility=" + accessibility +
        ",action=" + action + ",background=" + background + ",image=" + image +
        ",title=" + title + "}"
  }
}
