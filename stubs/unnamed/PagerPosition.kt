// Stand-in for Compose's pager scroll position (PagerScrollPosition), under the name the app's code uses:
// the page shown and how far it is scrolled from its snapped position, read from the pager's state.
package unnamed

import androidx.compose.foundation.pager.PagerState

class PagerPosition(private val state: PagerState) {
    fun currentPage(): Int = state.currentPage

    /** currentPage under its obfuscated name. */
    fun c(): Int = currentPage()

    fun pageOffset(): Float = state.currentPageOffsetFraction
}
