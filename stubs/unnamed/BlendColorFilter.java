// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter under the name the lowered Java in
// `unnamed` builds it by: a packed color and the blend mode (Compose's BlendMode value, 5 is SrcIn) it
// is applied with. Nothing is drawn.
package unnamed;

public final class BlendColorFilter implements ColorFilterSpec {
    public final long color;
    public final int blendMode;

    public BlendColorFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
