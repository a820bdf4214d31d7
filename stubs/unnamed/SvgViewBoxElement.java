// Stand-in for androidsvg's view box element, the second name the recovered image code gives an SVG element with a
// view box.
package unnamed;

public class SvgViewBoxElement extends SvgViewBoxContainer {
}
