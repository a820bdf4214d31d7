package com.calvalio.droid.go.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Slides the GO onboarding's user position along the timeline: a run moves targetView from the
 * progress it starts at to the action's point (actionId percent of endStep pixels), then stops
 * there. When the run ends with autoStart set, endListener performs the action named actionName.
 */
class UserPositionAnimation(val targetView: View, private val endStep: Int) : Animation(), Animation.AnimationListener {
    /** Percent of the timeline where the run stops and its action happens. */
    var actionId = 0
    var actionName: String? = null
    /** Whether the action is performed by itself when the run reaches it. */
    var autoStart = false
    var endListener: UserPositionEndListener? = null

    /** Where the first run started, as a fraction of the timeline. */
    val initialProgress = 0f
    /** The fraction of the timeline the run starts from. */
    var progress = initialProgress
    /** The length of the first run; restarted runs take it again. */
    var totalDuration = 0L

    /** The user position's current offset along the timeline, in pixels. */
    var position = 0
        private set

    init {
        fillAfter = true
        setAnimationListener(this)
    }

    override fun setDuration(durationMillis: Long) {
        super.setDuration(durationMillis)
        if (totalDuration == 0L) {
            totalDuration = durationMillis
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val target = actionId / 100f
        position = (endStep * (progress + (target - progress) * interpolatedTime)).toInt()
        t.matrix.setTranslate(position.toFloat(), 0f)
    }

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        if (autoStart) {
            endListener?.onActionReached(this)
        }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
