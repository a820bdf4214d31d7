package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;

/**
 * Holds the result of the prepare step: the finalised order, login status and app id used to build
 * a purchase request. The fields are set only in the constructor.
 */
public class PaymentVariables {
    private FinalisedOrder finalisedOrder;
    private LoginStatus loginStatus;
    private String appId;

    public PaymentVariables(FinalisedOrder finalisedOrder, LoginStatus loginStatus, String appId) {
        this.finalisedOrder = finalisedOrder;
        this.loginStatus = loginStatus;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public FinalisedOrder getFinalisedOrder() {
        return finalisedOrder;
    }

    public LoginStatus getLoginStatus() {
        return loginStatus;
    }
}
