// Stands in for RevenueCat's SimulatedStoreBillingWrapper with the minified body of its
// connection task. Billing answers unpaid here, so there is no store to connect to.
package com.revenuecat.purchases.simulatedstore;

public final class SimulatedStoreBillingWrapper {
    /** Connects to the simulated store (minified name): nothing connects here. */
    public static void a(SimulatedStoreBillingWrapper wrapper) {
    }
}
