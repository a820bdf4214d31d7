/*
 * The three display modes a timebar can be drawn in.
 */
package sydeto.java.src

enum class TimebarDisplayType {
    Detailed,
    Thin,
    GO,
}
