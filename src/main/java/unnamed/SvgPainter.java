/*
 * Wraps an androidsvg document as a CanvasImage: draw renders svg onto the given Canvas with the
 * stored render options, and width and height are the values passed in, not read from the
 * document.
 */
package unnamed;

import android.graphics.Canvas;

public final class SvgPainter implements CanvasImage {

    public final com.caverock.androidsvg.l svg;
    public final com.caverock.androidsvg.g renderOptions;
    public final int width;
    public final int height;

    public SvgPainter(com.caverock.androidsvg.l svg, com.caverock.androidsvg.g renderOptions, int width, int height) {
        this.svg = svg;
        this.renderOptions = renderOptions;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void draw(Canvas canvas) {
        this.svg.d(canvas, this.renderOptions);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final long getSize() {
        // Every instance reports the same fixed size, whatever its width and height.
        return 2048L;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean isScalable() {
        return true;
    }
}
