package com.calvalio.droid.royale.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.TypedValue
import android.widget.TextView

/** Animations the Royale views share. */
object RoyaleView {
    /** Animates the text size of a view from its size now to textSize, in pixels. */
    @JvmStatic
    fun textSizeAnimation(view: TextView, textSize: Float): Animator =
        ValueAnimator.ofFloat(view.textSize, textSize).apply {
            addUpdateListener { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float) }
        }
}
