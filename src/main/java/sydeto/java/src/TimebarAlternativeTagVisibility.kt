/*
 * Says whether a timebar's alternative tag is shown or hidden.
 */
package sydeto.java.src

enum class TimebarAlternativeTagVisibility {
  Visible,
  Hidden
}
