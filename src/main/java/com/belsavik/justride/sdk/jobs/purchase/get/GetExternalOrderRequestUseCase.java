package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseUtils;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.ExternalOrderRequest;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.models.purchase.UserIdentity;

/**
 * Makes the request an outside order system sends to provision an order: its chosen lines as order
 * items, the purchaser (wallet and account, if signed in) and the signed-in rider's email address
 * (none when signed out). The request model has no place for the requested transport, so it is not
 * sent.
 */
public class GetExternalOrderRequestUseCase implements UseCase<ExternalOrderRequest> {

    private final GetWalletIdUseCase getWalletIdUseCase;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final OrderSummary orderSummary;

    /* package */ GetExternalOrderRequestUseCase(final GetWalletIdUseCase getWalletIdUseCase,
                                                 final GetLoginStatusUseCase getLoginStatusUseCase,
                                                 final OrderSummary orderSummary) {
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.orderSummary = orderSummary;
    }

    @Override
    public JobResult<ExternalOrderRequest> execute() {
        final JobResult<String> walletId = getWalletIdUseCase.execute();
        if (walletId.hasFailed()) {
            return PurchaseError.errorAsFailureResult(walletId.getFailure());
        }
        final JobResult<LoginStatus> loginStatus = getLoginStatusUseCase.execute();
        if (loginStatus.hasFailed()) {
            return PurchaseError.errorAsFailureResult(loginStatus.getFailure());
        }
        final LoginStatus status = loginStatus.getSuccess();
        return JobResult.successResult(new ExternalOrderRequest(
                new OrderItemListFactory().create(orderSummary.getLineItems()),
                new UserIdentity(walletId.getSuccess(), PurchaseUtils.getAccountIdNullSafe(status)),
                status.getUserAccount() != null ? status.getUserAccount().getEmailAddress() : null));
    }

    /**
     * Builds a new use case for each request.
     */
    public static class Factory {

        private final GetWalletIdUseCase getWalletIdUseCase;
        private final GetLoginStatusUseCase getLoginStatusUseCase;

        public Factory(final GetWalletIdUseCase getWalletIdUseCase, final GetLoginStatusUseCase getLoginStatusUseCase) {
            this.getWalletIdUseCase = getWalletIdUseCase;
            this.getLoginStatusUseCase = getLoginStatusUseCase;
        }

        /**
         * The requested transport has no place in the request (see the class), so it is not kept.
         */
        public GetExternalOrderRequestUseCase create(final OrderSummary orderSummary, final String requestedTransport) {
            return new GetExternalOrderRequestUseCase(getWalletIdUseCase, getLoginStatusUseCase, orderSummary);
        }
    }
}
