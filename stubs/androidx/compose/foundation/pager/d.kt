// Stand-in for Compose's PagerState under its minified name d, as lowered code reads it: the field d is its
// scroll position and o() the page it is moving to; q the page a scroll was asked to reach, n() the page size
// with spacing and j() a page kept in range.
package androidx.compose.foundation.pager

import unnamed.PagerPosition

open class d(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, pageCountProvider: () -> Int) :
    PagerState(currentPage, currentPageOffsetFraction, pageCountProvider) {
    @JvmField
    val d = PagerPosition(this)

    fun o(): Int = targetPage

    /** The page a scroll was last asked to reach (programmaticScrollTargetPage); -1 before any. */
    @JvmField
    val q: androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(-1)

    /** A page's size with the spacing after it (pageSizeWithSpacing): nothing is laid out here, so 0. */
    fun n(): Int = 0

    /** page kept within the pager's pages (coerceInPageRange). */
    fun j(page: Int): Int = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else 0
}
