// Stand-in for androidsvg's Svg element, the root of a document, under the name the recovered image code gives it.
package unnamed;

public class SvgRoot extends SvgSizedElement {
}
