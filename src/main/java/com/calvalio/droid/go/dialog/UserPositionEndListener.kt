package com.calvalio.droid.go.dialog

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

import com.calvalio.droid.R
import com.calvalio.droid.shared.conts.EaseConst

import unnamed.EaseInterpolator
import unnamed.GoModeOBDBinding

/**
 * Performs the onboarding action the user position reached: "hurry_up" asks to continue under a
 * motion bubble, "show_crowd" shows the crowd count and its smiles, "get_off_now" asks to confirm
 * under a location bubble that ends above the user position.
 */
class UserPositionEndListener(
    private val binding: GoModeOBDBinding,
    private val dialog: GoModeOBDDialog
) {
    fun onActionReached(animation: UserPositionAnimation) {
        when (animation.actionName) {
            "hurry_up" -> {
                binding.dialogButton.setText(R.string.go_continue)
                dialog.showBubble(
                    animation.position + binding.userPositionImage.width / 2,
                    R.string.go_onboarding_bubble_motion_activity
                )
            }

            "show_crowd" -> {
                (binding.crowdCount.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                    animation.position - binding.crowdCount.width
                val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, 1, .5f, 1, .5f).apply {
                    duration = 400L
                    interpolator = EaseInterpolator(EaseConst.BACK_OUT)
                }
                val alphaAnimation = AlphaAnimation(0f, 1f).apply {
                    interpolator = EaseInterpolator(EaseConst.LINEAR)
                    duration = 300L
                }
                val animSet = AnimationSet(false).apply {
                    addAnimation(scaleAnimation)
                    addAnimation(alphaAnimation)
                }
                binding.crowdCount.visibility = View.VISIBLE
                binding.crowdCount.startAnimation(animSet)
                // The smiles come in one after the other; each one counts itself when it is in.
                GoModeOBDDialog.animateImageIn(dialog, binding.smileOne, 200)
                GoModeOBDDialog.animateImageIn(dialog, binding.smileTwo, 600)
                GoModeOBDDialog.animateImageIn(dialog, binding.smileThree, 800)
                dialog.fadeOutAndSetText(R.string.go_onboarding_description_crowdsourcing)
            }

            "get_off_now" -> {
                binding.dialogButton.setText(R.string.new_go_trip_confirmation)
                binding.bubbleFrame.setBackgroundResource(R.drawable.chat_bubble_bottom_right)
                binding.bubbleFrame.background.setColorFilter(0xFFECEFF1.toInt(), PorterDuff.Mode.SRC_ATOP)
                // The bubble ends above the middle of the user position.
                binding.bubbleFrame.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val start = animation.position - binding.bubbleFrame.measuredWidth + binding.userPositionFrame.width / 2
                dialog.showBubble(start, R.string.go_onboarding_bubble_location)
            }
        }
    }
}
