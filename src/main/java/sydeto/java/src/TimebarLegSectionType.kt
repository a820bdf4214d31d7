/*
 * The three kinds of section a timebar leg can have.
 */
package sydeto.java.src

enum class TimebarLegSectionType {
    Simple,
    Service,
    DashedLine,
}
