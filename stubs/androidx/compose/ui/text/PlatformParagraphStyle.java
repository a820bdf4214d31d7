// Stand-in for Compose text's Android PlatformParagraphStyle as lowered code reads it: whether font padding is included, and the emoji support match (EmojiSupportMatch's int).
package androidx.compose.ui.text;

public final class PlatformParagraphStyle {
    public final boolean includeFontPadding;
    public final int emojiSupportMatch;

    public PlatformParagraphStyle(boolean includeFontPadding, int emojiSupportMatch) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }
}
