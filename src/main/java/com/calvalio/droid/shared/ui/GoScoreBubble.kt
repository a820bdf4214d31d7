package com.calvalio.droid.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.GoScoreBubbleBinding

/**
 * The bubble with a rider's GO score: how many riders they helped. An inactive bubble (offline)
 * is dimmed.
 */
class GoScoreBubble @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    val viewBinding: GoScoreBubbleBinding = GoScoreBubbleBinding.inflate(LayoutInflater.from(context), this)

    /** Shows the score and makes the bubble active. */
    fun setScore(score: Int) {
        viewBinding.scoreText.text = score.toString()
        setActive(true)
    }

    fun setActive(active: Boolean) {
        isEnabled = active
        alpha = if (active) 1f else INACTIVE_ALPHA
    }

    private companion object {
        const val INACTIVE_ALPHA = 0.5f
    }
}
