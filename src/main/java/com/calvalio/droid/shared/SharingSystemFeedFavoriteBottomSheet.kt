/*
 * Adapts the inherited favorite bottom sheet to a sharing system. Callers pass in a feed and a
 * system name through the setters. onViewCreated then rewrites the inherited layout: it sets a
 * title and explanation built from the upper-cased name, hides three inherited controls, relabels
 * the all-times button and tints it and the image with the feed's color. Both values are read only
 * in onViewCreated, so they must be set before the view is created. A missing feed leaves the
 * default colors, and a missing name is passed to getString as a null format argument.
 */
package com.calvalio.droid.shared

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvalio.droid.R
import com.calvalio.droid.routedetails.FavoriteBottomSheet
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import java.util.Locale

class SharingSystemFeedFavoriteBottomSheet : FavoriteBottomSheet() {
    private var sharingSystemFeed : SharingSystemFeed? = null
    private var systemName : String? = null

    fun setSharingSystemFeed(sharingSystemFeed: SharingSystemFeed) {
        this.sharingSystemFeed = sharingSystemFeed
    }

    fun setSystemName(name: String) {
        this.systemName = name
    }

    /**
     * The base class builds the layout first, so the views looked up below already exist and the
     * changes here override its defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.bottomSheetTitle).text = this.getString(
            R.string.add_favorite_system_title,
            this.systemName?.uppercase(Locale.getDefault()))
        requireView().findViewById<TextView>(R.id.bottomSheetInstructionFirstTime).text = this.getString(
            R.string.add_favorite_system_explanation,
            this.systemName?.uppercase(Locale.getDefault())
        )
        requireView().findViewById<TextView>(R.id.bottomSheetInstructionFirstTime).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.allTimesButton).setText(R.string.got_it)
        requireView().findViewById<TextView>(R.id.bottomSheetInstruction).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.dismissButton).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.commuteOnlyButton).visibility = View.GONE

        // SRC_ATOP keeps the alpha of the image and the button background and replaces only their
        // color.
        sharingSystemFeed?.let {
            requireView().findViewById<ImageView>(R.id.bottomSheetImage)
                .setColorFilter(
                    it.getColor().get(view.context),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )

            requireView().findViewById<TextView>(R.id.allTimesButton).background.setColorFilter(
                it.getColor().get(view.context),
                android.graphics.PorterDuff.Mode.SRC_ATOP
            )
        }

        // The sheet itself is the click listener, so tapping the relabeled button does whatever
        // the inherited click handling does.
        requireView().findViewById<TextView>(R.id.allTimesButton).setOnClickListener(this)
    }

}
