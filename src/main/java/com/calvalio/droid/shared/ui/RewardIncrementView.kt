/*
 * A compound view that shows a reward increment as a count beside an image. The constructor
 * inflates its layout as a child, checks that both required children exist and wraps them in a
 * binding. It then applies any styled attributes, and show later fills in the count and fades the
 * whole view in.
 */
package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvalio.droid.R
import databinding.RewardIncrementViewBinding
import androidx.viewbinding.ViewBindings
import styleable.Styleable
import unnamed.ThemeUtils

class RewardIncrementView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {


    val binding: RewardIncrementViewBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.reward_increment_view, this, false)
        this.addView(view)
        // A missing child fails construction at once, with the resource name in the message.
        val rewardCount = ViewBindings.findChildViewById<TextView>(view, R.id.rewardCount)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardCount))
        val rewardRupee = ViewBindings.findChildViewById<ImageView>(view, R.id.rewardRupee)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rewardRupee))
        binding = RewardIncrementViewBinding(view as LinearLayout, rewardCount, rewardRupee)

        attrs?.let {
            val ta = context.obtainStyledAttributes(it, Styleable.rewardIncrementView)
            // Styled attribute 1 is the reward image, 0 the text color
            ta.getDrawable(1)?.let { drawable -> rewardRupee.setImageDrawable(drawable) }
            // When no color attribute is set, the text falls back to the theme's colorPrimary.
            rewardCount.setTextColor(ta.getColor(0, ThemeUtils.resolveColor(context, R.attr.colorPrimary)))
            // The TypedArray is recycled once both attributes are read.
            ta.recycle()
        }
    }

    /**
     * Shows the rupees just earned, "+N" beside the rupee image: the view fades in, as the bubble's
     * reward label does, and stays shown.
     */
    fun show(rupees: Int) {
        binding.rewardCount.text = "+$rupees"
        visibility = VISIBLE
        // Alpha is reset to 0 first, so the fade starts from transparent on every call, even when
        // the view is already visible. For example, show(25) displays +25.
        alpha = 0f
        animate().alpha(1f).setDuration(400).start()
    }
}
