/*
 * Callback with two behaviours chosen by kind. Any non-zero kind treats the value as autofill
 * input: a toggle value becomes the On or Off toggleable state and is passed to the receiver under
 * the toggleable-state semantics key, returning true, while any other input returns false. Kind 0
 * instead marks a child node invalidated, runs its update action with the receiver, invalidates it
 * through ActionButton and returns false.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

public final class ToggleAutofillHandler implements Action1 {
   public final byte kind;
   public final EventHandler receiver;

   public ToggleAutofillHandler(EventHandler receiver, byte kind) {
      this.kind = kind;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke(Object value) {
      boolean handled = true;
      if (this.kind != 0) {
         AutofillValue autofillValue = ((AutofillValueHolder)value).value;
         Boolean toggleValue;
         // Autofill values that are not toggles give null, and the method then returns false
         // without touching the receiver.
         if (autofillValue.isToggle()) {
            toggleValue = autofillValue.getToggleValue();
         } else {
            toggleValue = null;
         }

         if (toggleValue != null) {
            EventHandler receiver = this.receiver;
            ToggleableState state;
            if (toggleValue) {
               state = ToggleableState.On;
            } else {
               state = ToggleableState.Off;
            }

            KPropertyGetter[] properties = SemanticsModifiers.properties;
            Heading key = SemanticsKeys.TOGGLEABLE_STATE;
            KPropertyGetter property = properties[26];
            key.getClass();
            receiver.handle(key, state);
         } else {
            handled = false;
         }

         return handled;
      } else {
         ChildHost host = (ChildHost)value;
         host.getClass();
         // The host must be an AnimatorItemNode; any other host throws ClassCastException.
         AnimatorItemNode node = (AnimatorItemNode)host;
         // handled is still true at this point, so this sets invalidated to true before the update
         // action runs.
         node.invalidated = handled;
         EventHandler receiver = this.receiver;
         node.onUpdate.invoke(receiver);
         ActionButton.invalidateNode(node);
         return Boolean.FALSE;
      }
   }
}
