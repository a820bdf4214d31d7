// Stand-in for Material 3's DatePickerColors, DatePickerDefaults.colors, DatePickerDialog, TimePicker and a text
// field (TextField's lowered form) under the names the time picker's lowered code in `unnamed` gives them. Nothing
// is drawn and no window opens: the dialog composes its buttons and content in place.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.internal.a

/** DatePickerColors: the picker's colours, packed as Compose packs them, in the order DatePickerColors lists them. */
class DatePickerColorSet(
    @JvmField val containerColor: Long, @JvmField val titleContentColor: Long, @JvmField val headlineContentColor: Long,
    @JvmField val weekdayContentColor: Long, @JvmField val subheadContentColor: Long, @JvmField val navigationContentColor: Long,
    @JvmField val yearContentColor: Long, @JvmField val disabledYearContentColor: Long, @JvmField val currentYearContentColor: Long,
    @JvmField val selectedYearContentColor: Long, @JvmField val disabledSelectedYearContentColor: Long,
    @JvmField val selectedYearContainerColor: Long, @JvmField val disabledSelectedYearContainerColor: Long,
    @JvmField val dayContentColor: Long, @JvmField val disabledDayContentColor: Long, @JvmField val selectedDayContentColor: Long,
    @JvmField val disabledSelectedDayContentColor: Long, @JvmField val selectedDayContainerColor: Long,
    @JvmField val disabledSelectedDayContainerColor: Long, @JvmField val todayContentColor: Long,
    @JvmField val todayDateBorderColor: Long, @JvmField val dayInSelectionRangeContainerColor: Long,
    @JvmField val dayInSelectionRangeContentColor: Long, @JvmField val dividerColor: Long,
    @JvmField val dateTextFieldColors: TextFieldColorSet,
)

object DatePickerColorDefaults {
    /** DatePickerDefaults.colors() from the theme's colours: text in its text colour, selections in its primary. */
    @JvmStatic
    fun colors(theme: ThemeColors, composer: Composer, changed: Int): DatePickerColorSet {
        val text = theme.textColor
        val primary = theme.primary
        val onPrimary = ColorConstants.WHITE
        val disabled = ColorConstants.copyWithAlpha(text, 0.38f)
        val disabledPrimary = ColorConstants.copyWithAlpha(primary, 0.38f)
        return DatePickerColorSet(
            ColorConstants.SURFACE, text, text, text, text, text, text, disabled, primary, onPrimary, disabled, primary,
            disabledPrimary, text, disabled, onPrimary, disabled, primary, disabledPrimary, primary, primary,
            ColorConstants.copyWithAlpha(primary, 0.12f), text, ColorConstants.copyWithAlpha(text, 0.12f),
            androidx.compose.material3.w.e(composer),
        )
    }
}

object DatePickerDialogHost {
    /** DatePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, shape, colors, properties, content). */
    @JvmStatic
    fun show(
        onDismissRequest: Function0<*>, confirmButton: a, modifier: Modifier3?, dismissButton: a?, shape: Any?,
        colors: DatePickerColorSet?, properties: DialogSettings?, content: a, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(-36517340)
        content.invoke(null, composer as androidx.compose.runtime.Composer, 0)
        dismissButton?.invoke(composer, 0)
        confirmButton.invoke(composer, 0)
        composer.endReplaceableGroup()
    }
}

object TextFieldComposables {
    /** TextField(value, onValueChange, modifier, enabled, ..., keyboardOptions, keyboardActions, singleLine, maxLines, minLines, ...): gives its value to the composer, and typing to onValueChange. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Action1<*>, modifier: Modifier3?, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, keyboardOptions: KeyboardSettings?,
        keyboardActions: KeyboardCallbacks?, isError: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        colors: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        (composer as? ComposerImpl)?.addText(value)
        @Suppress("UNCHECKED_CAST")
        (composer as? ComposerImpl)?.addTextField(value, false) { (onValueChange as Action1<Any?>).invoke(it) }
    }
}

object TimePickers {
    /**
     * TimePicker(state, modifier, colors): the clock dial on the state, nothing drawn. It shows the hours (in 12-hour
     * mode 12, 1 to 11 with AM and PM), each a tap making it the state's hour, after which it shows the minutes in
     * fives, each a tap making it the state's minute, as Material's dial goes on from the hour to the minute.
     */
    @JvmStatic
    fun timePicker(state: TimePickerModel, modifier: Modifier3?, colors: Any?, composer: Composer, changed: Int, defaults: Int) {
        val minutes = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val afternoon = state.hour >= 12
        if (minutes.value) {
            for (minute in 0 until 60 step 5) {
                androidx.compose.material3.Text(String.format("%02d", minute), androidx.compose.ui.Modifier.clickable { state.minute = minute })
            }
        } else if (state.is24Hour) {
            for (hour in 0 until 24) {
                androidx.compose.material3.Text(String.format("%02d", hour), androidx.compose.ui.Modifier.clickable {
                    state.hour = hour
                    minutes.value = true
                })
            }
        } else {
            for (hour in 0 until 12) {
                androidx.compose.material3.Text(if (hour == 0) "12" else hour.toString(), androidx.compose.ui.Modifier.clickable {
                    state.hour = hour + if (afternoon) 12 else 0
                    minutes.value = true
                })
            }
            androidx.compose.material3.Text("AM", androidx.compose.ui.Modifier.clickable { state.hour = state.hour % 12 })
            androidx.compose.material3.Text("PM", androidx.compose.ui.Modifier.clickable { state.hour = state.hour % 12 + 12 })
        }
    }
}
