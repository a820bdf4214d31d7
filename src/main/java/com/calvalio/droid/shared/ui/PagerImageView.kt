package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.calvalio.droid.shared.ui.drawable.PagerDrawable

/**
 * The page dots under a pager: an image view that draws a PagerDrawable, one dot per page, the
 * selected page's dot opaque and the others faded, in the page color.
 */
class PagerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {
    val pagerDrawable = PagerDrawable(context)

    init {
        setImageDrawable(pagerDrawable)
    }

    /** One dot per page, the dot at index selected, drawn in color. */
    fun setPages(pages: Collection<*>, index: Int, color: Int) {
        pagerDrawable.setState(pages.size, index, color)
    }

    fun setPages(pages: Array<*>, index: Int, color: Int) {
        pagerDrawable.setState(pages.size, index, color)
    }
}
