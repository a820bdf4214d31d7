/*
 * Binds a user profile section entry into a transitRouteCell for a RecyclerView. bindItem passes
 * its own binding, the item and the background_level_2 colour to the companion bind, which other
 * callers can use with just a sharing feed. bind takes one of two paths. An entry with no route
 * but with a feed is drawn as that feed, with its logo, id tags and alerts switched off. Otherwise
 * the item's alert settings, route colours, stats count and a tap that opens route stats are
 * applied.
 */
package com.calvalio.droid.profile

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ProfileSectionItemBinding
import com.calvalio.droid.R
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.UserProfileSectionItem
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.ThemeUtility
import debounce.setDebouncedClick
import android.view.ViewGroup
import android.view.LayoutInflater

class ProfileSectionItemViewHolder(private val binding: ProfileSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindItem(item: UserProfileSectionItem, screen: ProfileScreen, activity: TransitActivity, currentPlacemark: Placemark?) {
        bind(
            binding = binding,
            item = item,
            sharingFeed = null,
            screen = screen,
            activity = activity,
            backgroundColor = ContextCompat.getColor(itemView.context, R.color.background_level_2),
            currentPlacemark = currentPlacemark
        )
    }

    companion object {
        fun create(parent: ViewGroup): ProfileSectionItemViewHolder {
            return ProfileSectionItemViewHolder(
                ProfileSectionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        fun bind(
            binding: ProfileSectionItemBinding,
            item: UserProfileSectionItem?,
            sharingFeed: SharingSystemFeed?,
            screen: ProfileScreen,
            activity: TransitActivity,
            backgroundColor: Int,
            currentPlacemark: Placemark?
        ) {
            // An item always supplies its own feed, even when that feed is null
            val sharingFeed = if (item != null) item.sharingFeed else sharingFeed
            val context = binding.root.context
            // These parameters are shadowed by local vars so that feed or route colours can
            // replace the defaults of the given background and white text.
            var backgroundColor = backgroundColor
            var textColor = ContextCompat.getColor(context, R.color.white)
            // The feed path also covers a null item that comes with a feed passed by the caller.
            if (item?.route == null && sharingFeed != null) {
                // Feed colours replace the defaults only when shouldUseFeedColors() returns false.
                if (!ThemeUtility.shouldUseFeedColors()) {
                    backgroundColor = sharingFeed.color.get(context)
                    textColor = sharingFeed.textColor.get(context)
                }
                binding.transitRouteCell
                    .withBackgroundColor(backgroundColor)
                    .withTextColor(textColor)
                    .withLogo(
                        sharingFeed.logo,
                        sharingFeed.name,
                        sharingFeed.color.get(context),
                        28,
                    )
                    .withActivity(activity, sharingFeed, currentPlacemark)
                    .withScreen(screen)
                    .withAlertType(NearbyRoute.AlertSubscriptionType.NEVER)
                    .withAlertEnabled(false)
                    .refresh()
                    .applyFeedLayout()
                // The feed and service ids are stored as view tags so that code holding only the
                // cell can find the feed later.
                binding.transitRouteCell.setTag(R.id.feed_id, sharingFeed.identifier.feedId)
                binding.transitRouteCell.setTag(R.id.service_id, sharingFeed.identifier.serviceId)
            } else {
                // With no item and no feed, bind returns without touching the cell, so the cell
                // keeps what it showed before.
                if (item == null) {
                    return
                }
                // Alert settings and the activity are applied to every item, whether or not it has
                // a route.
                binding.transitRouteCell
                    .withAlertType(item.alertType)
                    .withAlertEnabled(item.alertEnabled)
                    .withActivity(activity, null, currentPlacemark)
                // A routeless item without a feed gets no colours, no withRoute and no refresh
                // here.
                if (item.route != null) {
                    if (!ThemeUtility.shouldUseFeedColors()) {
                        backgroundColor = item.route.color.get(activity)
                        // The route text colour is used only when it is negative. For a packed
                        // ARGB int that means the high alpha bit is set: opaque black 0xFF000000
                        // is -16777216 and passes, while 0 keeps white.
                        if (item.route.getTextColor(activity) < 0) {
                            textColor = item.route.getTextColor(activity)
                        }
                    }

                    binding.transitRouteCell
                        .withBackgroundColor(backgroundColor)
                        .withTextColor(textColor)
                        .withRoute(item.route)
                        .refresh()
                }

                // The count follows sectionMode. MONTHLY with a monthly value shows that value,
                // and every other case, such as LIFETIME with no lifetime value or null stats,
                // passes -1.
                if (item.stats != null && item.sectionMode == SectionMode.LIFETIME && item.stats.lifetime.hasValue()) {
                    binding.transitRouteCell.showStatsCount(item.stats.lifetime.value)
                } else if (item.stats != null && item.sectionMode == SectionMode.MONTHLY && item.stats.monthly.hasValue()) {
                    binding.transitRouteCell.showStatsCount(item.stats.monthly.value)
                } else {
                    binding.transitRouteCell.showStatsCount(-1)
                }

                // The tap sends the analytics event before opening route stats, and it runs even
                // when item.route is null.
                binding.transitRouteCell.setDebouncedClick {
                    AnalyticUtility.getInstance(it.context)
                        .trackEvent(R.string.stats_profile, R.string.stats_profile_tap_service, item.route)
                    TransitApp.getInstance().linkOpener.openRouteStats(item.route, item.stats, item.sectionMode)
                }
            }
        }
    }
}
