/*
 * Renders the buy-ticket cell of a profile list: the factory inflates the layout and ButterKnife
 * binds its buy button, then bindItem attaches a listener that hands the item's feed to
 * ProfileCallback.onBuyTicket on tap.
 */
package com.calvalio.droid.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.calvalio.droid.R
import com.calvalio.droid.profile.viewmodel.BuyTicketViewModel
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed

class ProfileBuyTicketViewHolder(itemView: View, val callback: ProfileCallback) : RecyclerView.ViewHolder(itemView) {

    companion object Factory {
        /**
         * Inflates with attachToRoot false, since RecyclerView adds the item view to its parent
         * itself.
         */
        fun create(parent: ViewGroup, screen: ProfileCallback): ProfileBuyTicketViewHolder {
            return ProfileBuyTicketViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_ticket_buy, parent, false), screen)
        }
    }

    @BindView(R.id.buy_pass) lateinit var buyPassButton: View

    init {
        // Must run before bindItem, because accessing the lateinit buyPassButton unbound throws.
        ButterKnife.bind(this, itemView)
    }

    fun bindItem(item: BuyTicketViewModel) {
        // Only a non-null feed sets a listener; a null feed clears the button's click handling.
        buyPassButton.setOnClickListener(item.feed?.let { BuyClickListener(it, this) })
    }

    /**
     * Holds the feed captured at bind time; each rebind installs a fresh listener, so a recycled
     * holder never fires an earlier item's feed.
     */
    private class BuyClickListener(val feed: SharingSystemFeed, val holder: ProfileBuyTicketViewHolder): View.OnClickListener {
        override fun onClick(view: View) {
            holder.callback.onBuyTicket(feed)
        }

    }

}
