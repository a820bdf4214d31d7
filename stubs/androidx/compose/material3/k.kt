// Stand-in for material3's SnackbarKt under its obfuscated name k: b is Snackbar(snackbarData, modifier, ...) in its lowered
// form (the shape and colours left at their defaults by the mask); c is the date picker's DatePickerContent (the selected
// date in milliseconds or null, the displayed month, the selection and month change callbacks, the calendar model, the
// year range, the formatter, the selectable dates and the colours), as ContentLambda composes it in picker mode; o is its
// YearPickerMenuButton; f is its DisplayModeToggleButton (modifier, display mode, change callback, colours), as ComposeLambda
// kind 12 recomposes it.
// Nothing is drawn.
package androidx.compose.material3

class k {
    companion object {
        @JvmStatic
        fun b(
            snackbarData: unnamed.MaterialContentSpec?, modifier: androidx.compose.ui.Modifier?, shape: Any?, containerColor: Any?,
            contentColor: Any?, actionColor: Any?, actionOnNewLine: Boolean, dismissActionContentColor: Any?,
            composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int,
        ) {
        }

        @JvmStatic
        fun c(
            selectedDateMillis: Long?, displayedMonthMillis: Long, onDateSelectionChange: Any?, onDisplayedMonthChange: Any?,
            calendarModel: unnamed.CalendarModel?, yearRange: unnamed.RangeBounds?, dateFormatter: unnamed.FormatContext?,
            selectableDates: unnamed.DateSelection?, colors: Any?, composer: androidx.compose.runtime.Composer?, changed: Int,
        ) {
        }

        /** The date picker's YearPickerMenuButton (onClick, expanded, modifier, content), as RenderLambda variant 3 recomposes it: the content runs. */
        @JvmStatic
        fun o(onClick: Function0<*>?, expanded: Boolean, modifier: unnamed.Modifier3?, content: androidx.compose.runtime.internal.a,
              composer: unnamed.Composer, changed: Int) {
            content.invoke(composer as androidx.compose.runtime.Composer, 0)
        }

        /** The date picker's DisplayModeToggleButton (modifier, displayMode, onDisplayModeChange, colors): nothing is drawn. */
        @JvmStatic
        fun f(modifier: unnamed.Modifier3?, displayMode: Int, onDisplayModeChange: unnamed.Action1<*>?, colors: unnamed.ButtonColors?,
              composer: unnamed.Composer, changed: Int) {
        }
    }
}
