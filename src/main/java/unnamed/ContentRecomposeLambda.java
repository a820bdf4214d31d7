/*
 * Re-runs AppUtils.ProvideRetainedState with the value, index, scope and content captured at
 * construction, acting as a two-argument composer callback.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRecomposeLambda implements BinaryInvoker {
   public final int changed;
   public final androidx.compose.runtime.internal.a content;
   public final int index;
   public final RetainedStateScope scope;
   public final Object value;

   public ContentRecomposeLambda(Object value, int index, RetainedStateScope scope, androidx.compose.runtime.internal.a content, int changed) {
      this.value = value;
      this.index = index;
      this.scope = scope;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // The incoming flags argument is only null-checked. The stored flags get their lowest bit
      // set and pass through ComposeUtils2.spreadBits before the call.
      int i = ComposeUtils2.spreadBits(changed | 1);
      AppUtils.ProvideRetainedState(value, index, this.scope, content, composer, i);
      return Unit.INSTANCE;
   }
}
