/*
 * Holds the three background colour levels of a card stack as one value, with equality, hashing
 * and text form all covering the three colours in declaration order.
 */
package sydeto.java.src

data class CardStackBackgroundColors(
  val backgroundColor: com.calvalio.droid.shared.model.cpp.Colors,
  val backgroundColorLevel2: com.calvalio.droid.shared.model.cpp.Colors,
  val backgroundColorLevel3: com.calvalio.droid.shared.model.cpp.Colors
) {
  /**
   * Two instances are equal only when all three colours match through their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as CardStackBackgroundColors
    if (backgroundColor != other.backgroundColor) return false
    if (backgroundColorLevel2 != other.backgroundColorLevel2) return false
    if (backgroundColorLevel3 != other.backgroundColorLevel3) return false
    return true
  }

  /**
   * Fields are folded in order as 31 times the running value plus the field hash, starting at 17,
   * so if every colour hashed to 0 the result would be 17 × 31³ = 506,447; overflow wraps
   * silently.
   */
  override fun hashCode(): Int {
    var _hashCode : Int = 17
    _hashCode = 31 * _hashCode + backgroundColor.hashCode()
    _hashCode = 31 * _hashCode + backgroundColorLevel2.hashCode()
    _hashCode = 31 * _hashCode + backgroundColorLevel3.hashCode()
    return _hashCode
  }

  override fun toString(): String {
    return "CardStackBackgroundColors {backgroundColor="+backgroundColor+",backgroundColorLevel2="+backgroundColorLevel2+",backgroundColorLevel3="+backgroundColorLevel3+"}"
  }
}
