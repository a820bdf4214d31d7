package com.calvalio.droid.shared.util.v2

import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.calvalio.droid.shared.util.DrawableTint

/**
 * The service alert icon over a paged screen: half visible on a page that shows a service alert,
 * hidden on the others; while the pages scroll it takes the alpha between the two pages in view.
 * currentPage is the page at rest (the left one of the two while scrolling).
 */
class IconAlertAnimationUtil(
    @JvmField val alertIcon: ImageView?,
    @JvmField val listener: IconAlertAnimationListener,
) {
    interface IconAlertAnimationListener {
        fun displayIconAtPosition(position: Int): Boolean

        fun numberOfPages(): Int
    }

    @JvmField
    var currentPage: Int = 0

    private var lastOffset: Float = 0f

    /**
     * The icon's alpha on [page]: 0.5 when the page shows a service alert, 0 otherwise or past the
     * pages.
     */
    fun alphaAt(page: Int): Float =
        if (page in 0 until listener.numberOfPages() && listener.displayIconAtPosition(page)) 0.5f else 0f

    /**
     * Puts the icon on [page], tinted with [color].
     */
    fun showAt(page: Int, color: Int) {
        currentPage = page
        lastOffset = 0f
        val icon = alertIcon ?: return
        icon.alpha = alphaAt(page)
        val drawable = icon.drawable
        DrawableTint.tint(drawable, color)
        icon.setImageDrawable(drawable)
    }

    /**
     * [positionOffset] is the pager's offset from the left page in view. A jump from near 1 to near
     * 0 means the pages moved one to the right (the next page is now the left one), a jump the
     * other way one to the left.
     */
    fun onScrolled(positionOffset: Float) {
        if (lastOffset > 0.5f && positionOffset < 0.5f && lastOffset - positionOffset > 0.5f) {
            currentPage++
        } else if (lastOffset < 0.5f && positionOffset > 0.5f && positionOffset - lastOffset > 0.5f) {
            currentPage--
        }
        lastOffset = positionOffset
        val from = alphaAt(currentPage)
        val to = alphaAt(currentPage + 1)
        alertIcon?.alpha = from + (to - from) * positionOffset
    }

    /**
     * When the pages come to rest, the icon takes the alpha of the page in view.
     */
    fun onScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (lastOffset >= 0.5f) {
                currentPage++
            }
            lastOffset = 0f
            alertIcon?.alpha = alphaAt(currentPage)
        }
    }
}
