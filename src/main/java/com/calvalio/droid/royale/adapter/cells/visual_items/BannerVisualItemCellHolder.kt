/*
 * Shows a banner visual item in a frame cell and forwards taps to a callback when the item carries
 * an action. The banner view is created and added once in the constructor, and bind can then run
 * again for each item the holder is reused for.
 */
package com.calvalio.droid.royale.adapter.cells.visual_items

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import clicks.ClickUtils
import com.google.android.gms.internal.mlkit_common.q_2
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.BannerVisualItem
import com.calvalio.droid.shared.ui.RoyaleBanner

class BannerVisualItemCellHolder(
    layout: FrameLayout,
    val userPerformedAction: (UserAction) -> Unit,
) : CellHolder(layout) {
    val banner: RoyaleBanner = RoyaleBanner(layout.context, null)

    init {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
            leftMargin = q_2.g(layout.context, 16)
            // Copies the left margin so the banner is inset equally on both sides.
            rightMargin = leftMargin
        }
        banner.layoutParams = layoutParams
        layout.addView(banner)
    }

    fun bind(item: BannerVisualItem) {
        bindVisualItem(item)
        banner.bind(item.banner)
        // Each bind sets click handling from scratch, so a recycled holder never keeps a tap
        // action from an earlier item.
        if (item.action != null) {
            ClickUtils.setOnClick(banner) { userPerformedAction(item.action) }
        } else {
            // With no action, the listener is removed and clicking is turned off, so taps do
            // nothing.
            banner.setOnClickListener(null)
            banner.setClickable(false)
        }
    }
}
