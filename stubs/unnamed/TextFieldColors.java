// Stand-in for the text field colours (androidx.compose.material3's TextFieldColors) that the
// Intercom survey questions in `unnamed` pass down: the container, text, cursor and outline colours
// packed as Compose colours. Nothing is drawn, so only the holders read them.
package unnamed;

public final class TextFieldColors {
    public final long containerColor;
    public final long textColor;
    public final long cursorColor;
    public final long outlineColor;
    /** The survey's accent (its button colour): selected rating boxes and filled stars take it. */
    public long accentColor;

    public TextFieldColors(long containerColor, long textColor, long cursorColor, long outlineColor) {
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.outlineColor = outlineColor;
    }
}
