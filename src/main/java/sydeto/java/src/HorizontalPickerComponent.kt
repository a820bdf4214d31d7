/*
 * Describes a horizontal picker as a Component: the eight shared component properties are both
 * overridden here and passed up to the Component constructor, while the picker adds its item list,
 * the spacing between items and a selected index. Equality and hashing are written out field by
 * field over all eleven values rather than delegating to Component, so a picker equals only
 * another picker whose shared and picker-specific fields are all identical.
 */
package sydeto.java.src

import java.util.ArrayList

data class HorizontalPickerComponent(
  override val uid: String,
  override val componentType: ComponentType,
  override val relativeWidth: ComponentRelativeWidth,
  override val maxWidth: Int?,
  override val isLoading: Boolean,
  override val isVisible: Boolean,
  override val shadowElevation: Int,
  override val accessibility: Accessibility?,
  val elements: ArrayList<HorizontalPickerItem>,
  val elementSpacing: Int,
  val selectedIndex: Int,
) : Component(uid,
componentType,
relativeWidth,
maxWidth,
isLoading,
isVisible,
shadowElevation,
accessibility) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as HorizontalPickerComponent
    if (uid != other.uid) return false
    if (componentType != other.componentType) return false
    if (relativeWidth != other.relativeWidth) return false
    if (maxWidth != other.maxWidth) return false
    if (isLoading != other.isLoading) return false
    if (isVisible != other.isVisible) return false
    if (shadowElevation != other.shadowElevation) return false
    if (accessibility != other.accessibility) return false
    if (elements != other.elements) return false
    if (elementSpacing != other.elementSpacing) return false
    return selectedIndex == other.selectedIndex
  }

  override fun hashCode(): Int {
    var result = 17
    result = result * 31 + uid.hashCode()
    result = result * 31 + componentType.hashCode()
    result = result * 31 + relativeWidth.hashCode()
    // A null maxWidth or accessibility contributes 0 at its step.
    result = result * 31 + (maxWidth?.hashCode() ?: 0)
    result = result * 31 + isLoading.hashCode()
    result = result * 31 + isVisible.hashCode()
    // Int fields are added as their own value, which is what Int.hashCode returns, so a
    // shadowElevation of 4 adds exactly 4 after the multiply.
    result = result * 31 + shadowElevation
    result = result * 31 + (accessibility?.hashCode() ?: 0)
    // The list hash is element-wise, so reordering or editing items changes the result.
    result = result * 31 + elements.hashCode()
    result = result * 31 + elementSpacing
    result = result * 31 + selectedIndex
    return result
  }

  override fun toString(): String {
    return "HorizontalPickerComponent {uid=$uid,componentType=$componentType,relativeWidth=$relativeWidth" +
      ",maxWidth=$maxWidth,isLoading=$isLoading,isVisible=$isVisible,shadowElevation=$shadowElevation" +
      ",accessibility=$accessibility,elements=$elements,elementSpacing=$elementSpacing" +
      ",selectedIndex=$selectedIndex}"
  }
}
