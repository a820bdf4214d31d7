/*
 * Composable lambda that draws the colored crown vector image, with kind choosing the horizontal
 * padding scaled by a stored factor. Kind 0 pads by 56 times scale rounded down; any other kind
 * pads by 36 times scale, not rounded. Both branches return Unit, and when the composer reports
 * nothing to do they skip to the group end.
 */
package unnamed;

import com.calvalio.droid.R;

import kotlin.Unit;

public final class CrownIconComposable implements BinaryInvoker {
   public final byte kind;
   public final float scale;

   public CrownIconComposable(byte kind, float scale) {
      this.kind = kind;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      boolean shouldDraw = false;
      float scale = this.scale;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            // Only a low-two-bits value of 2 leaves shouldDraw false. shouldExecute then receives
            // bit 0 and this flag and decides whether the image is drawn or the group skipped.
            if ((changed & 3) != 2) {
               shouldDraw = true;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(changed & 1, shouldDraw)) {
               // Floor keeps the padding a whole number: scale 1.5 gives 84, and scale 1.3 gives
               // floor(72.8) = 72.
               Logger2.drawImage(ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.royale_crown_color), null, SizeModifiers.paddingHorizontal(modifier, (float)Math.floor(56.0F * scale)), ContentScales.FIT, 0.0F, null, composerImpl, 24624, 104);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)first;
            int changed = ((Number)second).intValue();
            if ((changed & 3) != 2) {
               shouldDraw = true;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(changed & 1, shouldDraw)) {
               // This branch does not round: scale 1.5 gives 54, and scale 1.3 gives 46.8.
               Logger2.drawImage(ComposeUtils2.rememberVectorImage(composerImpl, R.drawable.royale_crown_color), null, SizeModifiers.paddingHorizontal(modifier, 36.0F * scale), ContentScales.FIT, 0.0F, null, composerImpl, 24624, 104);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
