/*
 * Carries the success value of PrepareForPaymentJob to the completion jobs: the finalised order,
 * the user's login status and the app id. There are no setters, so the values stay as the
 * constructor set them.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;

public class PaymentVariables {
    private FinalisedOrderInternal finalisedOrder;
    private LoginStatus loginStatus;
    private String appId;

    public PaymentVariables(FinalisedOrderInternal finalisedOrder, LoginStatus loginStatus, String appId) {
        this.finalisedOrder = finalisedOrder;
        this.loginStatus = loginStatus;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public FinalisedOrderInternal getFinalisedOrderInternal() {
        return finalisedOrder;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }
}
