// Stand-in for androidx.compose.material3's ButtonColors (and the date picker's colours) under the
// name the re-homed material3 code in `unnamed` gives it: the container and content colours,
// enabled and disabled, packed as Compose colours.
package unnamed;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }
}
