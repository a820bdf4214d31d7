/*
 * Holds the two end points of an SVG line element as four coordinates and reports its tag name as
 * line.
 */
package unnamed;

/**
 * SVG &lt;line&gt; element.
 */
public final class SvgLine extends SvgElement {
    public com.caverock.androidsvg.j startX;
    public com.caverock.androidsvg.j startY;
    public com.caverock.androidsvg.j endX;
    public com.caverock.androidsvg.j endY;

    @Override
    public final String getTagName() {
        return "line";
    }
}
