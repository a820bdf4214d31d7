package unnamed

/** Where a time picker leads: the time chosen so far, or nothing yet. */
interface NavTarget

/** A time typed into a field: its text and the separator between the hour and the minute. */
interface TimeInput {
    fun primary(): String

    fun secondary(): String
}

object PartsExtractor {
    /** The parts of [text] between occurrences of [separator]: "7:45" with ":" gives ["7", "45"]. */
    @JvmStatic
    fun extract(text: String, separator: String): List<String> = text.split(separator)
}

/** A chosen time of day on [date] (-1 while no date is chosen). */
class TimeSelection(@JvmField val date: Long, @JvmField val hour: Int, @JvmField val minute: Int) : NavTarget {
    companion object {
        /** A copy with [hour] and [minute]; bit 1 of [keep] keeps the date of [current] instead of [date]. */
        @JvmStatic
        fun copyWith(current: TimeSelection, date: Long, hour: Int, minute: Int, keep: Int): TimeSelection =
            TimeSelection(if (keep and 1 != 0) current.date else date, hour, minute)
    }
}
