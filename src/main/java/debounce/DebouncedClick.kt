package debounce

import android.view.View
import unnamed.Action1
import unnamed.DebouncedClickListener

/** Runs [onClick] on a tap, ignoring taps within 600 ms of the previous one (as CommonHelpers.setDebouncedClickListener does). */
fun View.setDebouncedClick(onClick: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(600L, Action1<View> { onClick(it) }))
}
