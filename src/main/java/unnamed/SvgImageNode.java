/*
 * Models an SVG image element, holding its href, position and size values and a transform matrix
 * set through setTransform, and reports "image" as its tag name.
 */
package unnamed;

import android.graphics.Matrix;

public final class SvgImageNode extends SvgGraphicElement implements Transformable {
   public String href;
   public com.caverock.androidsvg.j x;
   public com.caverock.androidsvg.j y;
   public com.caverock.androidsvg.j width;
   public com.caverock.androidsvg.j height;
   public Matrix transform;

   @Override
   public final void setTransform(Matrix transform) {
      // Stores the Matrix reference as given, so later changes to that object show through here.
      this.transform = transform;
   }

   @Override
   public final String getTagName() {
      return "image";
   }
}
