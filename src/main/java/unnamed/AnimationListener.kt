/*
 * Finishes an animation in one of two ways chosen by tag, casting the three captured values to the
 * types that branch needs. Tag 0 ends a fade: it either marks the fade view as not animating and
 * runs the callback, or starts the fade view's secondary animation. Any other tag settles an emoji
 * username change: it resets the picker screen's animation state to IDLE and, when done is false,
 * copies the new emoji and labels into the view, resizes its texts and hides the binding's
 * containers.
 */
package unnamed

import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.unit.value
import com.calvalio.droid.royale.AvatarPickerScreenListener
import com.calvalio.droid.shared.model.cpp.royale.avatar_picker.EmojiUsername
import com.calvalio.droid.shared.ui.EmojiUsernameView
import com.calvalio.droid.shared.ui.EmojiView
import com.calvalio.droid.shared.ui.view.TransitTextView
import kotlin.jvm.internal.Ref

/**
 * The three values are untyped and each branch casts them, so a value of the wrong type for the
 * tag fails with a ClassCastException only when the animation ends.
 */
internal class AnimationListener(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Byte
) : AnimationCallback {
    override fun onAnimationEnd(v: Float, done: Boolean) {
        when (tag) {
            0.toByte() -> {
                val ref = first as Ref.FloatRef
                val fadeView = second as FadeView
                val callback = third as ThunkSupplier

                // Only exactly -1.0 takes the finishing path; any other value starts the secondary
                // animation, and nothing happens if that animation is null.
                if (ref.element == -1.0f) {
                    fadeView.animating = false
                    callback.invoke()
                } else {
                    fadeView.secondaryAnimation?.start()
                }
            }
            else -> {
                val emojiUsernameView = first as EmojiUsernameView
                val emojiUsername = second as EmojiUsername
                val binding = third as EmojiUsernameBinding

                val stateListener = emojiUsernameView.listener
                val oldBinding = emojiUsernameView.labelsBinding
                // Any non-null listener is cast to AvatarPickerScreenListener, so a listener of
                // another type throws here.
                if (stateListener != null) {
                    (stateListener as AvatarPickerScreenListener).screen.animationState =
                        EmojiUsernameView.AnimationState.IDLE
                }

                // The IDLE reset above runs whether or not done is set; only the view updates
                // below are skipped when done is true.
                if (!done) {
                    (oldBinding.emojiView as EmojiView).setEmoji(emojiUsername.emoji, emojiUsername.emojiSize)
                    emojiUsernameView.setNameTexts(
                        UiUtils.labelText(emojiUsername.label),
                        UiUtils.labelText(emojiUsername.prefix),
                        UiUtils.labelText(emojiUsername.suffix)
                    )

                    (binding.primaryText as TransitTextView).visibility = View.VISIBLE
                    (binding.secondaryText as TransitTextView).visibility = View.VISIBLE

                    // This haptic tap and the announcement below happen only on the not-done path.
                    emojiUsernameView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)

                    // Text size comes from the first label if it is a TextView, otherwise from the
                    // default style converted to pixels.
                    val firstChild = (oldBinding.labelContainer as LinearLayout).getChildAt(0) as? TextView
                    // Both texts of the old binding get the same pixel size, so primary and
                    // secondary text stay matched.
                    val textSize = firstChild?.textSize ?: ColorSpecHelper.toPixels(
                        TextStyleDefaults.primaryText.fontSize.value,
                        ColorSpecHelper.getDisplayMetrics()
                    )

                    (oldBinding.primaryText as TransitTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                    (oldBinding.secondaryText as TransitTextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

                    (binding.primaryContainer as LinearLayout).visibility = View.GONE
                    (binding.labelContainer as LinearLayout).visibility = View.GONE

                    emojiUsernameView.announceForAccessibility(
                        UiUtils.labelText(emojiUsername.label)
                    )
                }
            }
        }
    }
}
