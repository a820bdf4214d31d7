package com.calvalio.droid.royale

import android.view.View
import androidx.compose.runtime.Composable
import com.calvalio.droid.royale.view_model.LeaderboardViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment

/**
 * The leaderboard (Leaderboard): its pages, each announced to the module as it appears. Its last
 * rows stay clear of the bottom system inset.
 */
class LeaderboardScreen : ViperFragment(LeaderboardViewModel::class.java) {
    @JvmField
    var bottomInset = 0

    @JvmField
    var selectedPage = 0

    @JvmField
    var headerAlpha = 1f

    /** The screen's views that its page listener reads (the header's shadow and the two tabs); set once its view is made. */
    @JvmField
    var binding: unnamed.LeaderboardBinding? = null

    /** The leaderboard's pages, in pager order. */
    @JvmField
    val pages = ArrayList<unnamed.LeaderboardPageView>()

    /** The pager has moved to position: it becomes the selected page. */
    fun showPage(position: Int) {
        selectedPage = position
    }

    fun applyBottomInset() {
        val view: View = view ?: return
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomInset)
    }

    /** Shows the selected page: the module is told it appears. */
    fun render() {
        val viewModel = getViewModel() as LeaderboardViewModel
        viewModel.pageWillAppear(selectedPage)
        viewModel.pageDidAppear(selectedPage)
    }

    @Composable
    override fun Content(viewModel: Any?) {
    }
}
