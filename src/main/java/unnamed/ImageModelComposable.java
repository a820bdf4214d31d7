/*
 * Composable lambda that renders an image view model with a modifier and picks the renderer by
 * kind. Kind 0 goes to UiComposables.renderDefaultImage, and any other kind to
 * ComposeHelpers.ImageContent.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import kotlin.Unit;

public final class ImageModelComposable implements BinaryInvoker {
   public final byte kind;
   public final ImageViewModel model;
   public final Modifier3 modifier;

   public ImageModelComposable(ImageViewModel model, Modifier3 modifier, int changed, byte kind) {
      this.kind = kind;
      this.model = model;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Modifier3 modifier = this.modifier;
      ImageViewModel model = this.model;
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      switch (kind) {
         case 0:
            // Both branches pass spreadBits(1) as the callee's flags rather than anything derived
            // from the second argument.
            UiComposables.renderDefaultImage(model, modifier, composer, ComposeUtils2.spreadBits(1));
            return unit;
         default:
            ComposeHelpers.ImageContent(model, modifier, composer, ComposeUtils2.spreadBits(1));
            return unit;
      }
   }
}
