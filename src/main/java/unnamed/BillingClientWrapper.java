/*
 * Abstract billing-client contract. Acknowledgement, consumption and product or purchase queries
 * report through callbacks, while purchase and subscription flows start from an Activity and
 * return a BillingOutcome at once. setListener and endConnection manage the client's listener and
 * connection.
 */
package unnamed;

import android.app.Activity;

public abstract class BillingClientWrapper {
   public abstract void acknowledgePurchase(AcknowledgeRequest request, AcknowledgeCallback callback);

   public abstract void consumePurchase(ConsumeRequest request, ConsumeCallback callback);

   public abstract void endConnection();

   public abstract BillingOutcome getPurchaseDetails(String value);

   public abstract BillingOutcome launchPurchaseFlow(Activity activity, PurchaseFlowOptions options);

   public abstract BillingOutcome launchSubscriptionFlow(Activity activity, ImmutableSetList list, com.revenuecat.purchases.google.a callback);

   public abstract void queryProductDetails(ProductDetailsQuery query, com.revenuecat.purchases.google.usecase.a callback);

   public abstract void queryPurchases(SemaphorePermit permit, com.revenuecat.purchases.google.usecase.a callback);

   public abstract void setListener(BillingStateListener listener);
}
