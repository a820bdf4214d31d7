/*
 * A profile row that shows a reward amount, an image with its card container, and a title. The
 * constructor inflates its layout, requires all four children, wraps them in a MergedViewBinding
 * and fills them from any styled attributes. After that, setRewardsAmount, clearRewards and
 * setRewardsTitle update the amount and title text.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvalio.droid.R
import kotlin.jvm.internal.n_2
import styleable.StyleableAttrs
import viewbinding.MergedViewBinding
import java.text.NumberFormat

class RewardsProfileItem(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    val binding: MergedViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.rewards_profile_item, this, false)
        this.addView(view)
        val rewardsAmount = n_2.o(view, R.id.rewardsAmount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardsAmount))
        val rewardsImage = n_2.o(view, R.id.rewardsImage) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardsImage))
        val rewardsImageContainer = n_2.o(view, R.id.rewardsImageContainer) as CardView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardsImageContainer))
        val rewardsTitle = n_2.o(view, R.id.rewardsTitle) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardsTitle))
        binding = MergedViewBinding(view as ConstraintLayout, rewardsAmount, rewardsImage, rewardsImageContainer, rewardsTitle, 21)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableAttrs.RewardsProfileItem)
            ta?.let {
                // Styled attributes: 0 amount, 1 image, 2 title
                setRewardsAmount(ta.getInt(0, 0))

                ta.getDrawable(1)
                    ?.let { image -> (binding.rewardsImage as ImageView).setImageDrawable(image) }

                ta.getString(2)?.let {
                    setRewardsTitle(it)
                }

                ta.recycle()
            }
        }
    }

    /**
     * Shared by clearRewards and setRewardsAmount. If the bound amount view is null, the text is
     * left unchanged.
     */
    private fun setRewardsString(rewardsValue: String) {
        val rewardAmountView = binding.rewardsAmount as TextView?
        rewardAmountView?.let { view ->
            view.text = rewardsValue
        }
    }

    fun clearRewards() {
        // Shows a dash in place of any number.
        setRewardsString("-")
    }


    fun setRewardsAmount(amount: Int) {
        // Formatted with the default locale's grouping, so 12345 shows as 12,345 in a US English
        // locale.
        setRewardsString(NumberFormat.getInstance().format(amount).toString())
    }

    fun setRewardsTitle(title: String) {
        val rewardTitleView = binding.rewardsTitle as TextView?
        rewardTitleView?.let { view ->
            view.text = title
        }
    }
}
