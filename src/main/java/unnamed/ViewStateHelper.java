/*
 * Static pass-throughs to View that read or set the accessibility state description and dispatch
 * window insets, returning the insets the view gives back.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewStateHelper {
   public static CharSequence getStateDescription(View view) {
      return view.getStateDescription();
   }

   public static WindowInsets dispatchWindowInsets(View v, WindowInsets insets) {
      return v.dispatchApplyWindowInsets(insets);
   }

   public static void setStateDescription(View view, CharSequence stateDescription) {
      view.setStateDescription(stateDescription);
   }
}
