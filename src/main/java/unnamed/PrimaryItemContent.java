package unnamed;

/** A link in a text that opens its key, a URL. quad holds its styles (plain, focused, hovered, pressed); null until the text's link styles fill it. */
public class PrimaryItemContent {
    public final String key;
    public final Quad quad;
    public final ItemStyle style;

    public PrimaryItemContent(String key, Quad quad, ItemStyle style) {
        this.key = key;
        this.quad = quad;
        this.style = style;
    }
}
