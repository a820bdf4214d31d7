/*
 * Draws one text selection handle as a composable callback: variant 0 draws the primary handle and
 * any other variant the secondary one, each with the stored selection.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionHandleInvoker implements BinaryInvoker {
   public final byte variant;
   public final androidx.compose.foundation.text.input.internal.selection.c selection;

   public SelectionHandleInvoker(androidx.compose.foundation.text.input.internal.selection.c selection, int flags, byte variant) {
      this.variant = variant;
      this.selection = selection;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The first argument must be a ComposerScope or the cast throws before any handle is drawn.
      ComposerScope scope = (ComposerScope) composer;
      switch (variant) {
         case 0:
            SelectionHandles.primaryHandle(this.selection, scope, ComposeUtils2.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            SelectionHandles.secondaryHandle(this.selection, scope, ComposeUtils2.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
