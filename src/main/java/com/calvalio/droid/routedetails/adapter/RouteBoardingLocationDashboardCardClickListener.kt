/*
 * Click handler that ignores the clicked view and hands the card's tapAction to the holder's
 * onClick, once per click.
 */
package com.calvalio.droid.routedetails.adapter

import android.view.View
import com.calvalio.droid.shared.model.cpp.RouteBoardingLocationDashboardCard

internal class RouteBoardingLocationDashboardCardClickListener(
    private val holder: RouteBoardingLocationDashboardCardViewHolder,
    private val card: RouteBoardingLocationDashboardCard
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onClick(card.tapAction)
    }
}
