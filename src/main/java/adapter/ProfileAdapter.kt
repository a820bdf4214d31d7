package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bindings.ProfileStatisticsBinding
import com.google.gson.Gson
import com.calvalio.droid.R
import com.calvalio.droid.profile.ProfileFragment
import com.calvalio.droid.profile.ProfileTitleViewHolder
import com.calvalio.droid.profile.StatisticsViewHolder
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.royale.AvatarPickerScreen
import com.calvalio.droid.profile.viewmodel.UserProfileSectionTitleModel
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.shared.model.cpp.UserProfileSection
import com.calvalio.droid.shared.model.cpp.UserProfileSectionHelpedRiders
import com.calvalio.droid.shared.model.cpp.UserProfileSectionItem
import com.calvalio.droid.shared.model.cpp.UserProfileShowMoreItem
import com.calvalio.droid.shared.util.AnalyticUtility

/**
 * The rows of the profile page, as ProfileViewModel lists them: the riders the user helped in
 * StatisticsViewHolder's cell; section titles in ProfileTitleViewHolder's (with the period selector
 * of the page's lines); the lines with the user's stats for the section's period, show-more and empty
 * rows as one line of text each (the route cell, TransitRouteCell, can't be built). A tap on a line
 * opens its stats, as the route cell does.
 */
class ProfileAdapter(private val page: ProfileFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<Any> = emptyList()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun submitList(list: List<Any>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is UserProfileSectionHelpedRiders -> STATISTICS
        is UserProfileSectionTitleModel -> TITLE
        else -> ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == STATISTICS) {
            return StatisticsViewHolder(ProfileStatisticsBinding.inflate(LayoutInflater.from(parent.context), parent, false)).apply {
                listener = object : StatisticsViewHolder.AvatarClickListener {
                    override fun onAvatarClick() = RouterService.routeToAvatarPickerScreen(AvatarPickerScreen.AnalyticSource.PROFILE.ordinal)
                }
            }
        }
        if (viewType == TITLE) {
            return ProfileTitleViewHolder.inflate(parent, page)
        }
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is StatisticsViewHolder) {
            holder.bind(item as UserProfileSectionHelpedRiders, null)
            return
        }
        if (holder is ProfileTitleViewHolder) {
            holder.bind(item as UserProfileSectionTitleModel)
            return
        }
        holder as RowHolder
        holder.text.setOnClickListener(null)
        holder.text.text = when (item) {
            is UserProfileSectionItem -> routeRow(holder, item)
            is UserProfileShowMoreItem -> item.title
            is UserProfileSection -> item.title
            else -> ""
        }
    }

    /** The line's name, then the user's count for the row's period when there is one. */
    private fun routeRow(holder: RowHolder, item: UserProfileSectionItem): String {
        val route = item.route ?: return item.sharingSystemFeed?.name ?: ""
        val period = when (item.mode) {
            SectionMode.MONTHLY -> item.stats?.monthlyStats
            SectionMode.LIFETIME -> item.stats?.lifetimeStats
            else -> null
        }
        holder.text.setOnClickListener {
            AnalyticUtility.getInstance(it.context)
                .trackServiceEvent(R.string.stats_profile, R.string.stats_profile_tap_service, route)
            // The section mode travels as its ordinal and the stats as Gson JSON, as the route cell sends them.
            RouterService.routeToProfileRouteDetailScreen(route.get_ref(), Gson().toJson(item.stats), item.mode.ordinal)
        }
        val name = listOfNotNull(route.shortName, route.longName).joinToString(" ")
        return if (period != null) "$name ${period.score}" else name
    }

    private companion object {
        const val ROW = 0
        const val STATISTICS = 1
        const val TITLE = 2
    }
}
