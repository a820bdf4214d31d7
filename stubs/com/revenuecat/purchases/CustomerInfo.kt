// Stand-in for RevenueCat: com.revenuecat.purchases.CustomerInfo. The only customer is unpaid: no active
// subscription.
package com.revenuecat.purchases

class CustomerInfo(val activeSubscriptions: Set<String>) {
    companion object {
        val UNPAID = CustomerInfo(emptySet())
    }
}
