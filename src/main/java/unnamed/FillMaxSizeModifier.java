// Stand-in for glance's fillMaxSize() (width and height Dimension.Fill), under the name the re-homed widget
// code gives it: the element fills the space its parent gives it.
package unnamed;

public final class FillMaxSizeModifier implements Modifier4 {
    public static final FillMaxSizeModifier INSTANCE = new FillMaxSizeModifier();

    private FillMaxSizeModifier() {
    }

    /** glance's GlanceModifier.fillMaxSize(): the modifier followed by a fill of the width and height. */
    public static Modifier2 wrap(Modifier2 modifier) {
        return modifier.then(INSTANCE);
    }

    @Override
    public String toString() {
        return "FillMaxSizeModifier";
    }
}
