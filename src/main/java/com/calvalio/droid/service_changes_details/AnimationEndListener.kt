package com.calvalio.droid.service_changes_details

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.node.u0_2
import androidx.dynamicanimation.animation.DynamicAnimation
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.EmojiUsername
import com.calvalio.droid.shared.ui.EmojiUsernameView
import com.calvalio.droid.shared.ui.EmojiView
import unnamed.UiUtils

/**
 * The end of the emoji username view's roll through suggestions (kind 1): the strips are hidden
 * and the new name, its emoji and its labels are shown in their place, the pencil in the BIG
 * arrangement only.
 */
class AnimationEndListener(
    private val view: EmojiUsernameView,
    private val kind: Int,
    private val emojiUsername: EmojiUsername,
    private val binding: u0_2,
) : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
        (binding.e as EmojiView).setEmoji(emojiUsername.emoji)
        view.setNameTexts(
            UiUtils.labelText(emojiUsername.label),
            UiUtils.labelText(emojiUsername.prefix),
            UiUtils.labelText(emojiUsername.suffix),
        )
        (binding.c as LinearLayout).visibility = View.GONE
        (binding.d as LinearLayout).visibility = View.GONE
        (binding.p as AppCompatTextView).visibility = View.VISIBLE
        (binding.r as AppCompatTextView).visibility =
            if ((binding.r as AppCompatTextView).text.isEmpty()) View.GONE else View.VISIBLE
        binding.f.visibility =
            if (view.currentLayout == EmojiUsernameView.EmojiUsernameLayout.BIG) View.VISIBLE else View.GONE
    }
}
