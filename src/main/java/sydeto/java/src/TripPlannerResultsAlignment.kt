/*
 * Two bare enum constants, Left then Right, with no fields or methods.
 */
package sydeto.java.src

enum class TripPlannerResultsAlignment {
    Left,
    Right
}
