package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.UnreachableServerJob;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.PaymentOption;

import java.util.List;

/**
 * Asks the server which payment options the rider has for an amount due under a sub-brand. The
 * request goes to {@link UnreachableServerJob}, the stand-in for the SDK's server.
 */
public class GetPaymentOptionsInternalJob {

    public JobResult<List<PaymentOption>> getPaymentOptions(final LoginStatus loginStatus, final String subBrandId, final Integer amountDue) {
        return new UnreachableServerJob<List<PaymentOption>>().execute();
    }
}
