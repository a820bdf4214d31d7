// Stand-in for androidx.compose.foundation.gestures' scrollBy on a lazy list: nothing is laid out,
// so no pixels can be scrolled and none are consumed.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollBy(value: Float): Float = 0f
