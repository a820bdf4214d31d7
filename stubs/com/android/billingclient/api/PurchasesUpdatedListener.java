// Stand-in for Google Play Billing's PurchasesUpdatedListener: told of the result of a purchase flow and
// the purchases it made. No billing service calls it here.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
