// Stand-in for Compose's PagerState under its minified name d, as lowered code reads it: the field d is its
// scroll position and o() the page it is moving to.
package androidx.compose.foundation.pager

import unnamed.PagerPosition

open class d(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f, pageCountProvider: () -> Int) :
    PagerState(currentPage, currentPageOffsetFraction, pageCountProvider) {
    @JvmField
    val d = PagerPosition(this)

    fun o(): Int = targetPage
}
