/*
 * Four bare enum constants; ordinals run zero through three in declared order.
 */
package sydeto.java.src

enum class TripPlannerCellType {
    Section,
    Notice,
    Partner,
    TripPlan
}
