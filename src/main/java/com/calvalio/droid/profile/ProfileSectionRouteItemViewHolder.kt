/*
 * Binds one profile list row, a TransitRouteCell, either to a sharing-system feed or to a transit
 * route with its ride statistics. The companion's bind takes the feed path when the item has no
 * route but a feed is available, and otherwise takes the route path when the item is non-null.
 * Both paths color the cell's background and foreground, fill the service name view and call
 * refreshLayout. Only the route path sets a stats count and a click handler. When item and
 * systemFeed are both null, nothing is changed.
 */
package com.calvalio.droid.profile

import android.location.Location
import android.view.View
import androidx.compose.runtime.o1_2
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import click.ClickUtils
import com.google.gson.Gson
import com.calvalio.droid.R
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.shared.TransitApp
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed
import com.calvalio.droid.shared.model.cpp.UserProfileSectionItem
import com.calvalio.droid.shared.ui.TransitRouteCell
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.DarkModeHelper
import java.lang.ref.WeakReference

/**
 * The instance only holds the binding. All filling is done by the companion's bind, which receives
 * the binding as an argument instead of reading this field.
 */
class ProfileSectionRouteItemViewHolder(val binding: o1_2) :
    RecyclerView.ViewHolder(binding.c_3 as TransitRouteCell) {
    companion object {
        fun bind(
            binding: o1_2,
            item: UserProfileSectionItem?,
            systemFeed: SharingSystemFeed?,
            screen: ProfileScreen,
            activity: TransitActivity,
            defaultBackgroundColor: Int,
            location: Location?,
        ) {
            // If an item exists, its feed is used even when that feed is null. systemFeed is used
            // only when there is no item at all.
            val feed: SharingSystemFeed? = if (item != null) item.feed else systemFeed
            val ctx = (binding.c_3 as TransitRouteCell).context
            // Defaults are white text on defaultBackgroundColor. In dark mode they stay unchanged,
            // because both paths skip feed and route colors there.
            var foregroundColor = ContextCompat.getColor(ctx, R.color.white)
            var backgroundColor = defaultBackgroundColor

            val service = item?.route

            if (service == null && feed != null) {
                if (!DarkModeHelper.isEnabled) {
                    backgroundColor = feed.color.get(ctx)
                    foregroundColor = feed.textColor.get(ctx)
                }
                (binding.d as TransitRouteCell).apply {
                    // cellColor and the SRC_IN filter are set together, so the background drawable
                    // keeps its own shape but is filled entirely with backgroundColor.
                    cellColor = backgroundColor
                    cellBinding.backgroundView.background.setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            backgroundColor,
                            BlendModeCompat.SRC_IN
                        )
                    )
                    setForegroundColor(foregroundColor)
                    val logo = feed.logo
                    val name = feed.name
                    val feedColor = feed.color.get(ctx)
                    val white = ContextCompat.getColor(context, R.color.white)
                    // feed.name must be non-null here, because !! throws otherwise. The color
                    // pairs use the feed color even in dark mode, since feedColor is read without
                    // the dark-mode check.
                    val serviceName = ServiceName(
                        logo, null, "", name!!, "",
                        Colors(white, feedColor), Colors(feedColor, white),
                        null, null, null, 28, false, 1.0, 0, name
                    )
                    cellBinding.serviceNameView.setService(serviceName, null)
                    cellBinding.serviceNameView.contentDescription = name
                    cellBinding.serviceNameView.visibility = View.VISIBLE
                    setService(activity, feed, location)
                    // A weak reference, so the cell does not keep the screen reachable on its own.
                    delegateReference = WeakReference(screen)
                    setSubscriptionType(NearbyRoute.AlertSubscriptionType.NEVER)
                    cellBinding.recommendedBadge.visibility = View.GONE
                    refreshLayout()
                    cellBinding.feedDetailsLayout.visibility = View.GONE
                    setTag(R.id.feed_id, feed.identifier.feedId)
                    setTag(R.id.service_id, feed.identifier.serviceId)
                }
            } else if (item != null) {
                (binding.d as TransitRouteCell).apply {
                    // On the route path, the alert subscription and the recommended badge come
                    // from the item, and setService receives a null feed, unlike on the feed path.
                    setSubscriptionType(item.alertType)
                    cellBinding.recommendedBadge.visibility =
                        if (item.isRecommended) View.VISIBLE else View.GONE
                    setService(activity, null, location)
                    if (service != null) {
                        if (!DarkModeHelper.isEnabled) {
                            backgroundColor = service.color.get(activity)
                            // Only a negative text color replaces the white default. A zero or
                            // positive result leaves white in place.
                            if (service.getTextColor(activity) < 0) {
                                foregroundColor = service.getTextColor(activity)
                            }
                        }
                        cellColor = backgroundColor
                        cellBinding.backgroundView.background.setColorFilter(
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                backgroundColor,
                                BlendModeCompat.SRC_IN
                            )
                        )
                        setForegroundColor(foregroundColor)
                        cellBinding.routeDetailsLayout.visibility = View.GONE
                        cellBinding.serviceNameView.setService(
                            ServiceName.createServiceName(service),
                            null
                        )
                        cellBinding.serviceNameView.contentDescription = service.shortName
                        cellBinding.serviceNameView.visibility = View.VISIBLE
                        refreshLayout()
                    }
                    // LIFETIME shows lifetime.count only when lifetime.hasData is true. MONTHLY
                    // shows monthly.count when monthly.hasData is true. Every other case passes
                    // -1, including LIFETIME without data and missing stats. For example, a
                    // MONTHLY item with monthly count 4 shows 4, or -1 if monthly.hasData is
                    // false.
                    val lifetimeStatsItem = item.stats
                    if (lifetimeStatsItem != null &&
                        item.sectionMode == SectionMode.LIFETIME &&
                        lifetimeStatsItem.lifetime.hasData
                    ) {
                        setStatsCount(lifetimeStatsItem.lifetime.count)
                    } else if (lifetimeStatsItem != null && item.sectionMode == SectionMode.MONTHLY) {
                        val monthlyStatsItem = lifetimeStatsItem.monthly
                        if (monthlyStatsItem.hasData) {
                            setStatsCount(monthlyStatsItem.count)
                        } else {
                            setStatsCount(-1)
                        }
                    } else {
                        setStatsCount(-1)
                    }
                }

                // The handler captures service from bind time, so a tap does nothing when the item
                // had no route. Otherwise it logs an analytics event and routes with three values:
                // the route reference, the stats as Gson JSON (a null stats becomes the JSON
                // null), and the section mode's ordinal. The receiver must therefore decode the
                // mode using the same enum order.
                ClickUtils.setOnClick(binding.d as TransitRouteCell) {
                    if (service == null) return@setOnClick
                    it.context.let { ctx1 ->
                        AnalyticUtility.getInstance(ctx1)
                            .trackService(item.route, R.string.stats_profile, R.string.stats_profile_tap_service)
                    }
                    TransitApp.appComponent.navigationHelper.get()
                    RouterService.routeToProfileRouteDetailScreen(
                        item.route.get_ref(),
                        Gson().toJson(item.stats),
                        item.sectionMode.ordinal
                    )
                }
            }
        }
    }
}
