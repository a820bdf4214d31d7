/*
 * Composable callback that calls RetryComposables.retryContent with its stored retry count, delay
 * and the composer passed in.
 */
package unnamed;

import kotlin.Unit;

public final class RetryLambda implements BinaryInvoker {
   public final byte kind;
   public final int retries;
   public final long delay;
   public final int flags;

   public RetryLambda(int retries, long delay, int flags, byte kind) {
      this.kind = kind;
      this.retries = retries;
      this.delay = delay;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      int flags = this.flags;
      long delay = this.delay;
      int retries = this.retries;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Every kind makes the same call. The change bits passed to invoke are not forwarded;
      // instead the stored flags go through spreadBits with bit 0 forced on.
      switch (kind) {
      case 0:
         RetryComposables.retryContent(retries, delay, composer, ComposeUtils2.spreadBits(flags | 1));
         return result;
      default:
         RetryComposables.retryContent(retries, delay, composer, ComposeUtils2.spreadBits(flags | 1));
         return result;
      }
   }
}
