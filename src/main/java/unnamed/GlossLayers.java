package unnamed;

/**
 * The gloss layer of the nearby cells. Nothing is drawn in the stand-in Compose, so the layer is
 * the empty node its modifier places.
 */
public final class GlossLayers {
    private GlossLayers() {
    }

    /**
     * The gloss along a cell's bottom edge, in the given packed colour over the modifier's bounds.
     * Bit 0 of defaults leaves the modifier at the empty modifier; inset is the second argument,
     * 0 at the callers.
     */
    public static void bottomGloss(Modifier3 modifier, float inset, long color, Composer composer, int changed, int defaults) {
        Modifier3 glossModifier = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Spacers.spacer(composer, glossModifier);
    }
}
