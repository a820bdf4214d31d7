/*
 * Runnable that runs a stored action in one of several ways chosen by kind. Kinds 0 to 5 and 13
 * invoke the action directly on the running thread. Kinds 6 to 12, 14 and 15 hand it to a specific
 * static helper in the purchases library. Any other value, whether above 15 or negative, goes to
 * WebPurchaseRedemptionHelper.a. Apart from the kind and the action, the runnable holds no state,
 * so the thread is whichever one runs it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.CustomerInfoUpdateHandler;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsSynchronizer;
import com.revenuecat.purchases.common.diagnostics.DiagnosticsTracker;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.revenuecat.purchases.deeplinks.WebPurchaseRedemptionHelper;
import com.revenuecat.purchases.identity.IdentityManager;

public final class PurchaseCallbackRunnable implements Runnable {
   public final byte kind;
   public final Function0 action;

   public PurchaseCallbackRunnable(Function0 action, byte kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Function0 action = this.action;
      switch (kind) {
         case 0:
            action.invoke();
            return;
         case 1:
            action.invoke();
            return;
         case 2:
            action.invoke();
            return;
         case 3:
            action.invoke();
            return;
         case 4:
            action.invoke();
            return;
         case 5:
            action.invoke();
            return;
         case 6:
            CustomerInfoHelper.a(action);
            return;
         case 7:
            CustomerInfoUpdateHandler.a(action);
            return;
         case 8:
            DiagnosticsSynchronizer.a(action);
            return;
         case 9:
            DiagnosticsTracker.a(action);
            return;
         case 10:
            EventsManager.a(action);
            return;
         case 11:
            IdentityManager.a(action);
            return;
         case 12:
            OfferingsManager.a(action);
            return;
         case 13:
            action.invoke();
            return;
         case 14:
            // Kinds 14 and 15 use two different entry points of PurchasesOrchestrator, b and a, so
            // swapping these values changes which one receives the action.
            PurchasesOrchestrator.b(action);
            return;
         case 15:
            PurchasesOrchestrator.a(action);
            return;
         default:
            WebPurchaseRedemptionHelper.a(action);
      }
   }
}
