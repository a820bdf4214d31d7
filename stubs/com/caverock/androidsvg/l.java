// Stand-in for androidsvg's SVG document (obfuscated l), which the recovered image code reaches through its fields:
// a is the root <svg> element, b the render DPI. It keeps the root's size and view box; drawing paints nothing.
package com.caverock.androidsvg;

import android.graphics.Canvas;
import android.graphics.RectF;

import unnamed.SvgBox;
import unnamed.SvgRoot;

public class l {
    /** The root element; null when the document was empty. */
    public SvgRoot a;
    /** The DPI lengths in physical units are converted at. */
    public float b = 96.0f;

    /** The document's size at dpi: its width and height, or the view box's size where they are missing. */
    public SvgBox a(float dpi) {
        SvgRoot root = a;
        SvgBox viewBox = root.viewBox;
        float width = root.width != null ? root.width.a(dpi, viewBox != null ? viewBox.d : 0.0f) : (viewBox != null ? viewBox.d : -1.0f);
        float height = root.height != null ? root.height.a(dpi, viewBox != null ? viewBox.e : 0.0f) : (viewBox != null ? viewBox.e : -1.0f);
        return new SvgBox(0.0f, 0.0f, width, height);
    }

    /** The root's view box, or null when it has none. */
    public RectF b() {
        if (a == null || a.viewBox == null) {
            return null;
        }
        SvgBox box = a.viewBox;
        return new RectF(box.minX, box.minY, box.minX + box.d, box.minY + box.e);
    }

    /** Renders the document onto the canvas; the stand-in paints nothing. */
    public void d(Canvas canvas, g renderOptions) {
    }
}
