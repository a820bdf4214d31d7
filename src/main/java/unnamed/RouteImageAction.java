/*
 * Composable lambda that calls ComposeUtils5.routeImage again with its captured arguments: color,
 * composite image, path type, modifier, colors, the selected flag and the click action. It builds
 * its flags from the captured changed value and never reads them from the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import sydeto.java.src.CompositeImage;
import sydeto.java.src.RoutePathType;

import kotlin.Unit;

public final class RouteImageAction implements BinaryInvoker {
   public final long color;
   public final CompositeImage image;
   public final RoutePathType pathType;
   public final Modifier3 modifier;
   public final ColorConstants colors;
   public final boolean selected;
   public final Function0 onClick;
   public final int changed;
   public final byte defaults;

   public RouteImageAction(long color, CompositeImage image, RoutePathType pathType, Modifier3 modifier, ColorConstants colors, boolean selected, Function0 onClick, int changed, int defaults) {
      this.color = color;
      this.image = image;
      this.pathType = pathType;
      this.modifier = modifier;
      this.colors = colors;
      this.selected = selected;
      this.onClick = onClick;
      this.changed = changed;
      // Narrowed to a byte, so only the low 8 bits survive; for example, 0x1FF becomes -1.
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      // Bit 0 is set before spreading; for example, a captured changed value of 6 becomes 7 before
      // spreadBits runs.
      int updatedChanged = ComposeUtils2.spreadBits(this.changed | 1);
      ComposeUtils5.routeImage(this.color, this.image, this.pathType, this.modifier, this.colors, this.selected, this.onClick, composer, updatedChanged, this.defaults);
      return Unit.INSTANCE;
   }
}
