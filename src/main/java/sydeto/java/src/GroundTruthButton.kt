/*
 * Describes one selectable button by emoji, label, selection flag and the user action its tap
 * carries; two buttons are equal and hash alike only when all four fields match.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

data class GroundTruthButton(
  val emoji: String,
  val label: String,
  val isSelected: Boolean,
  val tapAction: UserAction,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as GroundTruthButton
    if (emoji != other.emoji) return false
    if (label != other.label) return false
    if (isSelected != other.isSelected) return false
    if (tapAction != other.tapAction) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 17
    result = result * 31 + emoji.hashCode()
    result = result * 31 + label.hashCode()
    // isSelected adds 1231 when true and 1237 when false, following the JVM Boolean hash.
    result = result * 31 + isSelected.hashCode()
    result = result * 31 + tapAction.hashCode()
    return result
  }

  override fun toString(): String {
    return "GroundTruthButton {emoji=$emoji,label=$label,isSelected=$isSelected,tapAction=$tapAction}"
  }
}
