// Stand-in for material3's date picker internals under the names the re-homed lambdas in `unnamed`
// use: the selected date (its UTC millis) and the CalendarModel whose current state carries the
// locale's date format symbols, and the DatePickerFormatter (FormatContext).
package unnamed

import java.text.DateFormatSymbols
import java.util.Locale

class SelectedDate(@JvmField val value: Long?)

class CalendarState(@JvmField val formatSymbols: DateFormatSymbols)

open class CalendarModel(@JvmField val locale: Locale = Locale.getDefault()) {
    fun currentState(): CalendarState = CalendarState(DateFormatSymbols.getInstance(locale))
}

/** material3's DatePickerFormatter: how a date picker formats the dates and months it shows. */
open class FormatContext
