package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleStoreSubscriptionStatus;

import kotlin.jvm.functions.Function1;

/**
 * Hands the subscription status read from RevenueCat's customer info to the callback. Errors reach
 * the callback as a null status.
 */
public final class CustomerInfoCallback implements ReceiveCustomerInfoCallback {
    public final Function1 callback;

    public CustomerInfoCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onError(PurchasesError error) {
        callback.invoke(null);
    }

    @Override
    public void onReceived(CustomerInfo customerInfo) {
        callback.invoke(RoyaleStoreSubscriptionStatus.Companion.fromCustomerInfo(customerInfo));
    }
}
