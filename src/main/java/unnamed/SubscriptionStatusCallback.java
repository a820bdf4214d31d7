/*
 * Adapts a RevenueCat customer-info callback to a single function: success passes a status derived
 * from CustomerInfo, and failure passes null.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleStoreSubscriptionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionStatusCallback implements ReceiveCustomerInfoCallback {
	public final Function1<RoyaleStoreSubscriptionStatus, Unit> action;
	
	public SubscriptionStatusCallback(Function1<RoyaleStoreSubscriptionStatus, Unit> action) {this.action = action;}
	
	@Override
	public final void onError(PurchasesError error) {
		// The error is only null-checked and its details are dropped, so callers see failure only
		// as a null status.
		error.getClass();
		action.invoke(null);
	}
	
	@Override
	public final void onReceived(CustomerInfo customerInfo) {
		// A null customerInfo throws NullPointerException here, before fromCustomerInfo is
		// reached.
		customerInfo.getClass();
		RoyaleStoreSubscriptionStatus.Companion.getClass();
		RoyaleStoreSubscriptionStatus companion =
				RoyaleStoreSubscriptionStatus.fromCustomerInfo(customerInfo);
		action.invoke(companion);
	}
}
