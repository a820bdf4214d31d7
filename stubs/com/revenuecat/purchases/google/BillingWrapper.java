// Stand-in for RevenueCat's com.revenuecat.purchases.google.BillingWrapper (the Play billing wrapper), under the minified
// names of the tasks built files post for it. Billing answers unpaid here; the error task hands its error on.
package com.revenuecat.purchases.google;

import com.revenuecat.purchases.PurchasesError;

import unnamed.Action1;

public final class BillingWrapper {
    /** The posted request task (minified name): the waiting request runs with this wrapper. */
    public static void d(unnamed.BillingRequestCallback request, BillingWrapper wrapper) {
        request.invoke(wrapper);
    }

    /** The posted error task (minified name): the error goes to the callback waiting for it. */
    public static void e(Action1 onError, PurchasesError error) {
        onError.invoke(error);
    }
}
