/*
 * Binds a route's crowdsourcing statistics card. bind stores the route, its stats and the section
 * mode, paints a ranking bar with a gradient derived from the route color, wires the click
 * handlers, and then calls updateStats. updateStats shows the lifetime or monthly figures for the
 * current mode, handles offline and missing stats, and posts placeRank to move the rank badge. A
 * debounced PublishSubject lets true signals flip the mode between LIFETIME and MONTHLY and
 * redraw, with one subscription per holder that is replaced on each bind.
 */
package com.calvalio.droid.profile.adapter.cell

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.icu.text.MessageFormat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.firebase_auth_api.vd_2
import com.calvalio.droid.R
import com.calvalio.droid.announcements.DelegatingClickListener
import com.calvalio.droid.profile.viewmodel.SectionMode
import com.calvalio.droid.shared.data.TransitLib
import com.calvalio.droid.shared.model.cpp.NearbyRoute
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourcePeriodStats
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats
import androidx.appcompat.widget.AppCompatTextView
import com.calvalio.droid.shared.ui.CrowdRanking
import com.calvalio.droid.shared.ui.GoScoreBubble
import com.calvalio.droid.shared.util.ColorUtils
import com.calvalio.droid.shared.util.TransitConnectivityManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import routelist.RouteListAdapter
import unnamed.CrowdRankingBinding

class RouteCrowdsourceViewHolder(val binding: vd_2) : RouteListAdapter.ViewHolder(binding.a as LinearLayout) {

    /**
     * Emissions are debounced by 200 ms, so a burst yields only its last value, and only true
     * flips the mode. An error turns into false, which changes nothing and ends the stream.
     */
    val subject = PublishSubject.create<Boolean>()
    lateinit var route: NearbyRoute
    internal lateinit var mode: SectionMode
    /**
     * The live subscription to subject, replaced on each bind.
     */
    var observer: LambdaObserver<*>? = null
    /**
     * Null when the route has no stats; online, updateStats then shows the empty ranking and a
     * score of 0.
     */
    var stats: CrowdsourceRouteStats? = null

    /**
     * Must run before updateStats or a subject signal, since both read the lateinit route and
     * mode.
     */
    internal fun bind(item: NearbyRoute, routeStats: CrowdsourceRouteStats?, sectionMode: SectionMode) {
        route = item
        stats = routeStats
        mode = sectionMode
        val context = (binding.a as LinearLayout).context
        val textColorPrimary = item.textColor[context]
        val textColorSecondary = ColorUtils.withAlpha(80, textColorPrimary)
        (binding.u as TextView).setTextColor(textColorSecondary)
        (binding.r as TextView).setTextColor(textColorSecondary)
        val colorGradientFrom: Int
        val colorGradientTo: Int
        val colorInt = item.color[context]
        val hslColor = FloatArray(3)
        // colorToHSV fills hue, saturation and value, so index 2 is the value (brightness) in
        // 0..1, whatever the array's name says.
        Color.colorToHSV(colorInt, hslColor)
        // Gradient tones depend on the brightness of the route color and, for bright routes, of the text color
        val colorMode = if (hslColor[2] < 0.9) 0 else {
            val textHslColor = FloatArray(3)
            Color.colorToHSV(textColorPrimary, textHslColor)
            if (textHslColor[2] < 0.9) 1 else 2
        }
        // Both ends start as copies of the route color and get different scale factors, so the
        // gradient runs between two close shades.
        val colorTo = FloatArray(3)
        val colorFrom = FloatArray(3)
        Color.colorToHSV(colorInt, colorTo)
        Color.colorToHSV(colorInt, colorFrom)
        when (colorMode) {
            // Dark route: both ends are desaturated and brightened, e.g. value 0.3 becomes about
            // 0.73 and 0.76.
            0 -> {
                colorTo[1] *= .81f
                colorTo[2] *= 2.44f
                colorFrom[1] *= .61f
                colorFrom[2] *= 2.52f
            }
            // Bright route with dark text: both ends are darkened and saturated, e.g. value 0.95
            // becomes about 0.69 and 0.64.
            1 -> {
                colorTo[1] *= 1.22f
                colorTo[2] *= .73f
                colorFrom[1] *= 1.31f
                colorFrom[2] *= .67f
            }
            else -> {
                colorTo[1] *= .65f
                colorTo[2] *= 1.54f
                colorFrom[1] *= .81f
                colorFrom[2] *= 1.51f
            }
        }
        colorGradientFrom = Color.HSVToColor(colorFrom)
        colorGradientTo = Color.HSVToColor(colorTo)
        val crowdRanking = binding.d as CrowdRanking
        // RIGHT_LEFT puts colorGradientFrom at the right edge and colorGradientTo at the left. The
        // two cap images below are tinted with one end color each.
        val drawable = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, intArrayOf(colorGradientFrom, colorGradientTo))
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        drawable.shape = GradientDrawable.RECTANGLE
        val rankingBinding: CrowdRankingBinding = crowdRanking.viewBinding
        drawable.cornerRadius = (rankingBinding.root as View).resources.getDimension(R.dimen.corner_8_yellow)
        (rankingBinding.gradientImage as ImageView).setImageDrawable(drawable)
        (rankingBinding.startCap as ImageView).setColorFilter(colorGradientTo, PorterDuff.Mode.SRC_IN)
        (rankingBinding.endCap as ImageView).setColorFilter(colorGradientFrom, PorterDuff.Mode.SRC_IN)
        val rankText = rankingBinding.rankText as AppCompatTextView
        // The badge background and arrow use the text color through ColorUtils.withAlpha(20, …),
        // while the rank digits use it unchanged.
        rankText.background.setTint(ColorUtils.withAlpha(20, textColorPrimary))
        (rankingBinding.rankArrow as ImageView).setColorFilter(ColorUtils.withAlpha(20, textColorPrimary), PorterDuff.Mode.SRC_IN)
        rankText.setTextColor(textColorPrimary)
        // The leaderboard row is shown and clickable only when TransitLib reports it available;
        // otherwise it is GONE and takes no space.
        if (TransitLib.isRoyaleAvailable()) {
            (binding.p as TextView).setTextColor(textColorSecondary)
            (binding.f as ImageView).setColorFilter(textColorPrimary)
            (binding.g as LinearLayout).setOnClickListener(RouteLeaderboardClick(context, 2, item))
            (binding.g as LinearLayout).visibility = View.VISIBLE
        } else {
            (binding.g as LinearLayout).visibility = View.GONE
        }
        (binding.c as LinearLayout).setOnClickListener(DelegatingClickListener(item, 2, this))
        // Draws with the mode passed in, before the new subscription exists.
        updateStats()
        // Drops the previous bind's subscription. Without this, a recycled holder would gain extra
        // subscribers that each flip mode on one signal, so two subscribers would cancel each
        // other out.
        observer?.dispose()
        observer = subject.onErrorReturn { false }
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe { toggleGoMode ->
                if (toggleGoMode) {
                    // Only LIFETIME goes to MONTHLY; MONTHLY and any other mode go to LIFETIME.
                    mode = if (mode == SectionMode.LIFETIME) SectionMode.MONTHLY else SectionMode.LIFETIME
                    updateStats()
                } // full update
            } as LambdaObserver<*>
    }

    /**
     * Redraws the mode-dependent parts from the stored stats. The label and ranking are set before
     * the offline check, so they still show when offline.
     */
    fun updateStats() {
        val periodStats: CrowdsourcePeriodStats?
        val labelId: Int
        // Any mode other than LIFETIME shows the monthly figures.
        if (SectionMode.LIFETIME == mode) {
            labelId = R.string.go_stats_lifetime
            periodStats = stats?.lifetimeStats
        } else {
            labelId = R.string.go_stats_month
            periodStats = stats?.monthlyStats
        }
        (binding.u as TextView).setText(labelId)
        val rankingBinding: CrowdRankingBinding = (binding.d as CrowdRanking).viewBinding
        // E.g. rank 3 is shown through ICU's {0, ordinal} format, "3rd" in English. Unranked or
        // missing stats show the empty view instead.
        if (periodStats != null && periodStats.isRanked) {
            (rankingBinding.rankText as AppCompatTextView).text = MessageFormat.format("{0, ordinal}", periodStats.rank)
            rankingBinding.emptyView.visibility = View.GONE
            (rankingBinding.rankLayout as LinearLayout).visibility = View.VISIBLE
        } else {
            rankingBinding.emptyView.visibility = View.VISIBLE
            (rankingBinding.rankLayout as LinearLayout).visibility = View.GONE
        }
        // Offline, the bubble shows "-" and is set inactive, and the method returns before the
        // route colors, score and badge placement are applied.
        if (!TransitConnectivityManager.isConnected(itemView.context)) {
            val offlineBubble = binding.e as GoScoreBubble
            offlineBubble.viewBinding.scoreText.text = "-"
            offlineBubble.setActive(false)
            (binding.r as TextView).setText(R.string.helped_users_offline_subtitle)
            return
        }
        val scoreBubble = binding.e as GoScoreBubble
        // Online, the bubble takes the route color as its background and the route text color for
        // its text and icon.
        val bubbleColor = RouteListAdapter.ViewHolder.routeColor(this.route)
        val textColor = route.textColor[itemView.context]
        scoreBubble.background.setTint(bubbleColor)
        scoreBubble.viewBinding.scoreText.setTextColor(textColor)
        scoreBubble.viewBinding.labelText.setTextColor(textColor)
        scoreBubble.viewBinding.icon.setColorFilter(textColor)
        (binding.r as TextView).setText(R.string.riders_thanking_you)
        // With no stats for this period the score is 0 and the badge is not moved. Otherwise the
        // score is set and placeRank is posted, so it runs after layout, when the bar and badge
        // have real widths rather than zero on a fresh view.
        if (periodStats == null) {
            (this.binding.e as GoScoreBubble).setScore(0)
            return
        }
        (this.binding.e as GoScoreBubble).setScore(periodStats.score)
        (binding.d as CrowdRanking).post { placeRank(periodStats) }
    }

    /**
     * Once the bar is laid out, moves the rank badge along it: the first rank sits at the bar's
     * right end, and rank n at 1/n of its width.
     */
    private fun placeRank(periodStats: CrowdsourcePeriodStats) {
        val rankingBinding: CrowdRankingBinding = (binding.d as CrowdRanking).viewBinding
        // Checked again because updateStats posts this for any non-null stats, ranked or not.
        if (!periodStats.isRanked) {
            return
        }
        val bar = rankingBinding.gradientImage as ImageView
        val badge = rankingBinding.rankLayout as LinearLayout
        // E.g. a 300 px bar and a 40 px badge: rank 1 gives 260, rank 3 gives 60 and rank 10 gives
        // -10.
        val x = bar.width / periodStats.rank.toFloat() - badge.width
        // Negative offsets, as for high ranks on a short bar, are clamped to 0 so the badge stays
        // at the bar's start.
        badge.translationX = x.coerceAtLeast(0.0f)
    }

    companion object {

        const val DEFAULT_VALUE = 0

    }

    /** How a cell's gradient ends are shifted: from a dark route color, or from a bright one with dark or light text. */
    enum class ColorProfile { DARK, LIGHT, NORMAL }
}
