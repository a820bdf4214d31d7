/*
 * Composable lambda body whose behaviour depends on `kind`. `invoke` receives the composer and
 * change flags and asks the composer whether to execute. For kind 0 it then renders an
 * AvatarMarker for `target`, and otherwise it skips to the group end.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.AvatarLocation;
import com.calvalio.droid.shared.ui.AnimatedMapView;

import kotlin.Unit;

public final class AvatarLocationComposable implements BinaryInvoker {
   public final byte kind;
   public final Object target;

   public AvatarLocationComposable(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Composer composer = (Composer) o;
      Integer changed = (Integer) o1;
      switch (kind) {
         case 0:
            {
               int changedFlags = changed;
               int mapViewFlags = AnimatedMapView.DEFAULT_FLAGS;
               // The test is false only when the low two bits are exactly 2. Changed 2 gives false
               // with forceFlag 0, letting shouldExecute skip. Changed 1 gives true with forceFlag
               // 1.
               boolean shouldRender = (changedFlags & 3) != 2;
               int forceFlag = changedFlags & 1;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                  // For kind 0, target must be an AvatarLocation, or this cast throws
                  // ClassCastException.
                  AvatarMarkerRenderer.AvatarMarker((AvatarLocation) target, null, 0.0F, composerImpl, AvatarLocation.$stable);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               int changedFlags = changed;
               boolean shouldRender = (changedFlags & 3) != 2;
               int forceFlag = changedFlags & 1;
               ComposerImpl composerImpl = (ComposerImpl) composer;
               if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                  throw null;
               }
               composerImpl.skipToGroupEnd();
               return unit;
            }
      }
   }
}
