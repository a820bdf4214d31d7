package com.calvalio.droid.go.dialog

import android.view.animation.Animation

/**
 * Counts a smile of the GO onboarding's crowd once it has come in: the crowd number goes 1, 2, 3.
 */
class ShowAnimationListener(private val dialog: GoModeOBDDialog) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        dialog.resumeCount++
        dialog.binding.crowdNumber.text = dialog.resumeCount.toString()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
