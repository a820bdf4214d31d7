/*
 * Models an SVG defs element: an SvgGroup whose tag name is always "defs".
 */
package unnamed;

public final class DefsElement extends SvgGroup implements Renderable {
  @Override
  public final String getTagName() {
    return "defs";
  }
}
