package com.calvalio.droid.shared.ui

import android.view.HapticFeedbackConstants
import android.widget.LinearLayout
import androidx.compose.ui.node.u0_2
import androidx.dynamicanimation.animation.DynamicAnimation
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.EmojiUsername
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Rolls the emoji username view through the suggested names while the prefix strip springs left:
 * the suffix strip moves the other way, and each page reached shows its name's emoji with a tap of
 * haptic feedback. Page 0 is the name shown before; page k the k-th suggestion.
 */
class AnimationUpdateListener(
    private val binding: u0_2,
    private val pageWidth: Int,
    private val lastPage: Ref.IntRef,
    private val suggestions: Array<EmojiUsername>,
    private val newEmojiUsername: EmojiUsername,
    private val view: EmojiUsernameView,
) : DynamicAnimation.OnAnimationUpdateListener {
    override fun onAnimationUpdate(animation: DynamicAnimation<*>?, value: Float, velocity: Float) {
        (binding.d as LinearLayout).translationX = -(suggestions.size * pageWidth).toFloat() - value
        if (pageWidth <= 0) return
        val page = (-value / pageWidth).roundToInt()
        if (page == lastPage.element) return
        lastPage.element = page
        val emoji = if (page in 1..suggestions.size) suggestions[page - 1].emoji else newEmojiUsername.emoji
        (binding.e as EmojiView).setEmoji(emoji)
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
