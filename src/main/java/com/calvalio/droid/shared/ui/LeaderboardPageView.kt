/*
 * Hosts a leaderboard list by inflating its layout, looking up three required child views and
 * attaching an adapter and a linear layout manager to the list. On each scroll event it shifts the
 * rays view up by the list's scroll offset. It also turns that offset into a shadow alpha and
 * passes it to onShadowAlphaChange only when the value differs.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.firebase_auth_api.i3_2
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.royale.CurrentUserEntry
import leaderboard.LeaderboardAdapter
import views.ViewFinder

class LeaderboardPageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Last alpha sent to onShadowAlphaChange, from 0 to 1; onScrolled compares against it.
     */
    var shadowAlpha = 0f
    /**
     * Scroll distance in pixels over which the shadow alpha rises from 0 to 1.
     */
    private val shadowBuffer: Int =
        context.resources.getDimensionPixelSize(R.dimen.leaderboard_shadow_buffer)
    private val scroller: LeaderboardSmoothScroller = LeaderboardSmoothScroller(context)
    private val adapter: LeaderboardAdapter = LeaderboardAdapter()
    private val layoutManager: LinearLayoutManager = LinearLayoutManager()
    var currentUser: CurrentUserEntry? = null
        private set
    /**
     * Defaults to a no-op so onScrolled can call it before any listener is assigned.
     */
    var onShadowAlphaChange: (Float) -> Unit = { _ -> }
    private var pendingPosition: Int? = null

    private val binding: i3_2

    init {
        LayoutInflater.from(context).inflate(R.layout.leaderboard_page_view, this)

        // Look up the required child views; the id of the first missing one is reported.
        var missingId = R.id.leaderboardCustomOverlay
        val customOverlay: View? = ViewFinder.findChildViewById(this, R.id.leaderboardCustomOverlay)
        var leaderboardRecyclerView: RecyclerView? = null
        var raysView: RaysView? = null
        // The lookups are nested, so missingId names the first absent view; if the recycler view
        // is missing, raysView is never searched for.
        if (customOverlay != null) {
            missingId = R.id.leaderboardRecyclerView
            leaderboardRecyclerView =
                ViewFinder.findChildViewById(this, R.id.leaderboardRecyclerView) as RecyclerView?
            if (leaderboardRecyclerView != null) {
                missingId = R.id.raysView
                raysView = ViewFinder.findChildViewById(this, R.id.raysView) as RaysView?
            }
        }
        // Throwing here lets the code below use all three views as non-null.
        if (customOverlay == null || leaderboardRecyclerView == null || raysView == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = i3_2(this, customOverlay, leaderboardRecyclerView, raysView, 11)

        clipToPadding = false
        clipChildren = false

        leaderboardRecyclerView.let { recyclerView ->
            val onScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Pixels the list has scrolled from its top, used both for the translation and
                    // for the alpha.
                    val listScrollY = recyclerView.computeVerticalScrollOffset()
                    (binding.f as RaysView).translationY = -listScrollY.toFloat()
                    // With a 40 px buffer, offset 10 gives 0.25, offset 40 gives 1.0, and offset
                    // 60 stays at 1.
                    val alpha = if (listScrollY > shadowBuffer) {
                        1f
                    } else {
                        listScrollY.toFloat() / shadowBuffer
                    }
                    // The callback fires only when the alpha changes, not on every scroll event.
                    if (shadowAlpha != alpha) {
                        shadowAlpha = alpha
                        onShadowAlphaChange(alpha)
                    }
                }
            }
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            recyclerView.addOnScrollListener(onScrollListener)
        }
    }

    /**
     * The overridden method returns SNAP_TO_START, the LinearSmoothScroller constant for aligning
     * a target's start with the list's start.
     */
    class LeaderboardSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
            override fun j(): Int {
                return SNAP_TO_START
            }
        }
}
