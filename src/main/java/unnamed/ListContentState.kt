package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** A list's content state: its items' state, whose version a reader reads so that it is redrawn when the items change. */
class ListContentState(@JvmField val state: ItemsState) {
    class ItemsState {
        @JvmField
        val version: MutableIntState = mutableIntStateOf(0)
    }
}
