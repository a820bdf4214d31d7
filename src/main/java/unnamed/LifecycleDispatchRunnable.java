/*
 * Runnable with two jobs chosen by the constructor: opCode 0 reports a transport to a subchannel's
 * callback, and opCode 1 hands a lifecycle event to a LifecycleRegistry.
 */
package unnamed;


public final class LifecycleDispatchRunnable implements Runnable {
   public final byte opCode;
   public final Object argument;
   public final Object target;
   /**
    * For opCode 0 this is the value passed on to onStateChange; for opCode 1 it starts false and
    * records that the event was delivered.
    */
   public boolean dispatched;

   public LifecycleDispatchRunnable(InternalSubchannel subchannel, TransportSwap transport, boolean dispatched) {
      this.opCode = (byte)0;
      this.argument = subchannel;
      this.target = transport;
      this.dispatched = dispatched;
   }

   public LifecycleDispatchRunnable(androidx.lifecycle.LifecycleRegistry owner, androidx.lifecycle.Lifecycle.Event lifecycleEvent) {
      this.opCode = (byte)1;
      // getClass throws NullPointerException on a null event, so the runnable is never built with
      // one.
      lifecycleEvent.getClass();
      this.target = owner;
      this.argument = lifecycleEvent;
   }

   @Override
   public final void run() {
      switch (this.opCode) {
         case 0:
            InternalSubchannel subchannel = (InternalSubchannel)this.argument;
            TransportSwap transport = (TransportSwap)this.target;
            // dispatched is passed on as given; this branch never changes it.
            subchannel.callback.onStateChange(transport, this.dispatched);
            return;
         default:
            // Deliver the event only once
            if (!this.dispatched) {
               androidx.lifecycle.LifecycleRegistry owner = (androidx.lifecycle.LifecycleRegistry)this.target;
               androidx.lifecycle.Lifecycle.Event lifecycleEvent = (androidx.lifecycle.Lifecycle.Event)this.argument;
               owner.handleLifecycleEvent(lifecycleEvent);
               // Set only after handleLifecycleEvent returns, so an event whose handler threw is delivered
               // again on the next run.
               this.dispatched = true;
            }
      }
   }
}
