package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Component

/**
 * The duration picker list's item at an index: its component, for the theme, with the user's
 * actions sent to the screen's view model. Body inferred from the time picker sheet's item content
 * (TimePickerItemContent), which the same kind of sheet builds from the same parts.
 */
class ListItemContent(
    private val components: List<Component>,
    private val screen: DurationPickerSheetScreen,
    private val isDark: Boolean,
    private val kind: Byte,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        ComponentCompose(
            components[index as Int],
            Action1<Any?> { action -> screen.getViewModel().performAction(action as UserAction, true) },
            isDark,
            Modifier,
            PaddingValues(horizontal = 16.dp),
            {},
        )
    }
}
