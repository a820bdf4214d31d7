/*
 * Binds the profile rewards card in a RecyclerView from a UserProfileSectionRewardsStats item.
 * bind first handles the loading state: while loading it hides the content and spins, and once
 * loading ends it fades the content in. It then shows either an offline state or the point and
 * ride counts. Online taps go through setOnlineClickListener, which checks connectivity on each
 * tap and then has MapBusinessService perform a MapLayerAction on the item's feed.
 */
package com.calvalio.droid.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.RewardsBinding
import com.calvalio.droid.R
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.core.service.MapBusinessService
import com.calvalio.droid.shared.model.cpp.ActionType
import com.calvalio.droid.shared.model.cpp.MapLayer
import com.calvalio.droid.shared.model.cpp.MapLayerAction
import com.calvalio.droid.shared.model.cpp.UserProfileSectionRewardsStats
import com.calvalio.droid.shared.util.TransitConnectivityManager
import com.calvalio.droid.shared.util.ViewAnimations
import debounce.setDebouncedClick
import loading.startSpinning
import java.text.NumberFormat

class RewardsViewHolder(private val binding: RewardsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    private fun openMapLayer(action: ActionType, item: UserProfileSectionRewardsStats) {
        val feed = item.feed

        // The view's context is cast to TransitActivity, so a holder inflated in any other context
        // throws ClassCastException on tap.
        MapBusinessService.forFeed(feed.identifier, binding.root.context as TransitActivity).performAction(
            MapLayerAction(action), MapLayer(feed), null, null, R.string.stats_profile
        )
    }

    private fun setOnlineClickListener(
        v: View,
        action: ActionType,
        item: UserProfileSectionRewardsStats
    ) {
        // Connectivity is checked at tap time, not at bind time, so a tap made while offline does
        // nothing even if the card was bound online.
        v.setDebouncedClick {
            if (TransitConnectivityManager.isConnected(v.context)) {
                openMapLayer(action, item)
            }
        }
    }

    fun bind(item: UserProfileSectionRewardsStats) {
        val stats = item.stats
        val context = binding.root.context

        if (item.isLoading) {
            // INVISIBLE, unlike GONE, keeps each view's space, so the card does not change size
            // while loading.
            binding.rewardsCoinLayout.visibility = View.INVISIBLE
            binding.rewardsBikeItem.visibility = View.INVISIBLE
            binding.rewardsPeopleItem.visibility = View.INVISIBLE
            binding.rewardsCarItem.visibility = View.INVISIBLE
            binding.loadingSpinner.startSpinning()
        } else if (binding.rewardsCoinLayout.visibility == View.INVISIBLE) {
            binding.loadingSpinner.visibility = View.GONE
            // The root is hidden first so that fadeIn on itemView, which is the same view, starts
            // from invisible.
            binding.root.visibility = View.INVISIBLE
            binding.rewardsCoinLayout.visibility = View.VISIBLE
            binding.rewardsBikeItem.visibility = View.VISIBLE
            binding.rewardsPeopleItem.visibility = View.VISIBLE
            binding.rewardsCarItem.visibility = View.VISIBLE
            ViewAnimations.fadeIn(itemView, 200)
        }

        if (item.isOffline) {
            binding.rewardsBikeItem.showOfflineState()
            binding.rewardsBikeItem.isClickable = false
            binding.rewardsPeopleItem.showOfflineState()
            binding.rewardsPeopleItem.isClickable = false
            binding.rewardsCarItem.showOfflineState()
            binding.rewardsCarItem.isClickable = false
            // Turning off isClickable here does not remove listeners set by an earlier online
            // bind.
            binding.rewardsCoinLayout.isClickable = false
            binding.pointsText.text = "-"
            binding.redeemButton.text = context.getText(R.string.profile_stats_offline)
            binding.redeemIcon.visibility = View.GONE
        } else {
            binding.rewardsBikeItem.setRewardsAmount(stats.bikeRidesCount)
            setOnlineClickListener(
                binding.rewardsBikeItem,
                ActionType.INFO_BIKE_SHARE_RIDE,
                item
            )
            binding.rewardsPeopleItem.setRewardsAmount(stats.peopleHelpedCount)
            setOnlineClickListener(
                binding.rewardsPeopleItem,
                ActionType.INFO_HELPED_PEOPLE_GO,
                item
            )
            binding.rewardsCarItem.setRewardsAmount(stats.carRidesCount)
            setOnlineClickListener(
                binding.rewardsCarItem,
                ActionType.INFO_CAR_SHARE_RIDE,
                item
            )
            setOnlineClickListener(
                binding.rewardsCoinLayout,
                ActionType.REDEEM_REWARDS,
                item
            )

            // NumberFormat uses the default locale's grouping, for example 12345 becomes "12,345"
            // in a US English locale.
            binding.pointsText.text = NumberFormat.getInstance().format(stats.totalPoints)
            binding.redeemButton.text = context.getText(R.string.profile_stats_redeem_button)
            binding.redeemIcon.visibility = View.VISIBLE
        }
    }

    companion object {
        fun create(parent: ViewGroup): RewardsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val binding = RewardsBinding.inflate(inflater, parent, false)

            return RewardsViewHolder(binding)
        }
    }
}
