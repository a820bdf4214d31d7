package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.calvalio.droid.R
import unnamed.GoScoreBubbleBinding

/**
 * The bubble with a rider's GO score: how many riders they helped. An inactive bubble (offline)
 * is dimmed.
 */
class GoScoreBubble @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    val viewBinding: GoScoreBubbleBinding = GoScoreBubbleBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The bubble itself, its own copy so that tinting it for a route tints no other bubble.
        background = ContextCompat.getDrawable(context, R.drawable.background_cornered_16_full)?.mutate()
    }

    /** Shows the score and makes the bubble active. */
    fun setScore(score: Int) {
        viewBinding.scoreText.text = score.toString()
        setActive(true)
    }

    /** While the score loads the bubble is dimmed, as when inactive. */
    fun setLoading(loading: Boolean) {
        setActive(!loading)
    }

    fun setActive(active: Boolean) {
        isEnabled = active
        alpha = if (active) 1f else INACTIVE_ALPHA
    }

    private companion object {
        const val INACTIVE_ALPHA = 0.5f
    }
}
