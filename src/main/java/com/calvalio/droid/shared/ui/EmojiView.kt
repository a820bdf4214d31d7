package com.calvalio.droid.shared.ui

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.emoji2.widget.EmojiTextView
import com.calvalio.droid.R
import unnamed.EmojiViews

/**
 * An avatar's emoji: one emoji drawn as text, with an icon view beside it, scaled against the
 * largest emoji text size.
 */
class EmojiView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: EmojiViews

    init {
        val emojiText = EmojiTextView(context).apply { gravity = Gravity.CENTER }
        val icon = ImageView(context)
        addView(emojiText, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(icon, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        binding = EmojiViews(this, emojiText, icon)
    }

    fun setEmoji(emoji: String?) {
        binding.emojiText.text = emoji
    }

    /** Sets the emoji and its size in sp. */
    fun setEmoji(emoji: String?, emojiSize: Int) {
        setEmoji(emoji)
        binding.emojiText.setTextSize(TypedValue.COMPLEX_UNIT_SP, emojiSize.toFloat())
    }

    /** Sets the emoji's text size to scale times the largest size, at once or animated. */
    fun scaleEmoji(scale: Float, animated: Boolean) {
        val size = resources.getDimensionPixelSize(R.dimen.avatar_view_icon_emoji_text_size_max) * scale
        if (!animated) {
            binding.emojiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            return
        }
        ValueAnimator.ofFloat(binding.emojiText.textSize, size).apply {
            addUpdateListener { binding.emojiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float) }
            start()
        }
    }
}
