/*
 * A rewards bubble that counts a points total up by a reward just earned. The constructor inflates
 * the bubble, binds its amount, prize and rupee views, and picks a corner style from the
 * attributes. createRewardAnimation then sizes and primes those views and returns an AnimatorSet
 * that has not been started. That set first reveals the +N prize label and then runs the count.
 * The caller must start the set, and the primed views keep that state until it runs.
 */
package com.calvalio.droid.shared.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvalio.droid.R
import com.calvalio.droid.shared.conts.EaseConst
import com.calvalio.droid.shared.util.DensityUtils
import com.calvalio.droid.shared.util.ViewAnimationUtils
import androidx.core.content.ContextCompat
import databinding.RewardsBubbleBinding
import androidx.viewbinding.ViewBindings
import styleable.Styleable
import unnamed.EaseInterpolator
import java.text.NumberFormat
import kotlin.math.ceil

class RewardsBubbleLayout(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {


    val binding: RewardsBubbleBinding

    /**
     * Read once from styled attribute 0, defaulting to false. It picks the background drawable and
     * adds 4dp to the amount width.
     */
    val useLargeCorners: Boolean
    val textScale = 1.125f

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_rewards_bubble, this, false)
        this.addView(view)
        val rewardsAmount = ViewBindings.findChildViewById<TextView>(view, R.id.rewardsAmount)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardsAmount))
        val rewardsPrize = ViewBindings.findChildViewById<TextView>(view, R.id.rewardsPrize)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardsPrize))
        val rewardsRupee = ViewBindings.findChildViewById<ImageView>(view, R.id.rewardsRupee)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardsRupee))
        binding = RewardsBubbleBinding(view as ConstraintLayout, rewardsAmount, rewardsPrize, rewardsRupee)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, Styleable.rewardsBubbleLayout)
            // Elevation and the ripple background are applied only when the view is inflated with
            // attributes.
            setElevation(25f)

            useLargeCorners = ta.getBoolean(0, false)
            background = ContextCompat.getDrawable(context,
                if (useLargeCorners) R.drawable.background_cornered_300_ripple
                else R.drawable.background_cornered_16_ripple
            )
            ta.recycle()
        } else {
            useLargeCorners = false
        }
    }

    fun createRewardAnimation(total: Int, rewardedPoints: Int): AnimatorSet {
        val numberFormat = NumberFormat.getInstance().format(total)
        // Measures the final total at the crowd_stats text size. It uses a copy of the paint so
        // the TextView's own paint is left untouched, and ceil rounds fractional pixels up.
        val width = ceil(Paint(binding.rewardsAmount.paint).apply {
            textSize = resources.getDimension(R.dimen.crowd_stats)
        }.measureText(numberFormat)).toInt()
        val padding = resources.getDimension(R.dimen.spacing_3x).toInt()
        if (useLargeCorners) {
            // The width is fixed to fit the final, widest value, so the bubble does not resize as
            // digits change during the count.
            binding.rewardsAmount.width = width + padding + DensityUtils.dpToPx(4, context)
        } else {
            binding.rewardsAmount.width = width + padding
        }

        // Example: with total 1250 and rewardedPoints 50, this shows 1,200 (the format depends on
        // the locale). The width fits 1,250, and the prize label reads +50.
        binding.rewardsAmount.text =
            NumberFormat.getInstance().format(total - rewardedPoints)
        setRewardedPoints(rewardedPoints)

        val floatValue = DensityUtils.dpToPx(10, context).toFloat()
        val incrementText = binding.rewardsPrize
        // The label starts invisible and 10dp below its resting position. It then fades in while
        // sliding back to a translation of 0.
        incrementText.alpha = 0f
        incrementText.translationY = floatValue

        val fadeInAnimatorSet = ObjectAnimator
            .ofFloat(incrementText, View.ALPHA, 1F)
            .apply {
                interpolator = EaseInterpolator(EaseConst.CIRC_OUT)
                duration = 400
            }
        val moveDownAnimatorSet = ObjectAnimator
            .ofFloat(incrementText, View.TRANSLATION_Y, 0F)
            .apply {
                interpolator = EaseInterpolator(EaseConst.CIRC_OUT)
                duration = 400
            }

        val textView = binding.rewardsAmount
        // The amount is enlarged by textScale while it counts, and the listener below returns it
        // to normal size when the count ends.
        textView.scaleX = textScale
        textView.scaleY = textScale
        val startValue = total - rewardedPoints
        val endValue = total
        val countAnimatorSet =
            ViewAnimationUtils.animateCount(textView, startValue, endValue).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        binding.rewardsAmount.scaleX = 1f
                        binding.rewardsAmount.scaleY = 1f
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                startDelay = 100
            }


        // Timeline: a 500ms delay, then the 400ms fade and slide together, then 100ms more before
        // counting from total minus reward up to total. In the example, counting begins about
        // 1000ms after the set starts.
        return AnimatorSet().apply {
            startDelay = 500
            play(fadeInAnimatorSet).with(moveDownAnimatorSet).before(countAnimatorSet)
        }
    }


    private fun setRewardedPoints(reward: Int) {
        binding.rewardsPrize.text =
            "+$reward"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
