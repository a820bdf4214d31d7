package com.calvalio.droid.shared.util

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView

/**
 * Small view animations the screens share: fading a view in or out, and moving a text colour or
 * a background tint from one colour to another.
 */
object ViewAnimationUtils {
    /** The curve of these animations, and of the screens' own ones that match them. */
    @JvmStatic
    val defaultInterpolator: Interpolator = AccelerateDecelerateInterpolator()

    /** Makes the view visible and fades it from transparent to opaque over [duration] ms. */
    @JvmStatic
    fun fadeIn(view: View, duration: Long) {
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setInterpolator(defaultInterpolator).start()
    }

    /**
     * Fades the view from its current alpha to transparent over [duration] ms. The view keeps its
     * visibility, so it still takes its place in the layout.
     */
    @JvmStatic
    fun fadeOut(view: View, duration: Long) {
        view.animate().alpha(0f).setDuration(duration).setInterpolator(defaultInterpolator).start()
    }

    /** An animator, not yet started, that moves the text colour from [from] to [to]. */
    @JvmStatic
    fun animateTextColor(view: TextView, from: Int, to: Int): ValueAnimator =
        ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            interpolator = defaultInterpolator
            addUpdateListener { view.setTextColor(it.animatedValue as Int) }
        }

    /**
     * An animator, not yet started, that moves the tint of the view's background from [from] to
     * [to]. The background is mutated first, so views sharing the drawable keep their tint.
     */
    @JvmStatic
    fun animateBackgroundTint(view: View, from: Int, to: Int): ValueAnimator {
        val background = view.background.mutate()
        return ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            interpolator = defaultInterpolator
            addUpdateListener { background.setTintList(ColorStateList.valueOf(it.animatedValue as Int)) }
        }
    }
}
