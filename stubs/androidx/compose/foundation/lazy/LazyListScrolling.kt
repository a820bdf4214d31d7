// Stand-in for LazyListState's canScrollForward and canScrollBackward: nothing is laid out, so the
// list has nowhere to scroll.
package androidx.compose.foundation.lazy

val LazyListState.canScrollForward: Boolean get() = false

val LazyListState.canScrollBackward: Boolean get() = false
