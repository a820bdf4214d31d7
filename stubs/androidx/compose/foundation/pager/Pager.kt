// Stand-in for androidx.compose.foundation.pager's PagerState: the current page and its offset,
// set by scrolling; nothing is laid out.
package androidx.compose.foundation.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

open class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, val pageCountProvider: () -> Int) {
    private val page = mutableIntStateOf(currentPage)
    private val offset = mutableFloatStateOf(currentPageOffsetFraction)

    val currentPage: Int get() = page.intValue
    val currentPageOffsetFraction: Float get() = offset.floatValue
    open val pageCount: Int get() = pageCountProvider()

    /** Nothing animates, so a page settles at once and the target is the current page. */
    val settledPage: Int get() = currentPage
    val targetPage: Int get() = currentPage

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.intValue = page
        offset.floatValue = pageOffsetFraction
    }

    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = scrollToPage(page, pageOffsetFraction)

    /** As Compose's own constructor: a subclass gives pageCount itself. */
    constructor(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) : this(currentPage, currentPageOffsetFraction, { 0 })
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { PagerState(initialPage, initialPageOffsetFraction, pageCount) }
