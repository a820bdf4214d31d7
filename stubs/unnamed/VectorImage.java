// Stand-in for Compose ui's ImageVector: a vector image's default size in dp, its viewport, its root group and its
// tint, as the vector resource loader builds it, and the id of its generation (a painter is rebuilt for a new one).
// Nothing is drawn.
package unnamed;

public final class VectorImage {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final int genId = nextGenId();
    private static int lastGenId;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            VectorGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }

    private static synchronized int nextGenId() {
        return lastGenId++;
    }
}
