package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import io.intercom.android.sdk.m5.conversation.states.ContentRow

// Snaps to the bottom once, when the rows are first populated.
internal suspend fun initialSnapEffect(
    rows: List<ContentRow>,
    lazyListState: LazyListState,
    initialSnapDone: MutableState<Boolean>,
) {
    if (!initialSnapDone.value && rows.isNotEmpty()) {
        // Set before the suspending scroll, so a relaunch while it runs cannot snap a second time.
        initialSnapDone.value = true
        lazyListState.scrollToItem(Int.MAX_VALUE, 0)
    }
}
