/*
 * A Binder stub that receives module install status updates across processes and passes each one
 * to the stored ListenerHolder. zaa unpacks the transaction and queues the notification.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public final class ModuleInstallStatusStub extends zab {
   public final com.google.android.gms.common.api.internal.ListenerHolder listener;

   public ModuleInstallStatusStub(com.google.android.gms.common.api.internal.ListenerHolder listener) {
      // The descriptor string must match the remote listener interface, or incoming transactions
      // will not reach this stub.
      super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener");
      this.listener = listener;
   }

   @Override
   public final boolean zaa(int code, Parcel data, Parcel reply, int flags) {
      // transaction 1 carries a status update
      if (code == 1) {
         ModuleInstallStatusUpdate update = (ModuleInstallStatusUpdate)zac.zaa(data, ModuleInstallStatusUpdate.CREATOR);
         zac.zad(data);
         TaggedMultiListener notifier = new TaggedMultiListener(this, update);
         // The holder delivers the notifier, which carries both this stub and the update.
         this.listener.notifyListener(notifier);
         return true;
      } else {
         // Returning false for any other code marks the transaction as not handled.
         return false;
      }
   }
}
