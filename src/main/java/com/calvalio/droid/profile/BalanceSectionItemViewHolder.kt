/*
 * Binds one balance row of the profile list. It shows either the title text or, when the title is
 * empty, the image cast from f. It shows the subtitle only when one is present, loads the feed
 * logo, and paints the row with the feed's colors. Tapping the row hands the balance's first
 * action to the map business service found for the feed's layer identifier.
 */
package com.calvalio.droid.profile

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import click.ClickUtils
import com.google.android.gms.internal.firebase_auth_api.ac_2
import com.calvalio.droid.R
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.UserProfileSectionBalance
import com.calvalio.droid.shared.util.ImageRequest
import com.calvalio.droid.shared.util.ImageType
import com.calvalio.droid.shared.util.TextViewUtils

class BalanceSectionItemViewHolder(val binding: ac_2) :
    RecyclerView.ViewHolder(binding.c as ConstraintLayout) {
    fun bind(balance: UserProfileSectionBalance, activity: TransitActivity) {
        val title = balance.title
        // An empty title swaps in the image, and the text is made INVISIBLE rather than GONE, so
        // it still takes its layout space.
        if (title.isEmpty()) {
            (binding.f as ImageView).visibility = View.VISIBLE
            (binding.d as TextView).visibility = View.INVISIBLE
        } else {
            (binding.f as ImageView).visibility = View.GONE
            (binding.d as TextView).visibility = View.VISIBLE
            (binding.d as TextView).text = title
        }
        val subtitle = balance.subtitle
        // TextUtils.isEmpty treats null and an empty string alike, so a missing subtitle collapses
        // its view with GONE.
        if (!TextUtils.isEmpty(subtitle)) {
            TextViewUtils.setText(binding.g as TextView, subtitle)
            (binding.g as TextView).visibility = View.VISIBLE
        } else {
            (binding.g as TextView).visibility = View.GONE
        }
        (binding.e as ImageView).visibility = View.GONE
        ImageRequest(balance.feed.logo).run {
            this.type = ImageType.MONO
            this.size = 21
            this.tinted = true
            into(binding.e as ImageView)
        }
        // Both colors are resolved against the activity. The row background is tinted with the
        // feed color, and every text and icon in the row gets the feed's text color.
        val backgroundColor = balance.feed.color.get(activity)
        val foregroundColor = balance.feed.textColor.get(activity)
        (binding.c as ConstraintLayout).background.setTint(backgroundColor)
        (binding.f as ImageView).setColorFilter(foregroundColor)
        (binding.d as TextView).setTextColor(foregroundColor)
        (binding.g as TextView).setTextColor(foregroundColor)
        (binding.e as ImageView).setColorFilter(foregroundColor)
        ClickUtils.setOnClick(binding.c as ConstraintLayout) {
            val mapLayer = MapLayer(balance.feed)
            // The click takes the first entry, so actions must be non-empty whenever the row can
            // be tapped.
            val mapAction = balance.actions[0]
            MapBusinessService.getService(mapLayer.identifier, activity)
                .performAction(R.string.stats_profile, mapLayer, mapAction, null)
        }
    }
}
