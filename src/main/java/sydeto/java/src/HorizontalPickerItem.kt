/*
 * Describes one picker item with title and subtitle labels, a background, a width, optional
 * default settings, the user action tied to selection, its selected flag and optional
 * accessibility data; all eight fields take part in equality, hashing and the printed form.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

data class HorizontalPickerItem(
  val title: Label,
  val subtitle: Label,
  val background: Background,
  val width: Int,
  val itemDefault: HorizontalPickerItemDefault?,
  val selectedUserAction: UserAction,
  val isSelected: Boolean,
  val accessibility: Accessibility?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as HorizontalPickerItem
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (background != other.background) return false
    if (width != other.width) return false
    if (itemDefault != other.itemDefault) return false
    if (selectedUserAction != other.selectedUserAction) return false
    if (isSelected != other.isSelected) return false
    if (accessibility != other.accessibility) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 17
    result = result * 31 + title.hashCode()
    result = result * 31 + subtitle.hashCode()
    result = result * 31 + background.hashCode()
    // width enters the hash as its raw Int value, so a width of 120 adds 120 after the running
    // total is multiplied by 31.
    result = result * 31 + width
    // A null itemDefault contributes 0 rather than a hash.
    result = result * 31 + (itemDefault?.hashCode() ?: 0)
    result = result * 31 + selectedUserAction.hashCode()
    result = result * 31 + isSelected.hashCode()
    result = result * 31 + (accessibility?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Nested labels, the background and the default print through their own toString.
    return "HorizontalPickerItem {title=$title,subtitle=$subtitle,background=$background,width=$width" +
      ",itemDefault=$itemDefault,selectedUserAction=$selectedUserAction,isSelected=$isSelected" +
      ",accessibility=$accessibility}"
  }
}
