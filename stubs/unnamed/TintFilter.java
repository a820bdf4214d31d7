// Stand-in for Compose's BlendModeColorFilter (ColorFilter.tint(color, blendMode)) as the lowered code builds it:
// the tint colour in its packed form and the blend mode's number (5 is SrcIn). Nothing is drawn.
package unnamed;

public final class TintFilter implements ColorFilterSpec {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode) {
        this.color = color;
        this.blendMode = blendMode;
    }
}
