package unnamed;

/** A side sized to its content (a widget view's WRAP_CONTENT). */
public final class WrapContent extends Dimension {
    public static final WrapContent INSTANCE = new WrapContent();

    private WrapContent() {
    }
}
