/*
 * Lists the animations a timebar leg can take, including None.
 */
package sydeto.java.src

enum class TimebarLegAnimationType {
  None,
  Insert,
  Delete,
  Update
}
