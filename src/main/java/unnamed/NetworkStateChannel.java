/*
 * Wraps another channel and passes calls, state queries and shutdown straight to it, while adding
 * a listener for network changes. With a context, the constructor registers either a
 * default-network callback through ConnectivityManager or, when no manager is available, a
 * receiver for the connectivity-change broadcast. It keeps a runnable that undoes that
 * registration. Both shutdownNow forms run and clear that runnable under the lock before
 * delegating.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import io.grpc.ConnectivityState;

public final class NetworkStateChannel extends ChannelBase {
   public final Context context;
   public final ChannelBase delegate;
   /**
    * Guards unregisterRunnable so that shutdown calls from different threads run it at most once.
    */
   public final Object lock;
   public final ConnectivityManager connectivityManager;
   /**
    * Undoes the registration made in registerNetworkCallback. It is null when no context was
    * given, when registration threw, or after it has run.
    */
   public Runnable unregisterRunnable;

   public NetworkStateChannel(ChannelBase delegate, Context context) {
      this.delegate = delegate;
      this.context = context;
      this.lock = new Object();
      if (context != null) {
         this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

         // A SecurityException from registering is dropped, so the channel is still built, only
         // with no listener.
         try {
            this.registerNetworkCallback();
         } catch (SecurityException ignored) {
         }
      } else {
         this.connectivityManager = null;
      }

   }

   /**
    * Every call and state query goes to the delegate unchanged; only the shutdownNow forms add
    * work.
    */
   @Override
   public RpcCall newCall(io.grpc.MethodDescriptor methodDescriptor, RpcOptions options) {
      return this.delegate.newCall(methodDescriptor, options);
   }

   @Override
   public boolean awaitTermination(long timeout) throws InterruptedException {
      return this.delegate.awaitTermination(timeout);
   }

   @Override
   public void shutdown() {
      this.delegate.shutdown();
   }

   @Override
   public ConnectivityState getState() {
      return this.delegate.getState();
   }

   @Override
   public void notifyWhenStateChanged(ConnectivityState source, Runnable callback) {
      this.delegate.notifyWhenStateChanged(source, callback);
   }

   @Override
   public String authority() {
      return this.delegate.authority();
   }

   @Override
   public ChannelBase shutdownNow() {
      synchronized (this.lock) {
         Runnable unregister = this.unregisterRunnable;
         if (unregister != null) {
            unregister.run();
            this.unregisterRunnable = null;
         }
      }

      return this.delegate.shutdownNow();
   }

   @Override
   public ChannelBase shutdownNowWrapped() {
      synchronized (this.lock) {
         Runnable unregister = this.unregisterRunnable;
         if (unregister != null) {
            unregister.run();
            this.unregisterRunnable = null;
         }
      }

      return this.delegate.shutdownNowWrapped();
   }

   public final void registerNetworkCallback() {
      ConnectivityManager manager = this.connectivityManager;
      Runnable unregister;
      if (manager != null) {
         NetworkCallbackAdapter callback = new NetworkCallbackAdapter(this, (byte) 0);
         manager.registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) callback);
         // The runnable keeps the registered callback so the same object can be unregistered
         // later; the receiver branch does the same with its receiver.
         unregister = new DispatchRunnable3(this, callback, false, (byte) 6);
      } else {
         // Without a connectivity manager, fall back to the connectivity broadcast
         BroadcastReceiver receiver = new ConnectivityReceiver(this);
         IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
         this.context.registerReceiver(receiver, intentFilter);
         unregister = new DispatchRunnable3(this, receiver, false, (byte) 7);
      }

      this.unregisterRunnable = unregister;
   }
}
