/*
 * Tells whether a timebar leg is one item or a group.
 */
package sydeto.java.src

enum class TimebarLegCompositionType {
    Single,
    Grouped
}
