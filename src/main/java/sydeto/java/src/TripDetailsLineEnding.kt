/*
 * How each end of a TripDetailsLine is drawn, as set by its lineStartType and lineEndType.
 */
package sydeto.java.src

enum class TripDetailsLineEnding {
    Normal,
    Arrow,
    ArrowOffsetDown,
}
