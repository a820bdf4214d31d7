package com.calvalio.droid.shared.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.TextView
import java.text.NumberFormat

/**
 * Small view animations the screens share: fading a view in or out, moving a text colour or a
 * background tint from one colour to another, counting a number up and scaling a view.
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

    /**
     * An animator, not yet started, that counts the text of [view] from [from] up to [to], each
     * value formatted with the locale's grouping ("1,234").
     */
    @JvmStatic
    fun animateCount(view: TextView, from: Int, to: Int): ValueAnimator {
        val formatter = NumberFormat.getInstance()
        return ValueAnimator.ofInt(from, to).apply {
            interpolator = defaultInterpolator
            addUpdateListener { view.text = formatter.format(it.animatedValue as Int) }
        }
    }

    /** An animator, not yet started, that scales the view on both axes to [scale]. */
    @JvmStatic
    fun scaleTo(view: View, scale: Float): Animator =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, scale),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, scale),
            )
            interpolator = defaultInterpolator
        }
}
