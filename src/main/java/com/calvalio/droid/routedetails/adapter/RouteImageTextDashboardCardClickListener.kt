/*
 * Click handler for an image-text card: it ignores the clicked view and passes the card's
 * tapAction to the holder's onClick.
 */
package com.calvalio.droid.routedetails.adapter

import android.view.View
import com.calvalio.droid.shared.model.cpp.RouteImageTextDashboardCard

internal class RouteImageTextDashboardCardClickListener(
    private val holder: RouteImageTextDashboardCardViewHolder,
    private val card: RouteImageTextDashboardCard
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onClick(card.tapAction)
    }
}
