// Stand-in for Compose animation's animateColorAsState (a) under a readable holder name (minified as h8a), as the friends hub's
// background anchors call it: nothing is timed, so the state's value is the target colour (boxed as ComposeColor) at once.
package unnamed;

public final class ColorStateAnimations {
    private ColorStateAnimations() {
    }

    public static DerivedStateOwner<ComposeColor> a(long targetValue, Object animationSpec, String label, Composer composer,
            int changed, int defaults) {
        ComposeColor value = new ComposeColor(targetValue);
        return () -> value;
    }
}
