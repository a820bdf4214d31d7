/*
 * View holder for a profile promo card that shows either a compact cell or an expanded cell inside
 * one root view. The init block runs once per holder: it starts both rays animations, rounds the
 * root's corners and registers the root click. bind runs on every (re)bind: it picks which cell is
 * shown, styles both cells from the item's optional colors and texts, and wires the minimize
 * button. Clicks report to the optional analyticsListener, using the title kept from the last bind
 * and whichever cell is visible at that moment.
 */
package com.calvalio.droid.profile

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.calvalio.droid.R
import com.calvalio.droid.profile.service.ProfileBusinessService
import com.calvalio.droid.royale.UpsellScreen
import com.calvalio.droid.shared.model.cpp.UserProfileSectionRoyale
import com.calvalio.droid.shared.ui.RaysView
import com.calvalio.droid.shared.util.DrawableUtils
import com.calvalio.droid.shared.util.ViewAnimationUtils
import spring.ViewSpringAnimation
import click.ClickUtils
import animation.AnimationConstants
import views.ViewUtils
import databinding.ProfileRoyaleBinding

class ProfileRoyaleViewHolder(
    val binding: ProfileRoyaleBinding,
    val screen: ProfileScreen,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE_ROYALE = 0
    }

    /**
     * When null, onAdClicked does nothing, so clicks go untracked.
     */
    var analyticsListener: AnalyticsListener? = null

    /**
     * Runs once per holder rather than per bind, so the rays animations keep running across
     * rebinds.
     */
    init {
        binding.run {
            root.run {
                (cell.p as RaysView).start()
                (expandedRoyaleCell.rays as RaysView).start()
                context.resources.getDimensionPixelSize(R.dimen.corner_12_green).let {
                    ViewUtils.setCornerRadius(root, it)
                }
                ClickUtils.setOnClick(root) { onAdClicked() }
            }
        }
    }

    /**
     * Set on every bind from item.r, with null stored as "". Because holders are recycled,
     * onAdClicked reports the title of the most recently bound item.
     */
    var title = ""

    fun bind(item: UserProfileSectionRoyale) {
        binding.run {
            root.run {
                val context = context
                title = item.r ?: ""
                // item.u is compared with true, so both null and false take the compact branch.
                if (item.u == true) {
                    // Invisible rather than gone, so this view keeps its laid-out height, which
                    // the minimize spring uses as its target.
                    cell.a().isInvisible = true
                    expandedRoyaleCell.root.isVisible = true
                    (expandedRoyaleCell.image as AppCompatImageView).setImageDrawable(
                        DrawableUtils.getDrawable(
                            context,
                            item.f
                        )
                    )
                } else {
                    cell.a().isVisible = true
                    expandedRoyaleCell.root.isGone = true
                }
                // Each styling block runs only when both the field and the color it resolves to
                // are non-null. Otherwise the views keep whatever color they already had.
                item.e?.get(context)?.let {
                    (cell.p as RaysView).setColorBlend(it)
                    (expandedRoyaleCell.rays as RaysView).setColorBlend(it)
                }
                item.d?.get(context)?.let {
                    backgroundTintList = ColorStateList.valueOf(it)
                }
                item.v?.let {
                    (expandedRoyaleCell.message as TextView).text = it
                }
                // A non-null r shows the text labels and hides cell.f. Even an empty string counts
                // as present, giving an empty label. A null r shows cell.f instead.
                item.r?.let {
                    (cell.d as TextView).isVisible = true
                    expandedRoyaleCell.titleLabel.isVisible = true
                    (cell.f as AppCompatImageView).isGone = true
                    (cell.d as TextView).text = it
                    expandedRoyaleCell.titleLabel.text = it
                } ?: run {
                    (cell.d as TextView).isGone = true
                    expandedRoyaleCell.titleLabel.isGone = true
                    (cell.f as AppCompatImageView).isVisible = true
                }
                item.g?.get(context)?.let {
                    (cell.f as AppCompatImageView).setColorFilter(it, PorterDuff.Mode.SRC_IN)
                    (cell.d as TextView).setTextColor(it)
                    expandedRoyaleCell.titleLabel.setTextColor(it)
                    (expandedRoyaleCell.message as TextView).setTextColor(it)
                }
                item.p?.get(context)?.let {
                    (cell.d as TextView).background.setTint(it)
                    expandedRoyaleCell.titleLabel.background.setTint(it)
                }
                // Registered again on every bind, the same as in init.
                ClickUtils.setOnClick(root) { onAdClicked() }
                context.let {
                    // Enlarges the minimize button's touch area by the spacing_4x dimension, in
                    // pixels.
                    ViewUtils.expandTouchArea(
                        expandedRoyaleCell.minimizeButton as ImageView,
                        it.resources.getDimensionPixelSize(R.dimen.spacing_4x)
                    )
                }
                // The expanded root becomes invisible right after the spring starts, while the
                // view from cell.a() fades in over 100 ms. After that, onAdClicked reports the
                // small-ad source. The view model and ProfileBusinessService are then told about
                // the minimize, the latter with userId.
                ClickUtils.setOnClick(expandedRoyaleCell.minimizeButton as ImageView) {
                    // Spring the expanded card down to the height of the small cell
                    ViewSpringAnimation(
                        expandedRoyaleCell.root,
                        AnimationConstants.HEIGHT,
                        cell.a().height.toFloat(),
                    ).apply {
                        spring.setStiffness(1000.0f)
                        spring.setDampingRatio(0.65f)
                    }.start()
                    ViewAnimationUtils.fadeIn(cell.a(), 100L)
                    expandedRoyaleCell.root.isInvisible = true
                    screen.profileViewModel.run {
                        onRoyaleMinimized()
                        ProfileBusinessService.tappedOnMinimizeRoyale(userId)
                    }
                }
                // Both cells share one description, so either state is announced the same way.
                expandedRoyaleCell.root.contentDescription = item.w
                cell.a().contentDescription = item.w
            }
        }
    }

    /**
     * The source is chosen when the click happens, not when the item was bound. A minimize
     * therefore switches later clicks to PROFILE_SMALL_AD.
     */
    fun onAdClicked() {
        analyticsListener?.also { analyticsListener ->
            val location = if (binding.expandedRoyaleCell.root.isVisible) {
                UpsellScreen.AnalyticSource.PROFILE_BIG_AD
            } else {
                UpsellScreen.AnalyticSource.PROFILE_SMALL_AD
            }
            analyticsListener.trackAdClick(
                location,
                title,
            )
        }
    }

    /**
     * Receives the analytics source and the title string from onAdClicked.
     */
    interface AnalyticsListener {
        fun trackAdClick(source: UpsellScreen.AnalyticSource, title: String)
    }
}
