// Stands in for RevenueCat's PaywallAssetWarming with the minified body of its warm-up task.
// Paywalls are hosted; there is nothing to fetch ahead here.
package com.revenuecat.purchases.paywalls;

public final class PaywallAssetWarming {
    /** Fetches the paywall's images and fonts ahead of time (minified name): nothing is fetched here. */
    public static void b(PaywallAssetWarming warming) {
    }
}
