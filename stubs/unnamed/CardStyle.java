// Stand-in for the Intercom SDK's card style (IntercomCardStyle.Style) under the name the re-homed code in `unnamed` gives
// it: a card's shape, content and container colours (packed Compose colours), elevation in dp, border and shadow colour,
// kept as given.
package unnamed;

public final class CardStyle {
    public final ComposeInteractionSource shape;
    public final long contentColor;
    public final long containerColor;
    public final float elevation;
    public final ComposeBorderStroke border;
    public final ColorConstants shadowColor;

    public CardStyle(ComposeInteractionSource shape, long contentColor, long containerColor, float elevation,
            ComposeBorderStroke border, ColorConstants shadowColor) {
        this.shape = shape;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.border = border;
        this.shadowColor = shadowColor;
    }
}
