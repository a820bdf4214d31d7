/*
 * Completes payment for a finalised order using a stored card token plus a security code. execute
 * runs a fixed sequence of guard checks, and each one returns a failed JobResult holding a
 * PurchaseError at the first problem. It then fetches the wallet ID and login status, builds a
 * PurchaseRequest with PurchaseRequestBuilder and sends it through a job from
 * MakePurchaseJob.Factory. OrderProgressStore is told the payment was initiated before that call,
 * and that it succeeded or failed after it. The nested Factory holds the shared collaborators and
 * binds them to the per-purchase arguments.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseRequest;
import com.belsavik.justride.sdk.internal.models.purchase.PurchaseResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.config.PurchaseModes;
import com.belsavik.justride.sdk.jobs.network.HttpErrorMapper;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.models.purchase.SavedCard;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.state.FinalisedOrders;

/**
 * Finalises the purchase with a previously saved card.
 */
public class CompletePurchaseWithSavedCardUseCase implements UseCase<Void> {

    /**
     * Collaborators injected once through Factory and shared by every use case it creates.
     */
    private final PurchaseModes purchaseModes;
    private final FinalisedOrders finalisedOrders;
    private final MakePurchaseJob.Factory makePurchaseJobFactory;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final GetWalletIdUseCase getWalletIdUseCase;
    private final OrderProgressStore orderProgressStore;
    private final ApiEntitlements apiEntitlements;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    /**
     * Per-purchase inputs from Factory.create; emailAddress and purchaseOptions may be null, and
     * both cases are handled below.
     */
    private final String finalisedOrderId;
    private final String token;
    private final String securityCode;
    private final String emailAddress;
    private final PurchaseOptions purchaseOptions;

    CompletePurchaseWithSavedCardUseCase(PurchaseModes purchaseModes,
            FinalisedOrders finalisedOrders,
            MakePurchaseJob.Factory makePurchaseJobFactory,
            GetLoginStatusUseCase getLoginStatusUseCase,
            GetWalletIdUseCase getWalletIdUseCase,
            OrderProgressStore orderProgressStore,
            ApiEntitlements apiEntitlements,
            PlatformUUIDGenerator platformUUIDGenerator,
            String finalisedOrderId,
            String token,
            String securityCode,
            String emailAddress,
            PurchaseOptions purchaseOptions) {
        this.purchaseModes = purchaseModes;
        this.finalisedOrders = finalisedOrders;
        this.makePurchaseJobFactory = makePurchaseJobFactory;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.orderProgressStore = orderProgressStore;
        this.apiEntitlements = apiEntitlements;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.finalisedOrderId = finalisedOrderId;
        this.token = token;
        this.securityCode = securityCode;
        this.emailAddress = emailAddress;
        this.purchaseOptions = purchaseOptions;
    }

    @Override
    public JobResult<Void> execute() {
        // Only run the pay with saved card API when that API is available.
        if (!purchaseModes.isSDKPurchaseModeAvailable()) {
            return notifyError(PurchaseError.CODE_PAY_WITH_SAVED_CARD_IS_NOT_AVAILABLE,
                    "The pay with saved card API is not available with the provided configuration.");
        }

        // A purchase date in the options is accepted only when the entitlement is granted; with no
        // options or no date the check passes whatever the entitlement.
        if (isEffectivePurchaseDateSet(purchaseOptions) && !apiEntitlements.hasEffectivePurchaseDate()) {
            return notifyError(PurchaseError.CODE_EFFECTIVE_PURCHASE_DATE_ENTITLEMENT_NEEDED,
                    "The api entitlement effective-purchase-date is required to perform a purchase with a specified date");
        }

        // Lookup uses the ID given to Factory.create; a missing order stops the purchase before
        // any network call.
        final FinalisedOrder finalisedOrder = finalisedOrders.getFinalisedOrderById(finalisedOrderId);
        if (finalisedOrder == null) {
            return notifyError(PurchaseError.CODE_NO_FINALISED_ORDER_FOUND,
                    "No finalised order found with given ID");
        }
        // Token validation
        if (StringUtils.isEmpty(token)) {
            return notifyError(PurchaseError.CODE_SAVED_CARD_TOKEN_REQUIRED,
                    "Saved card token is required.");
        }
        // Emptiness is checked before format, so an empty code reports CODE_SECURITY_CODE_REQUIRED
        // rather than a format error.
        if (StringUtils.isEmpty(securityCode)) {
            return notifyError(PurchaseError.CODE_SECURITY_CODE_REQUIRED,
                    "Security code required to complete purchase.");
        }
        if (!StringUtils.isDigits(securityCode)) {
            return notifyError(PurchaseError.CODE_SECURITY_CODE_FORMAT_INCORRECT,
                    "Security code must consist of digits only.");
        } else if (securityCode.length() < 3 || securityCode.length() > 4) {
            // Length is checked only after the digit check passes, so "12a" gets the format code
            // and "12" gets the length code, while "123" and "1234" pass and "12345" does not.
            return notifyError(PurchaseError.CODE_SECURITY_CODE_LENGTH_INCORRECT,
                    "Security code must be 3-4 digits.");
        }

        // Get wallet ID
        final JobResult<String> walletIdResult = getWalletIdUseCase.execute();
        // The wallet ID is fetched first; if it fails, login status is never requested.
        if (walletIdResult.hasFailed()) {
            // Errors from other use cases go through notifyError(Error), which keeps
            // purchase-domain errors and wraps the rest.
            return notifyError(walletIdResult.getFailure());
        }

        // Get login status, which carries the account ID
        JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();
        if (loginStatusResult.hasFailed()) {
            return notifyError(loginStatusResult.getFailure());
        }

        final LoginStatus loginStatus = loginStatusResult.getSuccess();
        // A logged-in user needs no email, but a logged-out user must have supplied a non-empty
        // one.
        if (!isEmailAddressAvailable(loginStatus)) {
            return notifyError(PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED,
                    "Email address required to complete purchase.");
        }

        // Make the purchase
        final String walletId = walletIdResult.getSuccess();
        SavedCard savedCard = new SavedCard(token, securityCode);
        Integer originStationId = null;
        Integer destinationStationId = null;
        // Station IDs are sent only as a pair: an order with an origin but no destination leaves
        // both IDs null.
        if (finalisedOrder.getOriginStation() != null && finalisedOrder.getDestinationStation() != null) {
            originStationId = finalisedOrder.getOriginStation().getStationId();
            destinationStationId = finalisedOrder.getDestinationStation().getStationId();
        }

        // The email is forwarded only when logged out; for a logged-in user it is dropped even if
        // one was given.
        String emailOrNull = !loginStatus.isLoggedIn()
                ? emailAddress
                : null;

        // The payment due is used both as the request total and as the amount of the single
        // saved-card payment, so that one payment covers the whole order. Each execute call
        // generates a new UUID reference.
        PurchaseRequest purchaseRequest = new PurchaseRequestBuilder()
                .setUserIdentity(walletId, getAccountIdNullSafe(loginStatus))
                .setRequestReference(platformUUIDGenerator.generateUUID())
                .setAmount(finalisedOrder.getPaymentDue())
                .setProducts(originStationId,
                             destinationStationId,
                             finalisedOrder.getLineItems(),
                             emailOrNull,
                             getEffectivePurchaseDateUTCTime(purchaseOptions))
                .addSavedCard(finalisedOrder.getPaymentDue(), savedCard)
                .build();
        // Progress is marked before the purchase call; if marking fails, its result is returned as
        // is and no purchase is attempted.
        JobResult<Void> initiatePaymentResult = orderProgressStore.initiatePayment(finalisedOrderId);
        if (initiatePaymentResult.hasFailed()) {
            return initiatePaymentResult;
        }

        // The sub-brand ID comes from the first line item's product, so this step requires at
        // least one line item.
        JobResult<PurchaseResponse> purchaseResult = makePurchaseJobFactory
            .create(finalisedOrder.getLineItems().get(0).getProduct().getSubBrandId(), purchaseRequest).execute();

        if (purchaseResult.hasFailed()) {
            // The failure is recorded in the progress store before the HTTP error is mapped; the
            // result of failPayment is not inspected.
            orderProgressStore.failPayment(finalisedOrderId);
            return notifyHttpError(purchaseResult.getFailure());
        }

        orderProgressStore.succeedPayment(finalisedOrderId);

        // A Void success carries neither a value nor a failure.
        return new JobResult<>(null, null);
    }

    /**
     * Returns the date's getTime() value, or null when the options or the date are absent, so
     * setProducts then receives null.
     */
    private Long getEffectivePurchaseDateUTCTime(PurchaseOptions purchaseOptions) {
        if (isEffectivePurchaseDateSet(purchaseOptions)) {
            return purchaseOptions.getEffectivePurchaseDate().getTime();
        }
        return null;
    }

    private boolean isEffectivePurchaseDateSet(PurchaseOptions purchaseOptions) {
        return purchaseOptions != null && purchaseOptions.getEffectivePurchaseDate() != null;
    }

    /**
     * A login status without a user account yields a null account ID for the user identity.
     */
    private String getAccountIdNullSafe(LoginStatus loginStatus) {
        return loginStatus.getUserAccount() == null ? null : loginStatus.getUserAccount().getAccountId();
    }

    private boolean isEmailAddressAvailable(LoginStatus loginStatus) {
        return loginStatus.isLoggedIn() || !StringUtils.isEmpty(emailAddress);
    }

    private JobResult<Void> notifyError(Integer code, String message) {
        PurchaseError error = new PurchaseError(code, message);
        return new JobResult<>(null, error);
    }

    /**
     * Errors already in the "purchase" domain pass through unchanged. An error from another
     * domain, such as a wallet or login failure, is wrapped as CODE_UNEXPECTED_ERROR with the
     * original kept inside.
     */
    private JobResult<Void> notifyError(Error error) {
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }
        PurchaseError purchaseError = new PurchaseError(
                PurchaseError.CODE_UNEXPECTED_ERROR, "Unexpected error", error);
        return new JobResult<>(null, purchaseError);
    }

    private JobResult<Void> notifyHttpError(Error error) {
        // A new mapper bound to the "purchase" domain converts the purchase job's failure on each
        // call.
        final HttpErrorMapper httpErrorMapper = new HttpErrorMapper.Builder("purchase").build();
        return new JobResult<Void>(null, httpErrorMapper.mapError(error));
    }

    /**
     * For injecting a {@link CompletePurchaseWithSavedCardUseCase}.
     */
    public static class Factory {

        private final PurchaseModes purchaseModes;
        private final FinalisedOrders finalisedOrders;
        private final MakePurchaseJob.Factory makePurchaseJobFactory;
        private final GetLoginStatusUseCase getLoginStatusUseCase;
        private final GetWalletIdUseCase getWalletIdUseCase;
        private final OrderProgressStore orderProgressStore;
        private final ApiEntitlements apiEntitlements;
        private final PlatformUUIDGenerator platformUUIDGenerator;

        public Factory(PurchaseModes purchaseModes,
                FinalisedOrders finalisedOrders,
                MakePurchaseJob.Factory makePurchaseJobFactory,
                GetLoginStatusUseCase getLoginStatusUseCase,
                GetWalletIdUseCase getWalletIdUseCase,
                OrderProgressStore orderProgressStore,
                ApiEntitlements apiEntitlements,
                PlatformUUIDGenerator platformUUIDGenerator) {
            this.purchaseModes = purchaseModes;
            this.finalisedOrders = finalisedOrders;
            this.makePurchaseJobFactory = makePurchaseJobFactory;
            this.getLoginStatusUseCase = getLoginStatusUseCase;
            this.getWalletIdUseCase = getWalletIdUseCase;
            this.orderProgressStore = orderProgressStore;
            this.apiEntitlements = apiEntitlements;
            this.platformUUIDGenerator = platformUUIDGenerator;
        }

        /**
         * @param emailAddress optional, may be null. Required only when the user is not logged in.
         */
        public CompletePurchaseWithSavedCardUseCase create(String finalisedOrderId,
                String token,
                String securityCode,
                String emailAddress,
                PurchaseOptions purchaseOptions) {
            // Each call builds a new use case over the same collaborators; the five arguments are
            // validated in execute, not here.
            return new CompletePurchaseWithSavedCardUseCase(purchaseModes,
                    finalisedOrders,
                    makePurchaseJobFactory,
                    getLoginStatusUseCase,
                    getWalletIdUseCase,
                    orderProgressStore,
                    apiEntitlements,
                    platformUUIDGenerator,
                    finalisedOrderId,
                    token,
                    securityCode,
                    emailAddress,
                    purchaseOptions
            );
        }

    }

}
