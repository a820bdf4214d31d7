/*
 * Finishes a pending service connection by turning the received binder into the client's service
 * interface, registering the client's death recipient, then draining the tasks queued while
 * binding. A failed linkToDeath is only logged, so the service stays set and queued tasks still
 * run.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathLinker extends BinderLinkerBase {
   public final BinderHolder holder;
   public final IBinder binder;

   public BinderDeathLinker(BinderHolder holder, IBinder binder) {
      this.holder = holder;
      this.binder = binder;
   }

   @Override
   public final void linkBinder() {
      ServiceClient client = (ServiceClient) holder.owner;
      client.service = (IInterface) client.binderConverter.asInterface(binder);
      ServiceLogger logger = client.logger;
      logger.info("linkToDeath");
      try {
         client.service.asBinder().linkToDeath(client.deathRecipient, 0);
      } catch (RemoteException e) {
         logger.error(e, "linkToDeath failed");
      }
      // If a task throws, later tasks do not run and the list is not cleared.
      client.bindingInProgress = false;
      // Run the work queued while the service was not yet bound
      for (Runnable runnable : (ArrayList<Runnable>) client.pendingTasks) {
         runnable.run();
      }
      client.pendingTasks.clear();
   }
}
