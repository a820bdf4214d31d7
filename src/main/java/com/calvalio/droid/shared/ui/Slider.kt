package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvalio.droid.R

/**
 * Pages of views that the user swipes between, with an optional row of indicator views above them
 * (tapping an indicator opens its page; the current page's indicator is selected).
 */
class Slider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs), ViewPager.OnPageChangeListener {
    @JvmField var container: LinearLayout = LinearLayout(context)
    @JvmField var viewPager: ViewPager = ViewPager(context)

    /** The fragment that shows the pages, when the caller names one. */
    var host: Fragment? = null
    private var indicators: List<View> = emptyList()

    init {
        orientation = VERTICAL
        container.id = R.id.indicator_container
        container.orientation = HORIZONTAL
        viewPager.id = R.id.view_pager
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.addOnPageChangeListener(this)
    }

    /** The index of the page shown. */
    val page: Int
        get() = viewPager.currentItem

    val adapter: PagerAdapter
        get() = viewPager.adapter ?: ViewsAdapter(emptyList())

    /** Shows pages, one per view, and indicators (one per page, or none) in the row above them. */
    @JvmOverloads
    fun setPages(pages: List<View>, indicators: List<View>?, host: Fragment? = null) {
        this.host = host
        this.indicators = indicators ?: emptyList()
        container.removeAllViews()
        this.indicators.forEachIndexed { index, indicator ->
            (indicator.parent as? ViewGroup)?.removeView(indicator)
            indicator.setOnClickListener { setCurrentPage(index) }
            container.addView(indicator, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        container.visibility = if (this.indicators.isEmpty()) GONE else VISIBLE
        viewPager.adapter = ViewsAdapter(pages)
        onPageSelected(viewPager.currentItem)
    }

    /** Shows pages, one per fragment, as the host's child fragments, and a tab for each page in the row above them. */
    @JvmName("setFragmentPages")
    fun setPages(pages: List<Fragment>, tabs: List<View>, host: Fragment) {
        setPages(emptyList<View>(), tabs, host)
        viewPager.adapter = FragmentsAdapter(host.childFragmentManager, pages)
    }

    /** Opens the page at index. */
    fun setCurrentPage(index: Int) {
        viewPager.currentItem = index
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        viewPager.addOnPageChangeListener(listener)
    }

    /** listener gets each newly selected page (its index, with no scroll offset left). */
    fun setOnPageChangeListener(listener: (Int, Float, Int) -> Unit) {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener(position, 0f, 0)
            }
        })
    }

    fun setOffscreenPageLimit(limit: Int) {
        viewPager.offscreenPageLimit = limit
    }

    fun setViewPagerBackground(color: Int) {
        viewPager.setBackgroundColor(color)
    }

    fun setPageTransformer(transformer: ViewPager.PageTransformer) {
        viewPager.setPageTransformer(false, transformer)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        indicators.forEachIndexed { index, indicator -> indicator.isSelected = index == position }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    private class FragmentsAdapter(manager: FragmentManager, val pages: List<Fragment>) :
        FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = pages.size

        override fun getItem(position: Int): Fragment = pages[position]
    }

    private class ViewsAdapter(val pages: List<View>) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            (page.parent as? ViewGroup)?.removeView(page)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }
}
