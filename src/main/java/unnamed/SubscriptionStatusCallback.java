package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleStoreSubscriptionStatus;

public final class SubscriptionStatusCallback implements ReceiveCustomerInfoCallback {
	public final pe4 action;
	
	public SubscriptionStatusCallback(pe4 action) {this.action = action;}
	
	/**
	 * Errors reach action as a null status, so action must accept null.
	 */
	@Override
	public final void onError(PurchasesError error) {
		error.getClass();
		action.invoke(null);
	}
	
	@Override
	public final void onReceived(CustomerInfo customerInfo) {
		// Throws NullPointerException on a null customerInfo before any status is built.
		customerInfo.getClass();
		RoyaleStoreSubscriptionStatus.Companion.getClass();
		RoyaleStoreSubscriptionStatus companion =
				RoyaleStoreSubscriptionStatus.Companion.createFromCustomerInfo(customerInfo);
		action.invoke(companion);
	}
}
