/*
 * Element node whose getElementName returns "mask"; its four public fields are plain mutable
 * state.
 */
package unnamed;

public final class SvgMaskElement extends SvgElement implements Renderable {
    public Boolean hasMaskUnits;
    public Boolean hasContentUnits;
    public com.caverock.androidsvg.j width;
    public com.caverock.androidsvg.j height;

    @Override
    public final String getElementName() {
        return "mask";
    }
}
