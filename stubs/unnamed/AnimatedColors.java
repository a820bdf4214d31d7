// Stands in for Compose's animateColorAsState as lowered code calls it through AnimatedColors:
// nothing animates here, so the state's value is the target color (boxed as ColorConstants) at once.
package unnamed;

public final class AnimatedColors {
    private AnimatedColors() {
    }

    public static DerivedStateOwner<ColorConstants> animateColorAsState(long targetValue, Object animationSpec,
            String label, ComposerImpl composer, int changed, int defaults) {
        ColorConstants value = new ColorConstants(targetValue);
        return () -> value;
    }
}
