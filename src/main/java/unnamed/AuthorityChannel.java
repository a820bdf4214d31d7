/*
 * Creates calls for one authority, keeping its config selector in an atomic state that starts at
 * the sentinel io.grpc.internal.e.H1. Once any other state is set, createCall goes straight to
 * selectStream. While the sentinel is still there, createCall runs tasks on the owner's
 * SynchronizationContext and returns a pending ListenerRegistration instead. updateState installs
 * a new selector. When it replaces the sentinel, each registration in the owner's a1 collection is
 * reprocessed.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class AuthorityChannel extends CommonHelpers {
   public final String authority;
   public final io.grpc.internal.e channel;
   public final DelegateChannel helper;
   public final AtomicReference state;

   public AuthorityChannel(io.grpc.internal.e channel, String authority) {
      this.channel = channel;
      this.state = new AtomicReference<>(io.grpc.internal.e.H1);
      this.helper = new DelegateChannel(this);
      TransitUiUtils.checkNotNullMessage(authority, "authority");
      this.authority = authority;
   }

   /**
    * A null selector gives a plain call and a ResolvedConfigState is resolved here. Any other
    * selector is handed to a ConfigSelectingRpcCall together with the owner's k0.
    */
   public final RpcCall selectStream(io.grpc.MethodDescriptor method, RpcOptions options) {
      ConfigSelector current = (ConfigSelector)this.state.get();
      DelegateChannel delegate = this.helper;
      if (current == null) {
         return delegate.newCall(method, options);
      } else if (current instanceof ResolvedConfigState) {
         ConfigTable table = ((ResolvedConfigState)current).table;
         // Lookup falls back from byMethod keyed by method.b, to byService keyed by method.c, to
         // defaultConfig. The options pass through unchanged only when all three give null;
         // otherwise they become options.d(MethodConfig.KEY, config).
         MethodConfig config = table.byMethod.get(method.b);
         if (config == null) {
            config = table.byService.get(method.c);
         }

         if (config == null) {
            config = table.defaultConfig;
         }

         return delegate.newCall(method, config != null ? options.d(MethodConfig.KEY, config) : options);
      } else {
         return new ConfigSelectingRpcCall(current, delegate, this.channel.k0, method, options);
      }
   }

   @Override
   public final RpcCall createCall(io.grpc.MethodDescriptor method, RpcOptions options) {
      io.grpc.internal.e owner = this.channel;
      SynchronizationContext executor = owner.M0;
      AtomicReference reference = this.state;
      Object current = reference.get();
      SentinelState sentinel = io.grpc.internal.e.H1;
      if (current != sentinel) {
         return this.selectStream(method, options);
      } else {
         executor.execute(new ChannelTask(this, (byte) 2));
         // The state is read again after scheduling, because the task may already have replaced
         // the sentinel.
         if (reference.get() != sentinel) {
            return this.selectStream(method, options);
         } else if (owner.e1.get()) {
            return new FailingClientCall((byte) 2);
         } else {
            // With no state yet and owner.e1 unset, the call is parked as a pending registration,
            // and an UpdateTask is queued for it.
            ExecutorHandle handle = ExecutorHandle.create();
            ListenerRegistration pending = new ListenerRegistration(this, handle, method, options);
            executor.execute(new UpdateTask(this, pending, false, (byte) 3));
            return pending;
         }
      }
   }

   public final void updateState(ConfigSelector newState) {
      AtomicReference reference = this.state;
      ConfigSelector previous = (ConfigSelector)reference.get();
      reference.set(newState);
      // calls queued while no state was known are processed again
      if (previous == io.grpc.internal.e.H1) {
         Collection pending = this.channel.a1;
         if (pending != null) {
            for (ListenerRegistration registration : (Collection<ListenerRegistration>) pending) {
               registration.reprocess();
            }
         }
      }
   }

   @Override
   public final String describe() {
      return this.authority;
   }
}
