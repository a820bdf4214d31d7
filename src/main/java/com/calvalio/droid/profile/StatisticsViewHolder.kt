/*
 * Fills the profile header that shows how many riders the user has helped, together with the
 * avatar and a help icon. bind has four visual states: a spinner while helpedRiders is null, and
 * otherwise an offline, loading or loaded score. The subtitle is chosen from the connectivity
 * check and the helped count. The help icon appears only for a loaded zero count while connected,
 * and it opens a web page. Avatar taps are forwarded to the optional listener.
 */
package com.calvalio.droid.profile

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.location.Location
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import bindings.ProfileStatisticsBinding
import click.ClickUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.core.NavigationHelper
import com.calvalio.droid.shared.model.cpp.UserProfileSectionHelpedRiders
import com.calvalio.droid.shared.service.RidingModeService
import com.calvalio.droid.shared.ui.AvatarView
import com.calvalio.droid.shared.ui.GoScoreBubble
import com.calvalio.droid.shared.util.AnalyticUtility
import com.calvalio.droid.shared.util.TransitConnectivityManager
import util.ViewUtils

class StatisticsViewHolder(
    val binding: ProfileStatisticsBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Callback for avatar taps, set by the owner of this holder.
     */
    interface AvatarClickListener {
        fun onAvatarClick()
    }

    /**
     * Read when the avatar is tapped, not at bind time, so it can be set or replaced after bind.
     */
    var listener: AvatarClickListener? = null

    fun bind(helpedRiders: UserProfileSectionHelpedRiders?, location: Location?) {
        with(binding) {
            val ctx = binding.root.context

            // Checked once per bind. A later change in connectivity is not shown until the next
            // bind.
            val isConnected = TransitConnectivityManager.isConnected(ctx)

            // Inside this block, visibility and text refer to statsTitle.
            statsTitle.run {
                // Null data means still loading. The title is hidden but keeps its space
                // (INVISIBLE) while the spinner runs.
                if (helpedRiders == null) {
                    visibility = View.INVISIBLE
                    ViewUtils.startSpinning(loadingSpinner, null)
                } else {
                    ViewUtils.stopSpinning(loadingSpinner)
                    visibility = View.VISIBLE
                    text = helpedRiders.title
                    val usersHelped = helpedRiders.ridersHelped

                    // Being offline takes priority over isLoading. The score shows a dash and the
                    // subtitle shows the offline text at full opacity. In the loading state the
                    // subtitle is left as it was.
                    if (!isConnected) {
                        (goScoreBubble as GoScoreBubble).run {
                            viewBinding.scoreText.text = "-"
                            setLoading(false)
                        }
                        statsDate.setText(R.string.helped_users_offline_subtitle)
                        statsDate.alpha = 1.0f
                    } else if (helpedRiders.isLoading) {
                        (goScoreBubble as GoScoreBubble).run {
                            setLoading(true)
                        }
                    } else {
                        (goScoreBubble as GoScoreBubble).run {
                            setScore(usersHelped)
                        }
                        // A count of 0 gets its own subtitle. Any other count, for example 12,
                        // shows the since_date string filled with sinceDate in the device's long
                        // date format.
                        if (usersHelped == 0) {
                            statsDate.setText(R.string.zero_users_helped_subtitle)
                        } else {
                            statsDate.text = ctx.getString(
                                R.string.since_date,
                                DateFormat.getLongDateFormat(ctx)
                                    .format(helpedRiders.sinceDate)
                            )
                        }
                        ViewUtils.fadeIn(statsDate, 1.0f)
                    }

                    // The avatar is made visible only when one is present. A null avatar leaves
                    // the view's visibility as it was.
                    helpedRiders.avatar?.let {
                        (avatar as AvatarView).run {
                            canDisplayCrown = it.hasRoyaleCrown
                            setAvatar(it)
                            visibility = View.VISIBLE
                        }
                    }

                    ClickUtils.setClickListener(avatar as AvatarView) { listener?.onAvatarClick() }

                    // The help icon fades in only when connected, loaded and at zero riders
                    // helped. In every other state it is set to GONE.
                    if (
                        isConnected
                        && !helpedRiders.isLoading
                        && usersHelped == 0
                    ) {
                        (profileQuestionMark as ImageView).run {
                            ViewUtils.fadeIn(this, 1.0f)
                            ClickUtils.setClickListener(this) {
                                AnalyticUtility.getInstance(ctx)
                                    .trackEvent(
                                        R.string.stats_profile,
                                        R.string.stats_go_learn_more_about_crowdsourcing,
                                        null,
                                        null
                                    )
                                // The URL is built from helpedRiders.ridersHelped, read at tap
                                // time, and from the location passed to bind.
                                NavigationHelper.openUrl(
                                    ctx,
                                    RidingModeService.buildUrl(
                                        null,
                                        helpedRiders.ridersHelped,
                                        location
                                    )
                                )
                            }

                            val fadedText = ContextCompat
                                .getColor(ctx, R.color.faded_text)
                            val white = ContextCompat
                                .getColor(ctx, R.color.white)
                            // The icon is tinted white, while its background drawable takes
                            // faded_text through SRC_ATOP, which keeps the drawable's shape.
                            setColorFilter(white)
                            background.setColorFilter(
                                PorterDuffColorFilter(fadedText, PorterDuff.Mode.SRC_ATOP)
                            )
                        }
                    } else {
                        profileQuestionMark.visibility = View.GONE
                    }
                }
            }
        }
    }
}
