/*
 * Shows one ticket per list cell by hosting a TicketView inside the inflated FrameLayout. The
 * first bindTicket creates and adds the view; later binds, including after recycling, update that
 * same view with the new ticket and options.
 */
package com.calvalio.droid.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.calvalio.droid.R
import com.calvalio.droid.profile.viewmodel.TicketViewModel
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.util.DensityUtil
import com.calvalio.droid.ticketing.ui.TicketView

class ProfileTicketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.ticket_layout) lateinit var ticketContainer: FrameLayout

    /**
     * Null until the first bind, then kept by this holder for as long as it lives.
     */
    private var ticketView: TicketView? = null

    companion object Factory {

        fun create(parent: ViewGroup): ProfileTicketViewHolder {
            return ProfileTicketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_ticket, parent, false))
        }

    }

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bindTicket(item: TicketViewModel, activity: TransitActivity) {
        if (ticketView == null) {
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            // Leaves 5 dp below the ticket, converted to pixels for the activity's display
            // density.
            params.bottomMargin = DensityUtil.dpToPx(5, activity)
            ticketView = TicketView.create(activity, item.ticket, item.options)
            ticketContainer.addView(ticketView, params)
        } else {
            // Reuses the existing view, so a recycled holder never adds a second TicketView to the
            // container.
            ticketView!!.update(item.ticket, item.options)
        }
    }
}
