package common

import android.view.View
import unnamed.Action1
import unnamed.DebouncedClickListener

/**
 * Click listeners that ignore a click following the previous one within [INTERVAL_MS].
 */
object ClickDebouncer {
    private const val INTERVAL_MS = 500L

    @JvmStatic
    fun setDebouncedClickListener(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(DebouncedClickListener(INTERVAL_MS, Action1<View> { onClick(it) }))
    }
}
