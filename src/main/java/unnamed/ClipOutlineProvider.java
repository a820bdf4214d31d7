/*
 * Supplies a view outline taken from a stored anchor view rather than the view passed in, shaped
 * by a kind byte. Kind 0 gives a circle sized to an AvatarView. Any other kind copies the outline
 * of the ChipBackgroundDrawable held in the Chip's field e, or sets alpha 0 when that field is
 * null.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.calvalio.droid.shared.ui.AvatarView;

public final class ClipOutlineProvider extends ViewOutlineProvider {
   public final byte kind;
   public final View anchorView;

   public ClipOutlineProvider(View anchorView, byte kind) {
      super();
      this.kind = kind;
      this.anchorView = anchorView;
   }

   @Override
   public void getOutline(View view, Outline outline) {
      int kind = this.kind;
      View anchorView = this.anchorView;
      switch(kind) {
         case 0:
            AvatarView avatarView = (AvatarView)anchorView;
            // The oval starts at the top-left corner and is as wide and as tall as the avatar
            // size, so size 48 gives bounds 0,0 to 48,48.
            outline.setOval(0, 0, avatarView.getAvatarSize(), avatarView.getAvatarSize());
            break;
         default:
            ChipBackgroundDrawable background = ((Chip)anchorView).e;
            if (background != null) {
               background.getOutline(outline);
            } else {
               outline.setAlpha(0.0F);
            }
      }

   }
}
