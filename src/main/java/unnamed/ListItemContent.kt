package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvalio.droid.set_destination.SetDestinationHost
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.Component
import sydeto.java.src.StopListItem

/**
 * A picker list's item at an index, for the theme. Kind 1: the duration picker's component, with the user's actions
 * sent to the screen's view model; body inferred from the time picker sheet's item content (TimePickerItemContent),
 * which the same kind of sheet builds from the same parts. Kind 3: the set-destination list's stop row
 * (MultiCaseLambda2 kind 15), drawn as a list row; a tap hands the stop's tap action to the host. Body inferred from
 * the items' type and the stop list's row (StopListItemRow).
 */
class ListItemContent(
    private val components: List<*>,
    private val screen: Any,
    private val isDark: Boolean,
    private val kind: Byte,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        if (kind == 3.toByte()) {
            val item = components[index as Int] as StopListItem
            StopListItemRow(
                item,
                1f,
                isDark,
                true,
                Modifier.clickable { item.tapAction?.let { (screen as SetDestinationHost).performAction(it) } },
            )
            return
        }
        ComponentCompose(
            components[index as Int] as Component,
            Action1<Any?> { action -> (screen as DurationPickerSheetScreen).getViewModel().performAction(action as UserAction, true) },
            isDark,
            Modifier,
            PaddingValues(horizontal = 16.dp),
            {},
        )
    }
}
