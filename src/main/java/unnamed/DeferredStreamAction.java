/*
 * Turns first-added and last-removed events into in-use updates, with the byte variant choosing
 * the target type. With variant 0 the target must be an InternalSubchannel, marked in use on the
 * first addition and not in use on the last removal through its owner's host controller. Any other
 * variant casts the target to a grpc internal type, so a mismatched target throws
 * ClassCastException.
 */
package unnamed;

public final class DeferredStreamAction extends AnnotationLoader {
   public final byte variant;
   public final SourceProvider target;

   public DeferredStreamAction(SourceProvider target, byte variant) {
      super((byte) 5);
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final void onFirstAdded() {
      switch (variant) {
         case 0: {
            InternalSubchannel subchannel = (InternalSubchannel)this.target;
            ((HostView)subchannel.owner.host).controller.inUseTracker.updateInUse(subchannel, true);
            break;
         }
         default:
            ((io.grpc.internal.e)this.target).y0();
      }
   }

   @Override
   public final void onLastRemoved() {
      switch (variant) {
         case 0: {
            InternalSubchannel subchannel = (InternalSubchannel)this.target;
            ((HostView)subchannel.owner.host).controller.inUseTracker.updateInUse(subchannel, false);
            break;
         }
         default:
            io.grpc.internal.e channel = (io.grpc.internal.e)this.target;
            if (!channel.e1.get()) {
               channel.D0();
            }
      }

   }
}
