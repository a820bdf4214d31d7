/*
 * Says whether a timebar line is drawn dotted or not drawn.
 */
package sydeto.java.src

enum class TimebarLineType {
  None,
  Dotted
}
