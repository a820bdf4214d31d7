// Stand-in for RevenueCat's com.revenuecat.purchases.amazon.handler.UserDataHandler, which asks the Amazon store for
// the user. There is no store here, so no request is ever pending, and the timeout built files run (under its
// minified name) finds none to fail.
package com.revenuecat.purchases.amazon.handler;

import com.amazon.device.iap.model.RequestId;

public final class UserDataHandler {
    public static void a(UserDataHandler handler, RequestId requestId) {
    }
}
