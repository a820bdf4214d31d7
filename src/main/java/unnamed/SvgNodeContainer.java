/*
 * Declares an SVG node that holds children. getChildren lists them, and addChild may reject a
 * child with SVGParseException.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.List;

public interface SvgNodeContainer {
   List getChildren();

   void addChild(vk9 child) throws SVGParseException;
}
