/*
 * Inflates a dialog page layout and fills it from a CrowdsourcingDialogPage: title, a contributor
 * total with an optional counted-up increment, an optional leaderboard button, the avatar, and a
 * whole-page click. bind is the entry point and skips work when given a page equal to lastPage.
 * When the page carries a positive increment, bind first shows the old total and animateTotal then
 * counts it up to the new one. Every click goes through ClickDebouncer and reports the page's
 * UserAction through the callback.
 */
package com.calvalio.droid.crowdsourcing_dialog

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calvalio.droid.crowdsourcing_dialog.CrowdsourcingDialogPageBinding
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.CrowdsourcingDialogPage
import com.calvalio.droid.shared.model.cpp.UserAction
import android.animation.AnimatorListenerAdapter
import com.calvalio.droid.shared.util.ViewAnimationUtils
import kotlin.Function1 as OneArgCallback
import java.text.NumberFormat
import common.ClickDebouncer

class CrowdsourcingDialogPageView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Scale applied to the total while it counts, then animated back to 1 when the count ends.
     */
    private val totalScale = 1.125f
    val binding: CrowdsourcingDialogPageBinding
    var lastPage: CrowdsourcingDialogPage? = null

    init {
        binding = CrowdsourcingDialogPageBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Counts from total - increment up to total, so the caller must already show the start value.
     */
    private fun animateTotal(total: Int, increment: Int) {
        val formatter = NumberFormat.getInstance()
        binding.total.scaleX = totalScale
        binding.total.scaleY = totalScale
        val paint = TextPaint()
        paint.setTypeface(binding.total.typeface)
        paint.textSize = binding.total.textSize
        // Measure with every digit as 0 so the label keeps a fixed width while counting up
        val zeroedLabel = formatter.format(total).replace("[1-9]".toRegex(), "0")
        // The extra 5 pixels give slack beyond the measured text width.
        binding.total.layoutParams.width = paint.measureText(zeroedLabel).toInt() + 5
        // The pivot at the right edge and vertical middle makes the enlarged total grow leftward
        // from its right side.
        binding.total.pivotX = binding.total.layoutParams.width.toFloat()
        binding.total.pivotY = binding.total.layoutParams.height / 2f
        val animatorTotal: ValueAnimator =
            ViewAnimationUtils.animateCount(binding.total, total - increment, total)
        animatorTotal.startDelay = 200
        animatorTotal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                val animator = AnimatorSet()
                animator.playTogether(ViewAnimationUtils.scaleTo(binding.total, 1f))
                animator.start()
            }
        })
        animatorTotal.start()
    }

    fun bind(
        page: CrowdsourcingDialogPage,
        userPerformedAction: OneArgCallback<in UserAction, Unit>
    ) {
        // Pages are compared with equals, so an equal page leaves the texts, animation and click
        // listeners untouched.
        if (lastPage == page) {
            return
        }
        lastPage = page
        val reporterColor: Int = page.accentColor.get(context)
        val formatter = NumberFormat.getInstance()
        binding.title.text = page.title.text
        binding.title.setTextColor(page.title.color.get(context))
        // A negative total hides the counter; INVISIBLE keeps its space while the increment
        // collapses.
        if (page.total >= 0) {
            binding.total.setTextColor(reporterColor)
            binding.total.visibility = View.VISIBLE
            binding.totalIcon.visibility = View.VISIBLE
            // With total 1,234 and increment 34, the label starts at 1,200, the badge reads +34,
            // and the count runs to 1,234.
            if (page.increment > 0) {
                binding.total.text = formatter.format(page.total - page.increment)
                binding.increment.text = "+" + formatter.format(page.increment)
                binding.increment.setTextColor(reporterColor)
                binding.increment.visibility = View.VISIBLE
                animateTotal(page.total, page.increment)
            } else {
                binding.total.text = formatter.format(page.total)
                binding.increment.visibility = View.GONE
            }
        } else {
            binding.total.visibility = View.INVISIBLE
            binding.totalIcon.visibility = View.INVISIBLE
            binding.increment.visibility = View.GONE
        }
        if (page.leaderboardAction != null) {
            val padding = context.resources.getDimensionPixelSize(R.dimen.spacing_3x)
            // Only the bottom padding changes; the top padding is kept as it is.
            binding.root.setPadding(0, binding.root.paddingTop, 0, padding)
            binding.leaderboardButton.visibility = View.VISIBLE
            binding.leaderboardText.setTextColor(reporterColor)
            binding.leaderboardIcon.setColorFilter(reporterColor)
            ClickDebouncer.setDebouncedClickListener(binding.leaderboardButton) { userPerformedAction.invoke(page.leaderboardAction) }
        } else {
            // Without a leaderboard button, the bottom padding grows by spacing_6x to fill the
            // space the button would take.
            val padding =
                context.resources.getDimensionPixelSize(R.dimen.spacing_3x) + context.resources.getDimensionPixelSize(
                    R.dimen.spacing_6x
                )
            binding.root.setPadding(0, binding.root.paddingTop, 0, padding)
            binding.leaderboardButton.visibility = View.GONE
        }
        binding.avatarView.setCanDisplayCrown(page.avatar.hasRoyaleCrown)
        binding.avatarView.bind(page.avatar)
        if (page.avatarAction != null) {
            ClickDebouncer.setDebouncedClickListener(binding.avatarView) { userPerformedAction.invoke(page.avatarAction) }
        } else {
            // Both the listener and the clickable flag are cleared, so a reused view does not keep
            // an earlier page's avatar action.
            binding.avatarView.setOnClickListener(null)
            binding.avatarView.isClickable = false
        }
        // The root view is always clickable and reports the page's pageAction.
        ClickDebouncer.setDebouncedClickListener(binding.root) { userPerformedAction.invoke(page.pageAction) }
    }
}
