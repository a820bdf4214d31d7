// Stand-in for androidx.compose.foundation.pager's HorizontalPager: the current page of the state
// is composed (the one a user sees); swiping is done through the state's scrollToPage.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface PagerScope

private object PagerScopeInstance : PagerScope

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dp(0f)),
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = Dp(0f),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    val page = state.currentPage
    if (page in 0 until state.pageCount) {
        PagerScopeInstance.pageContent(page)
    }
}
