// Stand-in for material3's DateInputContent under its obfuscated holder h, in its lowered form (the selected date in milliseconds or null, the selection callback, the calendar model, the year range, the formatter, the selectable dates, the colours, the modifier, composer, changed), as the date picker's input mode composes it. Nothing is drawn.
package androidx.compose.material3

object h {
    @JvmStatic
    fun a(
        selectedDateMillis: Long?, onDateSelectionChange: Any?, calendarModel: Any?, yearRange: Any?, dateFormatter: Any?,
        selectableDates: Any?, colors: Any?, modifier: Any?, composer: androidx.compose.runtime.Composer?, changed: Int,
    ) {
    }
}
