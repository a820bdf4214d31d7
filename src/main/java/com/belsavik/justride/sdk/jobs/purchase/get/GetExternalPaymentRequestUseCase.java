/*
 * Builds one external payment request per use case instance. The factory fixes the shared
 * dependencies and the brand id, create binds a finalised order id, and execute reads that order
 * from the session cache. It then gets the wallet id, the login status and a purchase token, in
 * that order, and the first failure stops the chain, so a missing order never leads to a token
 * request. Every failure comes back as a purchase failure result. The request is assembled with
 * ExternalPaymentRequestBuilder only once all inputs are in hand.
 */
package com.belsavik.justride.sdk.jobs.purchase.get;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.purchase.finalise.PurchaseUtils;
import com.belsavik.justride.sdk.jobs.token.get.GetTokenJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequest;
import com.belsavik.justride.sdk.models.purchase.ExternalPaymentRequestBuilder;
import com.belsavik.justride.sdk.models.purchase.LineItem;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.state.FinalisedOrdersCache;

/**
 * Makes the request an outside payment (the app's own payment page) sends to pay a finalised
 * order: the amount due, the order's products (its stations as in a card purchase), a new request
 * reference, the purchaser (wallet and account, if signed in), the full brand id of the order's
 * sub-brand and a purchase (MPG) token from the server that authorises the payment. The request
 * model has no place for the requested transport, so it is not sent.
 */
public class GetExternalPaymentRequestUseCase implements UseCase<ExternalPaymentRequest> {

    private final FinalisedOrdersCache finalisedOrdersCache;
    private final GetWalletIdUseCase getWalletIdUseCase;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final GetTokenJob getTokenJob;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    /**
     * The brand id without a sub-brand; execute may add the order's sub-brand to it.
     */
    private final String brandId;
    /**
     * Fixed per instance by Factory.create and looked up on each execute, not at construction, so
     * the cache is read as it stands when the request is built.
     */
    private final String finalisedOrderId;

    /* package */ GetExternalPaymentRequestUseCase(final FinalisedOrdersCache finalisedOrdersCache,
                                                   final GetWalletIdUseCase getWalletIdUseCase,
                                                   final GetLoginStatusUseCase getLoginStatusUseCase,
                                                   final GetTokenJob getTokenJob,
                                                   final PlatformUUIDGenerator platformUUIDGenerator,
                                                   final String brandId,
                                                   final String finalisedOrderId) {
        this.finalisedOrdersCache = finalisedOrdersCache;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.getTokenJob = getTokenJob;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.brandId = brandId;
        this.finalisedOrderId = finalisedOrderId;
    }

    @Override
    public JobResult<ExternalPaymentRequest> execute() {
        // A null from the cache means no order with this id was finalised; the call fails with
        // CODE_NO_FINALISED_ORDER_FOUND before any other lookup.
        final FinalisedOrderInternal finalisedOrder = finalisedOrdersCache.getFinalisedOrderById(finalisedOrderId);
        if (finalisedOrder == null) {
            return PurchaseError.errorAsFailureResult(new PurchaseError(PurchaseError.CODE_NO_FINALISED_ORDER_FOUND,
                    "No finalised order found with given ID"));
        }
        final JobResult<String> walletId = getWalletIdUseCase.execute();
        if (walletId.hasFailed()) {
            return PurchaseError.errorAsFailureResult(walletId.getFailure());
        }
        // Login status is used only for the account id in the user identity, taken through
        // PurchaseUtils.getAccountIdNullSafe.
        final JobResult<LoginStatus> loginStatus = getLoginStatusUseCase.execute();
        if (loginStatus.hasFailed()) {
            return PurchaseError.errorAsFailureResult(loginStatus.getFailure());
        }
        // The token is the last lookup, so it is never fetched when the order, wallet id or login
        // status is missing; on failure the original error is kept inside
        // CODE_COULD_NOT_GET_TOKEN.
        final JobResult<String> token = getTokenJob.getMPGToken();
        if (token.hasFailed()) {
            return PurchaseError.errorAsFailureResult(new PurchaseError(PurchaseError.CODE_COULD_NOT_GET_TOKEN,
                    "Could not get token", token.getFailure()));
        }
        // Station ids are sent only when both origin and destination exist; with just one of them,
        // both go in as null.
        final boolean hasStations = finalisedOrder.getOriginStation() != null && finalisedOrder.getDestinationStation() != null;
        String subBrandId = null;
        // Only the first line item is read, and its product's sub-brand stands for the whole
        // order. With no line items the loop body never runs and subBrandId stays null.
        for (final LineItem lineItem : finalisedOrder.getLineItems()) {
            subBrandId = lineItem.getProduct().getSubBrandId();
            break;
        }
        // The full brand id joins brand and sub-brand with a hyphen: brand "b" with sub-brand "s"
        // gives "b-s", while a null or empty sub-brand leaves "b". Each execute draws a new random
        // UUID as the request reference, so two runs of the same use case give different
        // references.
        return JobResult.successResult(new ExternalPaymentRequestBuilder()
                .setAmount(finalisedOrder.getPaymentDue())
                .setProducts(hasStations ? finalisedOrder.getOriginStation().getStationId() : null,
                        hasStations ? finalisedOrder.getDestinationStation().getStationId() : null,
                        finalisedOrder.getLineItems(), null)
                .setRequestReference(platformUUIDGenerator.randomUUID())
                .setUserIdentity(walletId.getSuccess(), PurchaseUtils.getAccountIdNullSafe(loginStatus.getSuccess()))
                .setFullBrandId(StringUtils.isEmpty(subBrandId) ? brandId : brandId + "-" + subBrandId)
                .setPaymentAuthorisationToken(token.getSuccess())
                .build());
    }

    /**
     * Builds a new use case for each request.
     */
    public static class Factory {

        /**
         * Shared by every use case this factory creates; only the finalised order id differs
         * between them.
         */
        private final FinalisedOrdersCache finalisedOrdersCache;
        private final GetWalletIdUseCase getWalletIdUseCase;
        private final GetLoginStatusUseCase getLoginStatusUseCase;
        private final GetTokenJob getTokenJob;
        private final PlatformUUIDGenerator platformUUIDGenerator;
        private final String brandId;

        public Factory(final FinalisedOrdersCache finalisedOrdersCache, final GetWalletIdUseCase getWalletIdUseCase,
                       final GetLoginStatusUseCase getLoginStatusUseCase, final GetTokenJob getTokenJob,
                       final PlatformUUIDGenerator platformUUIDGenerator, final String brandId) {
            this.finalisedOrdersCache = finalisedOrdersCache;
            this.getWalletIdUseCase = getWalletIdUseCase;
            this.getLoginStatusUseCase = getLoginStatusUseCase;
            this.getTokenJob = getTokenJob;
            this.platformUUIDGenerator = platformUUIDGenerator;
            this.brandId = brandId;
        }

        /**
         * The requested transport has no place in the request (see the class), so it is not kept.
         */
        public GetExternalPaymentRequestUseCase create(final String finalisedOrderId, final String requestedTransport) {
            return new GetExternalPaymentRequestUseCase(finalisedOrdersCache, getWalletIdUseCase, getLoginStatusUseCase,
                    getTokenJob, platformUUIDGenerator, brandId, finalisedOrderId);
        }
    }
}
