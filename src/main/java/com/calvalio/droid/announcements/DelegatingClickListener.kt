package com.calvalio.droid.announcements

import android.view.View
import com.calvalio.droid.profile.adapter.cell.RouteCrowdsourceViewHolder
import com.calvalio.droid.shared.model.cpp.NearbyRoute

/**
 * The click on a route's crowdsourcing stats: asks the row's holder to switch between its
 * lifetime and monthly stats (the holder's subject toggles the mode on true).
 */
class DelegatingClickListener(
    private val route: NearbyRoute,
    private val kind: Int,
    private val holder: RouteCrowdsourceViewHolder
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.subject.onNext(true)
    }
}
