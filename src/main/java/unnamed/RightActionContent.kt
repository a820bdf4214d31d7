package unnamed

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell
import com.calvalio.droid.shared.util.SmartStringUtils
import kotlinx.coroutines.flow.StateFlow

/**
 * A search result row's right action (SearchResultsAdapter, kind 11): the cell's swipe action as a
 * tappable label at the row's end, sent through the adapter's action handler as the row's own tap
 * is; while the shared action state holds that action a progress indicator shows in its place. A
 * cell without a swipe action shows nothing. Body inferred from what the site hands it and the
 * swipe action bound beside it.
 */
class RightActionContent(
    @JvmField val holder: ActionableViewHolder,
    @JvmField val cell: SearchResultsActionableCell,
    @JvmField val binding: ActionableCellBinding,
    @JvmField val onActionClick: ActionHandler,
    @JvmField val state: StateFlow<*>,
    @JvmField val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val action = cell.swipeAction ?: return
        if (state.value == action) {
            CircularProgressIndicator()
            return
        }
        val label = SmartStringUtils.toAccessibilityText(cell.swipeActionAccessibilityLabel, (binding.rightActionView as View).context)
        Box(Modifier.clickable { onActionClick.invoke(action, false) }) {
            Text(label ?: "")
        }
    }
}
