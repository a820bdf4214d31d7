/*
 * Sums the measureText width of each text passed to onValueChanged into width, which starts at
 * zero and is never reset here.
 */
package unnamed;

public final class TextWidthMeasurer extends TextCallback {
    public final com.caverock.androidsvg.m renderer;
    public float width;

    @Override
    public final void onValueChanged(String text) {
        float width = this.width;
        this.width = this.renderer.d.d.measureText(text) + width;
    }

    public TextWidthMeasurer(com.caverock.androidsvg.m renderer) {
        this.renderer = renderer;
        this.width = 0.0F;
    }
}
