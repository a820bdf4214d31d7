// Stand-in for androidsvg's SvgViewBoxContainer under the name the recovered image code gives it: an element with a
// view box.
package unnamed;

public class SvgViewBoxContainer {
    public SvgBox viewBox;
}
