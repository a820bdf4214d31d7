package unnamed;

/** A link in a text that tells its listener when it is tapped; key names it. quad holds its styles (plain, focused, hovered, pressed); null until the text's link styles fill it. */
public class SecondaryItemContent {
    public final String key;
    public final Quad quad;
    public final ItemStyle style;

    public SecondaryItemContent(String key, Quad quad, ItemStyle style) {
        this.key = key;
        this.quad = quad;
        this.style = style;
    }
}
