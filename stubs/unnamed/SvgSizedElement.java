// Stand-in for androidsvg's sized SVG element under the name the recovered image code gives it: an element with a view
// box, a width and a height.
package unnamed;

public class SvgSizedElement extends SvgViewBoxElement {
    public com.caverock.androidsvg.j width;
    public com.caverock.androidsvg.j height;
}
