/*
 * Coroutine that settles its channel when it ends: a result calls channel.p(null), and a failure
 * goes to channel.b.
 */
package unnamed;

public final class ChannelForwarder extends AbstractChannelCoroutine implements ChannelProducer {
   @Override
   public final void onCompletedExceptionally(boolean handled, Throwable cause) {
      // If channel.b returns false and nothing handled the failure, the failure is reported
      // through handleCoroutineException.
      if (!this.channel.b(false, cause) && !handled) {
         ArrayUtils.handleCoroutineException(this.scopeContext, cause);
      }
   }

   @Override
   public final void onCompleted(Object value) {
      this.channel.p(null);
   }

   public ChannelForwarder(ParentContext parentContext, kotlinx.coroutines.channels.a channel, boolean firstFlag, boolean secondFlag) {
      super(parentContext, channel, firstFlag, secondFlag);
   }
}
