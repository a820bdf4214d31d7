package unnamed;

/**
 * The space the physics layout keeps around its text block: its start and end extents and its
 * height, in dp.
 */
public final class TextStyleHolder {
    /** No extent and no height, used when the layout is given none. */
    public static final TextStyleHolder DEFAULT = new TextStyleHolder(0.0f, 0.0f, 0.0f);

    public final float start;
    public final float end;
    public final float height;

    public TextStyleHolder(float start, float end, float height) {
        this.start = start;
        this.end = end;
        this.height = height;
    }
}
