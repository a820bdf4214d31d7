// Stand-in for Compose text's EmojiSupportMatch as lowered code boxes it (the value class's int: 0 Default, 1 None, 2 All).
package androidx.compose.ui.text;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmojiSupportMatch && ((EmojiSupportMatch) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
