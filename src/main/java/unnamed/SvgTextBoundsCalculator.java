/*
 * Walks SVG text runs in one of two modes chosen by the constructor. Mode 0 appends each run's
 * glyph outline to a caller-supplied Path, and mode 1 unions each run's text bounds into its own
 * RectF. Both modes advance cursorX by the measured width of every run, so runs are placed left to
 * right on the fixed baseline and must arrive in order. canCaptureEvent decides which nodes are
 * treated as ordinary text. In mode 1, an SvgUseRef node is handled directly by adding the bounds
 * of the path it refers to.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

public final class SvgTextBoundsCalculator extends ViewDragCallback {
    public final byte mode;

    public final com.caverock.androidsvg.m svgState;
    public float cursorX;
    public final float baselineY;
    /**
     * Holds a Path in mode 0 and a RectF in mode 1. The casts below depend on the mode matching
     * the constructor that was used.
     */
    public final Object bounds;

    public SvgTextBoundsCalculator(com.caverock.androidsvg.m svgState, float cursorX, float baselineY) {
        this.mode = 1;
        this.svgState = svgState;
        this.bounds = new RectF();
        this.cursorX = cursorX;
        this.baselineY = baselineY;
    }

    public SvgTextBoundsCalculator(com.caverock.androidsvg.m state, float cursorX, float baselineY, Path path) {
        this.mode = 0;
        this.svgState = state;
        this.cursorX = cursorX;
        this.baselineY = baselineY;
        this.bounds = path;
    }

    @Override
    public boolean canCaptureEvent(SvgNode svgNode) {
        byte mode = this.mode;
        switch (mode) {
            // In mode 0, referenced paths are skipped entirely and add nothing to the outline.
            case 0 -> {
                return !(svgNode instanceof SvgUseRef);
            }
            default -> {
                if (svgNode instanceof SvgUseRef) {
                    SvgUseRef svgUseRef = (SvgUseRef) svgNode;
                    // An unresolved reference is ignored. A resolved one is cast to
                    // SvgPathElement, so the reference must point at a path element.
                    SvgObject svgObject = svgNode.document.resolveReference(svgUseRef.pathRef);
                    if (svgObject != null) {
                        SvgPathElement svgPathElement = (SvgPathElement) svgObject;
                        SvgPathConverter pathConverter = new SvgPathConverter(svgPathElement.pathData);
                        Matrix matrix = svgPathElement.transform;
                        Path pathFromFlatPoints = pathConverter.path;
                        // Bounds are taken after the element's own transform, if any. The false
                        // return below keeps the reference from being processed as ordinary text.
                        if (matrix != null) {
                            pathFromFlatPoints.transform(matrix);
                        }
                        RectF rectF = new RectF();
                        pathFromFlatPoints.computeBounds(rectF, true);
                        ((RectF) this.bounds).union(rectF);
                    }
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public void onValueChanged(String str) {
        byte b = this.mode;

        Object obj = this.bounds;
        com.caverock.androidsvg.m mVar = this.svgState;
        switch (b) {
            case 0:
                // If the T check fails, nothing is added to the path, but the cursor still
                // advances by the run's width.
                if (mVar.T()) {
                    Path path = new Path();
                    mVar.d.d.getTextPath(str, 0, str.length(), this.cursorX, baselineY, path);
                    ((Path) obj).addPath(path);
                }
                this.cursorX = mVar.d.d.measureText(str) + this.cursorX;
                return;
            default:
                if (mVar.T()) {
                    Rect rect = new Rect();
                    mVar.d.d.getTextBounds(str, 0, str.length(), rect);
                    RectF rectF = new RectF(rect);
                    // getTextBounds gives a box relative to the origin, so the box is moved to the
                    // current cursor and baseline. For example, a run at cursorX 40 whose bounds
                    // span 0..30 covers 40..70.
                    rectF.offset(this.cursorX, baselineY);
                    ((RectF) obj).union(rectF);
                }
                this.cursorX = mVar.d.d.measureText(str) + this.cursorX;
                return;
        }
    }
}
