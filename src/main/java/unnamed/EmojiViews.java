/*
 * Holds an emoji text view and an image view together; the EmojiView argument is not stored.
 */
package unnamed;

import android.widget.ImageView;

import androidx.emoji2.widget.EmojiTextView;

import com.calvalio.droid.shared.ui.EmojiView;

public final class EmojiViews {
    public final EmojiTextView emojiText;
    public final ImageView icon;

    public EmojiViews(EmojiView emojiView, EmojiTextView emojiTextView, ImageView imageView) {
        this.emojiText = emojiTextView;
        this.icon = imageView;
    }
}
