// Stand-in for RevenueCat's PurchasesOrchestrator, of which built files only reach its companion's
// handler of store purchase updates (minified a). There is no store here: an update buys nothing, so
// the handler keeps nothing and the customer stays unpaid.
package com.revenuecat.purchases;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class PurchasesOrchestrator {
    public static final class Companion {
        public void a(BillingResult billingResult, List purchases) {
        }
    }
}
