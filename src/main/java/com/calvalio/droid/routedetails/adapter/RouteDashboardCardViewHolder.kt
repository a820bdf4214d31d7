/*
 * Binds a RouteDashboardCard into a recycled card view: it sets the title, optional subtitle,
 * icon, colors, click action and accessibility label, then sizes the card from the screen width
 * and the number of cards. The holder remembers the colors from its previous bind, so a rebind
 * with different colors animates from the old color instead of jumping. Card height is shared
 * through the parent view's tag, which keeps the largest height measured so far. The parent's
 * height is animated to that value whenever it differs.
 */
package com.calvalio.droid.routedetails.adapter

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bc.AnimatableProperties
import bc.AnimatorUtils
import ca.RouteDashboardCardBinding
import cc.ScreenUtils
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.RouteDashboardCard
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.util.TextViewUtils
import com.calvalio.droid.shared.util.ViewAnimations
import kotlin.math.max
import kotlin.math.min
import n1.PropertyAnimator
import p9.clickWithDebounce

public class RouteDashboardCardViewHolder(
    private val binding: RouteDashboardCardBinding,
    val userPerformedAction: (UserAction) -> Unit,
    private val parent: View,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These are the colors applied by the last bind call. While they are null, colors are set
     * directly without animation.
     */
    private var previousTextColor: Int? = null
    private var previousBackgroundColor: Int? = null

    public fun bind(card: RouteDashboardCard) {
        val context = binding.root.context
        TextViewUtils.setText(card.title, binding.title)
        // With a subtitle, the content is centred vertically beside a wider icon gap. Without one,
        // the content is fully centred and the gap shrinks to spacing_2x.
        val iconSpacing = if (card.subtitle.isNotEmpty()) {
            TextViewUtils.setText(card.subtitle, binding.subtitle)
            binding.subtitle.visibility = View.VISIBLE
            binding.content.gravity = Gravity.CENTER_VERTICAL
            context.resources.getDimensionPixelSize(R.dimen.spacing_3x)
        } else {
            binding.subtitle.visibility = View.GONE
            binding.content.gravity = Gravity.CENTER
            context.resources.getDimensionPixelSize(R.dimen.spacing_2x)
        }
        binding.icon.setImage(card.image)
        // The icon's end margin is changed in place, so requestLayout is needed for the new margin
        // to take effect.
        binding.icon.layoutParams.let { (it as ViewGroup.MarginLayoutParams).marginEnd = iconSpacing }
        binding.icon.requestLayout()

        val card_text_color = card.textColor.get(context)
        // Text color is animated only when it changed since the previous bind.
        if (previousTextColor != null) {
            if (previousTextColor != card_text_color) {
                ViewAnimations.animateTextColor(binding.title, previousTextColor!!, card_text_color).start()
                ViewAnimations.animateTextColor(binding.subtitle, previousTextColor!!, card_text_color).start()
            } else if (binding.icon.colorFilter == null) {
                binding.title.setTextColor(card_text_color)
                binding.subtitle.setTextColor(card_text_color)
            }
        } else {
            binding.title.setTextColor(card_text_color)
            binding.subtitle.setTextColor(card_text_color)
        }

        val card_bg_color = card.backgroundColor.get(context)
        // The background drawable is mutated before tinting so the tint does not carry over to
        // other views sharing the same drawable state.
        if (previousBackgroundColor != null) {
            if (previousBackgroundColor != card_bg_color) {
                ViewAnimations.animateBackgroundTint(binding.content, previousBackgroundColor!!, card_bg_color).start()
            } else {
                binding.content.background.mutate().setTintList(ColorStateList.valueOf(card_bg_color))
            }
        } else {
            binding.content.background.mutate().setTintList(ColorStateList.valueOf(card_bg_color))
        }

        previousTextColor = card_text_color
        previousBackgroundColor = card_bg_color

        // Cards without an action have their listener cleared and stop being clickable, because a
        // recycled holder may still carry the listener from an earlier card.
        if (card.action != null) {
            binding.content.clickWithDebounce {
                userPerformedAction.invoke(card.action)
            }
        } else {
            binding.content.setOnClickListener(null)
            binding.content.isClickable = false
        }

        binding.content.contentDescription = TextViewUtils.getText(card.accessibilityLabel, context)

        val numberOfCards = card.numberOfCards
        // End padding separates the cards only when there is more than one.
        val spacing = if (numberOfCards > 1) {
            binding.root.resources.getDimensionPixelSize(R.dimen.spacing_2x)
        } else {
            0
        }
        binding.root.setPadding(0, 0, spacing, 0)

        // A compact card without a subtitle may shrink to its content. Otherwise it takes an equal
        // share of the available width, with at most three cards per screen. For example, screen
        // 1080, padding-and-margin 64, spacing 32 and two cards give (1080 - 64 + 32) / 2 = 524.
        if (card.isCompact && binding.subtitle.visibility == View.GONE) {
            binding.root.minimumWidth = 0
        } else {
            binding.root.minimumWidth =
                (ScreenUtils.screenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.route_details_card_padding_and_margin) + spacing) / min(3, numberOfCards)
        }

        // The default width leaves room for dashboard_card_min_size beside the card. A single card
        // takes all the available width. Cards without a subtitle, or in groups of more than two,
        // use their measured width clamped between minimumWidth and this default.
        var width = ScreenUtils.screenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.route_details_card_padding_and_margin) - context.resources.getDimensionPixelSize(R.dimen.dashboard_card_min_size)
        if (numberOfCards == 1) {
            width = ScreenUtils.screenWidth(context) - context.resources.getDimensionPixelSize(R.dimen.route_details_card_padding_and_margin)
        } else if (binding.subtitle.visibility == View.GONE || numberOfCards > 2) {
            binding.root.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            width = max(binding.root.minimumWidth, min(width, binding.root.measuredWidth))
        }
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams.width = width

        // The parent's tag holds the tallest card height measured so far
        val containerLp = parent.layoutParams
        // The stored height only grows, so the parent is sized for the tallest card bound so far
        // and is not shrunk by a shorter one.
        if (parent.tag != null) {
            parent.tag = max(binding.root.measuredHeight, parent.tag as Int)
        } else {
            parent.tag = binding.root.measuredHeight
        }
        if (containerLp.height != parent.tag) {
            val animator = PropertyAnimator(parent, AnimatableProperties.height(), (parent.tag as Int).toFloat())
            AnimatorUtils.track(animator)
            animator.start()
        }
    }
}
