/*
 * Sits at the top of a three-level tree of label, button groups and buttons, so comparing, hashing
 * or printing a section walks every group and button inside it.
 */
package sydeto.java.src

import java.util.ArrayList

data class GroundTruthSection(
  val label: String,
  val buttonGroups: ArrayList<GroundTruthButtonGroup>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as GroundTruthSection
    if (label != other.label) return false
    // List equality needs the same groups in the same order.
    if (buttonGroups != other.buttonGroups) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 17
    result = result * 31 + label.hashCode()
    result = result * 31 + buttonGroups.hashCode()
    return result
  }

  override fun toString(): String {
    return "GroundTruthSection {label=$label,buttonGroups=$buttonGroups}"
  }
}
