/*
 * Compose lambda for a rideshare product row. It draws the product name in the body style
 * recolored with textColor, then a surge badge and an accessibility image, each only when the cell
 * provides one.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import sydeto.java.src.NearbyRideshareProductCell;
import sydeto.java.src.NearbyRideshareSurge;

import kotlin.Unit;

public final class NearbyRideshareProductContent implements Function3 {
   public final NearbyRideshareProductCell productCell;
   public final long textColor;

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LayoutScope scope = (LayoutScope) p1;
      Composer composerArg = (Composer) p2;
      int changed = (Integer) p3;
      // Calling getClass makes a null scope fail with NullPointerException, although the scope is
      // not used afterwards.
      scope.getClass();
      // Skip when the composer reports nothing changed
      boolean shouldRun = (changed & 0x11) != 16;
      int force = changed & 1;
      ComposerImpl composer = (ComposerImpl) composerArg;
      if (composer.T(force, shouldRun)) {
         NearbyRideshareProductCell productCell = this.productCell;
         String productName = productCell.getProductName();
         ActionButton.styledText(0, 0, 0, 0, 126, composer, null, null,
               TextStyles.copy(TransitTypography.INSTANCE.body, this.textColor, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), productName,
               false);
         NearbyRideshareSurge surge = productCell.getRideshareSurge();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         // Each optional part calls composer.d0 with its own constant in both the present and the
         // absent case, followed by composer.p(false).
         if (surge == null) {
            composer.d0(-1524829724);
            composer.p(false);
         } else {
            composer.d0(-1524829723);
            RideshareSurgeBadge.render(surge, ObjectUtils.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), composer, 0);
            composer.p(false);
         }

         ImageViewModel accessibilityImage = productCell.getAccessibilityImage();
         if (accessibilityImage == null) {
            composer.d0(-1524550383);
            composer.p(false);
         } else {
            composer.d0(-1524550382);
            // The image size comes from 16 through ColorSpecHelper.toSize with the current
            // density.
            com.calvalio.droid.shared.ui.MaskView.render(accessibilityImage,
                  SizeModifiers.size(ObjectUtils.padding(modifier, 4.0F, 3.0F, 0.0F, 0.0F, 12), ColorSpecHelper.toSize(16, (DensityScope) composer.j(ContentColorLocal.LOCAL_DENSITY))), null, null, false,
                  null, composer, 0, 124);
            composer.p(false);
         }
      } else {
         composer.W();
      }

      return Unit.INSTANCE;
   }

   public NearbyRideshareProductContent(NearbyRideshareProductCell productCell, long textColor) {
      super();
      this.productCell = productCell;
      this.textColor = textColor;
   }
}
