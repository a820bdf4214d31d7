/*
 * Panel state for the expanded case that carries a close callback; equality and hash delegate
 * entirely to that callback, so two states are equal exactly when their callbacks are.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ExpandedState implements PanelState {
   public final Function0 onClose;

   public ExpandedState(Function0 onClose) {
      // Null check: a null callback throws NullPointerException here.
      onClose.getClass();
      this.onClose = onClose;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExpandedState)) {
         return false;
      } else if (!ObjectUtils.areEqual(this.onClose, ((ExpandedState)other).onClose)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.onClose.hashCode();
   }

   @Override
   public String toString() {
      return "Expanded(onClose=" + this.onClose + ")";
   }
}
