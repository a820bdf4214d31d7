package com.calvalio.droid.go.dialog

import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import com.calvalio.droid.shared.conts.EaseConst

import unnamed.EaseInterpolator
import unnamed.GoModeOBDBinding

/**
 * Once the user position has popped in, its image pulses between 1x and 1.2x: each half starts
 * the other when it ends, until another animation is started on the image.
 */
class BubbleAnimationListener(private val binding: GoModeOBDBinding) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        val expand = ScaleAnimation(1f, 1.2f, 1f, 1.2f, 1, .5f, 1, .5f).apply {
            interpolator = EaseInterpolator(EaseConst.CIRC_IN)
            duration = 1000L
        }
        val contract = ScaleAnimation(1.2f, 1f, 1.2f, 1f, 1, .5f, 1, .5f).apply {
            interpolator = EaseInterpolator(EaseConst.CIRC_OUT)
            duration = 1000L
        }
        expand.setAnimationListener(PulseListener(contract))
        contract.setAnimationListener(PulseListener(expand))
        binding.userPositionImage.startAnimation(expand)
    }

    override fun onAnimationRepeat(animation: Animation) {}

    private inner class PulseListener(private val next: Animation) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            binding.userPositionImage.startAnimation(next)
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }
}
