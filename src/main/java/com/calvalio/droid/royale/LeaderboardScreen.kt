package com.calvalio.droid.royale

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.calvalio.droid.R
import com.calvalio.droid.royale.adapter.cells.LeaderboardRankCellHolder
import com.calvalio.droid.royale.view_model.LeaderboardViewModel
import com.calvalio.droid.shared.model.cpp.royale.Leaderboard
import com.calvalio.droid.shared.screen.ViperSheetFragment
import com.calvalio.droid.shared.ui.RaysView
import com.calvalio.droid.shared.ui.Slider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.HiddenTitleBinding
import unnamed.LeaderboardBinding
import unnamed.LeaderboardCallback
import unnamed.LeaderboardClickListener
import unnamed.LeaderboardPageView
import unnamed.MultiplexedCallback
import unnamed.ShadowAdapter

/**
 * The leaderboard (Leaderboard): its title and close button over a tab per page, and its pages
 * (LeaderboardPageView), each the riders' rows by rank with the user's own entry under them. A
 * tab's tap chooses its page (LeaderboardCallback, kind 1); the pager's moves go to its listener
 * (HiddenTitleBinding), which tells the module which page appears; a tap on the user's entry
 * brings the user's row into view (kind 0); the header's alpha follows the page's shadow (kind 2);
 * the close button hands its action to the module (LeaderboardClickListener). Its last rows stay
 * clear of the bottom system inset.
 */
class LeaderboardScreen : ViperSheetFragment(R.layout.leaderboard, 0, LeaderboardViewModel::class.java) {
    @JvmField
    var bottomInset = 0

    @JvmField
    var selectedPage = 0

    /** The header's alpha, the shadow's of the page shown: none while its list is at the top. */
    @JvmField
    var headerAlpha = 0f

    /** The screen's views that its callbacks and page listener read; set once its view is made. */
    @JvmField
    var binding: LeaderboardBinding? = null

    /** The leaderboard's pages, in pager order. */
    @JvmField
    val pages = ArrayList<LeaderboardPageView>()

    /** The page shown. */
    @JvmField
    var pageView: LeaderboardPageView? = null

    /** The pager has moved to position: it becomes the selected page. */
    fun showPage(position: Int) {
        selectedPage = position
        pageView = pages.getOrNull(position)
    }

    fun applyBottomInset() {
        val view: View = view ?: return
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
    }

    /** Shows the selected page: the module is told it is about to appear, and the pager's listener that it has. */
    fun render() {
        (getViewModel() as LeaderboardViewModel).pageWillAppear(selectedPage)
        (binding?.slider as Slider?)?.setCurrentPage(selectedPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LeaderboardBinding(
            view.findViewById(R.id.leaderboardHeader), view.findViewById(R.id.leaderboardTitle),
            view.findViewById(R.id.leaderboardClose), view.findViewById(R.id.leaderboardFirstTab),
            view.findViewById(R.id.leaderboardSecondTab), view.findViewById(R.id.leaderboardShadow),
            view.findViewById(R.id.leaderboardSlider),
        )
        this.binding = binding
        pages.clear()
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, MultiplexedCallback(view, this, 8.toByte()))
        val pageChosen = LeaderboardCallback(this, 1.toByte())
        binding.firstTab.setOnClickListener { pageChosen.invoke(0) }
        binding.secondTab.setOnClickListener { pageChosen.invoke(1) }
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (getViewModel().getModelFlow() as Flow<Leaderboard?>).collect { leaderboard -> leaderboard?.let { show(it) } }
        }
    }

    /** The title, the close button, a tab and a page per page of the model (made on the first), and the page it selects. */
    private fun show(leaderboard: Leaderboard) {
        val binding = binding ?: return
        val context = requireContext()
        val textColor = leaderboard.textColor[context]
        requireView().setBackgroundColor(leaderboard.backgroundColor[context])
        (binding.title as TextView).text = leaderboard.title
        (binding.title as TextView).setTextColor(textColor)
        binding.closeButton.contentDescription = leaderboard.closeButton.accessibility?.label?.value
        binding.closeButton.setOnClickListener(LeaderboardClickListener(this, leaderboard.closeButton.tapAction, 1.toByte()))
        if (pages.isEmpty()) {
            for (model in leaderboard.pages) {
                val page = LeaderboardPageView(context)
                page.setOnShadowAlphaChange(LeaderboardCallback(this, 2.toByte()))
                val userEntryTapped = LeaderboardCallback(this, 0.toByte())
                (page.binding.primary as View).setOnClickListener { userEntryTapped.invoke(it) }
                pages.add(page)
            }
            val slider = binding.slider as Slider
            slider.setPages(pages, null)
            val listener = HiddenTitleBinding(this, binding, false, 13.toByte())
            slider.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                private var shown = slider.page

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    if (positionOffset > 0f && position + 1 < pages.size) {
                        listener.onPageScrolled(position, position + 1, positionOffset)
                    }
                }

                override fun onPageSelected(position: Int) {
                    listener.onItemMoved(position, shown)
                    shown = position
                }
            })
        }
        val tabs = listOf(binding.firstTab, binding.secondTab)
        leaderboard.pages.forEachIndexed { index, model ->
            (tabs.getOrNull(index) as TextView?)?.apply {
                text = model.title
                setTextColor(textColor)
            }
            val page = pages.getOrNull(index) ?: return@forEachIndexed
            (page.binding.secondary as RaysView).setColorBlend(leaderboard.spinningRaysColor[context])
            page.currentUser = model.currentUser
            page.selectedIndex = model.currentUser?.index
            page.adapter.selectedPosition = model.currentUser?.index ?: -1
            page.adapter.submitList(model.entries)
            // The user's own entry, ranked or not, under the rows
            val overlay = page.binding.primary as ViewGroup
            overlay.removeAllViews()
            model.currentUser?.let { user ->
                val cell = page.adapter.onCreateViewHolder(overlay, 0) as LeaderboardRankCellHolder
                ShadowAdapter.bind(cell, user.entry)
                overlay.addView(cell.itemView)
            }
        }
        showPage(leaderboard.selectedPage)
        render()
    }
}
