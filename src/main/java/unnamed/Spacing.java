package unnamed;

/**
 * Glance's padding on a widget modifier: the same amount on the start, top, end and bottom sides.
 */
public final class Spacing {
    private Spacing() {
    }

    /** GlanceModifier.padding(all): the modifier followed by a PaddingModifier of all dp on each side. */
    public static Modifier2 padding(Modifier2 modifier, float all) {
        PaddingDimension side = new PaddingDimension(2, all);
        return modifier.then(new PaddingModifier(side, side, side, side));
    }
}
