// Stand-in for RevenueCat's com.revenuecat.purchases.amazon.handler.ProductDataHandler, which asks the Amazon store for
// products. There is no store here, so no request is ever pending, and the timeout built files run (under its
// minified name) finds none to fail.
package com.revenuecat.purchases.amazon.handler;

import com.amazon.device.iap.model.RequestId;

public final class ProductDataHandler {
    public static void a(ProductDataHandler handler, RequestId requestId) {
    }
}
