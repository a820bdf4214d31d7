/*
 * SVG container element that holds four optional styles, for normal, focused, pressed and disabled
 * states, and reports "svg" as its format.
 */
package unnamed;

public final class SvgStyledDrawable extends SvgContainerElement {
    public com.caverock.androidsvg.j normalStyle;
    public com.caverock.androidsvg.j focusStyle;
    public com.caverock.androidsvg.j pressedStyle;
    public com.caverock.androidsvg.j disabledStyle;

    @Override
    public final String getSvgFormat() {
        return "svg";
    }
}
