package unnamed;

/**
 * Stand-in for Compose's Outline.Rounded: a rounded rectangle whose corners differ also carries it as
 * a path.
 */
public final class RoundRectOutline extends ShapeOutline {
    public final RoundedRect roundRect;
    public final PathWrapper path;

    public RoundRectOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
        if (roundRect.isSimple()) {
            this.path = null;
        } else {
            this.path = new PathWrapper(new android.graphics.Path());
            PathWrapper.addRoundRect(this.path, roundRect);
        }
    }
}
