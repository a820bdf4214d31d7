/*
 * Bundles a dynamic island presentation with its accessibility text as an open class whose two
 * properties subclasses may override.
 */
package sydeto.java.src

open class LiveActivityPresentation(
  open val dynamicIslandPresentation: DynamicIslandPresentation,
  open val accessibilityText: String
) {
  /**
   * The exact class check means a subclass instance never equals a base instance; the values are
   * read through the property getters, so overridden values are the ones compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as LiveActivityPresentation
    if (dynamicIslandPresentation != other.dynamicIslandPresentation) return false
    if (accessibilityText != other.accessibilityText) return false
    return true
  }

  override fun hashCode(): Int {
    var _hashCode : Int = 17
    _hashCode = 31 * _hashCode + dynamicIslandPresentation.hashCode()
    _hashCode = 31 * _hashCode + accessibilityText.hashCode()
    return _hashCode
  }

  override fun toString(): String {
    return "LiveActivityPresentation {dynamicIslandPresentation="+dynamicIslandPresentation+",accessibilityText="+accessibilityText+"}"
  }
}
