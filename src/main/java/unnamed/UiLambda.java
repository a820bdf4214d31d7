/*
 * Defers one of three composable calls until a composer is available. Each constructor fixes kind
 * and fills the shared slots first to fourth, lambda, flag and callbackHolder. invoke casts the
 * slots back and calls the matching function with the composer. Kind 0 calls
 * AvatarMarkerKt.drawPlacemark, kind 1 calls RoyaleBackdrop.render, and kind 2 calls
 * TripDetailsComposables.showAvatarRow.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;

import com.calvalio.droid.shared.ui.marker.AvatarMarkerKt;

import sydeto.java.src.Accessibility;
import sydeto.java.src.RoyaleIcons;
import sydeto.java.src.SmartLabel;

import kotlin.Unit;

public final class UiLambda implements BinaryInvoker {
   public final byte kind;
   /**
    * Slot meaning depends on kind. Kind 0 stores avatar, label, accessibility, action and onAction
    * in first to fourth and lambda. Kind 1 stores colors, icons, image and the two actions. Kind 2
    * stores the horizontal arrangement, vertical alignment, vertical arrangement, horizontal
    * alignment and content.
    */
   public final Object first;
   public final boolean flag;
   public final Modifier3 callbackHolder;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final kotlin.Function lambda;

   public UiLambda(Colors colors, boolean flag, Modifier3 callbackHolder, RoyaleIcons icons, ImageViewModel image, NullaryFunction firstAction, NullaryFunction secondAction, int changed) {
      // No constructor stores the changed argument; invoke supplies its own ChangedFlags value
      // instead.
      this.kind = 1;
      this.first = colors;
      this.flag = flag;
      this.callbackHolder = callbackHolder;
      this.second = icons;
      this.third = image;
      this.fourth = firstAction;
      this.lambda = secondAction;
   }

   /**
    * The second argument is not read. Each case passes a fixed ChangedFlags.update value: 1 for
    * kinds 0 and 1, and 1572865 for kind 2.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      kotlin.Function lambda = this.lambda;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0:
            Avatar avatar = (Avatar)first;
            SmartLabel label = (SmartLabel)second;
            Accessibility accessibility = (Accessibility)third;
            UserAction action = (UserAction)fourth;
            Action1 onAction = (Action1)lambda;
            // Arguments go out in the same order the kind-0 constructor takes them.
            AvatarMarkerKt.drawPlacemark(avatar, label, this.flag, accessibility, action, onAction, this.callbackHolder, (ComposerHandle)composer, ChangedFlags.update(1));
            return unit;
         case 1:
            Colors colors = (Colors)first;
            RoyaleIcons icons = (RoyaleIcons)second;
            ImageViewModel image = (ImageViewModel)third;
            NullaryFunction firstAction = (NullaryFunction)fourth;
            NullaryFunction secondAction = (NullaryFunction)lambda;
            // The order matches the kind-1 constructor: colors, flag, callbackHolder, icons,
            // image, then the two actions.
            RoyaleBackdrop.render(colors, this.flag, this.callbackHolder, icons, image, firstAction, secondAction, (ComposerHandle)composer, ChangedFlags.update(1));
            return unit;
         default:
            // Reached only for kind 2, the one value the third constructor sets, since no
            // constructor sets any other kind.
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal)first;
            androidx.compose.ui.Alignment.Vertical colorFilter = (androidx.compose.ui.Alignment.Vertical)second;
            androidx.compose.foundation.layout.Arrangement.Vertical spacing = (androidx.compose.foundation.layout.Arrangement.Vertical)third;
            androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal)fourth;
            androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)lambda;
            TripDetailsComposables.showAvatarRow(this.flag, this.callbackHolder, arrangement, colorFilter, spacing, alignment, content, (ComposerHandle)composer, ChangedFlags.update(1572865));
            return unit;
      }
   }

   public UiLambda(Avatar avatar, SmartLabel label, boolean flag, Accessibility accessibility, UserAction action, Action1 onAction, Modifier3 callbackHolder, int changed) {
      this.kind = 0;
      this.first = avatar;
      this.second = label;
      this.flag = flag;
      this.third = accessibility;
      this.fourth = action;
      this.lambda = onAction;
      this.callbackHolder = callbackHolder;
   }

   public UiLambda(boolean flag, Modifier3 callbackHolder, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement, androidx.compose.ui.Alignment.Vertical colorFilter, androidx.compose.foundation.layout.Arrangement.Vertical spacing, androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.internal.a content, int changed) {
      this.kind = 2;
      this.flag = flag;
      this.callbackHolder = callbackHolder;
      this.first = arrangement;
      this.second = colorFilter;
      this.third = spacing;
      this.fourth = alignment;
      this.lambda = content;
   }
}
