package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Component
import sydeto.java.src.TripPlannerTimePickerBottomSheet

/**
 * The time picker list's item at an index: its component, for the theme, with the user's actions
 * sent to the screen's view model while the sheet is not being dismissed.
 */
class TimePickerItemContent(
    private val components: List<Component>,
    private val screen: TripPlannerTimePickerBottomSheetScreen,
    private val sheet: TripPlannerTimePickerBottomSheet,
    private val isDark: Boolean,
    private val dismissing: MutableValue<Any?>,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        ComponentCompose(
            components[index as Int],
            Action1<Any?> { action ->
                if (dismissing.value != true) screen.getViewModel().performAction(action as UserAction, true)
            },
            isDark,
            Modifier.background(sheet.backgroundColor.asColor(isDark)),
            PaddingValues(horizontal = 16.dp),
            {},
        )
    }
}
