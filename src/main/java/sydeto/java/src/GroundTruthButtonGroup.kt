/*
 * Gathers buttons under one label; equality, hashing and printing descend into each button through
 * the list.
 */
package sydeto.java.src

import java.util.ArrayList

data class GroundTruthButtonGroup(
  val label: String,
  val buttons: ArrayList<GroundTruthButton>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as GroundTruthButtonGroup
    if (label != other.label) return false
    if (buttons != other.buttons) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 17
    result = result * 31 + label.hashCode()
    // With label hash h and list hash b the result is (17*31 + h)*31 + b, which is 16337 + 31h + b
    // in wrapping Int arithmetic.
    result = result * 31 + buttons.hashCode()
    return result
  }

  override fun toString(): String {
    return "GroundTruthButtonGroup {label=$label,buttons=$buttons}"
  }
}
