/*
 * Whenever RevenueCat reports updated customer info, asks TransitLib to refresh the Royale store
 * subscription status; the info is only null-checked and is otherwise unused.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener;
import com.calvalio.droid.shared.data.TransitLib;

public final class RoyaleSubscriptionListener implements UpdatedCustomerInfoListener {
    @Override // com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
    public final void onReceived(CustomerInfo customerInfo) {
        customerInfo.getClass();
        TransitLib.refreshRoyaleStoreSubscriptionStatus();
    }
}
