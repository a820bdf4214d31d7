package com.calvalio.droid.shared.util

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

/**
 * Animations of a view's colour and visibility: the colour a view's background is filled with
 * (the SRC_IN colour filter the timebar sections use), and hiding a view by fading it out.
 */
object ViewColorAnimations {
    /**
     * An animator, not yet started, that moves the colour filling the view's background from
     * [from] to [to]. A view without a background is left as it is.
     */
    @JvmStatic
    fun animateColor(view: View, from: Int, to: Int): ValueAnimator =
        ValueAnimator.ofObject(ArgbEvaluator(), from, to).apply {
            addUpdateListener {
                view.background?.setColorFilter(PorterDuffColorFilter(it.animatedValue as Int, PorterDuff.Mode.SRC_IN))
            }
        }

    /**
     * Fades the view out over [duration] ms, then makes it GONE and gives it back its full alpha,
     * so showing it again needs only a visibility change.
     */
    @JvmStatic
    fun hideAnimated(view: View, duration: Long) {
        view.animate().alpha(0f).setDuration(duration).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }.start()
    }
}
