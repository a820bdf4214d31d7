package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvalio.droid.R
import databinding.RewardIncrementViewBinding
import kotlin.jvm.internal.n_2
import styleable.StyleableAttrs
import theme.ThemeColors

/**
 * Construction fails with NullPointerException naming the resource if the layout lacks a required
 * view.
 */
class RewardIncrementView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {


    val binding: RewardIncrementViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.reward_increment_view, this, false)
        this.addView(view)
        val rewardCount = n_2.o(view, R.id.rewardCount) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardCount))
        val rewardRupee = n_2.o(view, R.id.rewardRupee) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardRupee))
        binding = RewardIncrementViewBinding(view as LinearLayout, rewardCount, rewardRupee)

        // Without attributes, the image and text color keep the layout's own values.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, StyleableAttrs.RewardIncrementView)
            // Styled attribute 1 is the reward image, 0 the text color
            rewardRupee.setImageDrawable(ta.getDrawable(1))
            // An unset text color falls back to the theme's colorPrimary.
            rewardCount.setTextColor(ta.getColor(0, ThemeColors.resolveColor(context, R.attr.colorPrimary)))
            // The typed array is recycled only after every attribute has been read.
            ta.recycle()
        }
    }
}
