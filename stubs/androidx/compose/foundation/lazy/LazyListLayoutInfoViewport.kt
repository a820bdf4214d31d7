// Stand-in for the viewport members of androidx.compose.foundation.lazy's LazyListLayoutInfo:
// nothing is laid out, so the viewport is empty and has no padding.
package androidx.compose.foundation.lazy

val LazyListLayoutInfo.viewportStartOffset: Int get() = 0

val LazyListLayoutInfo.viewportEndOffset: Int get() = 0

val LazyListLayoutInfo.afterContentPadding: Int get() = 0
