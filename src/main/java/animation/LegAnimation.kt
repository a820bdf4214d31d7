package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import timebar.TimebarAnimator

/**
 * A timebar leg's change of width: from the width its layout gives it now (0 for a leg just
 * added) to [targetWidth] pixels over [duration] milliseconds, with the timebar's leg spacing
 * after it.
 */
class LegAnimation(
    val legView: View,
    val duration: Long,
    val targetWidth: Int,
) {
    private val legSpacing = TimebarAnimator.legSpacing
    val startWidth: Int = legView.layoutParams?.width?.takeIf { it >= 0 } ?: 0

    private val animator = ValueAnimator.ofInt(startWidth, targetWidth).apply {
        duration = this@LegAnimation.duration
        interpolator = FastOutSlowInInterpolator()
        addUpdateListener { setWidth(it.animatedValue as Int) }
    }

    private fun setWidth(width: Int) {
        legView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT).also {
            it.marginEnd = legSpacing
        }
    }

    /** Starts the change; onEnd runs once the leg has its width. */
    fun start(onEnd: () -> Unit) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }
        })
        animator.start()
    }
}
