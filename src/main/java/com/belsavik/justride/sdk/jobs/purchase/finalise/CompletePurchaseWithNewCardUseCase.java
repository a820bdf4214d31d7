/*
 * Completes payment for a previously finalised order with card details entered fresh, returning an
 * empty JobResult on success or one carrying an error. execute checks the configuration and the
 * effective-date entitlement, looks the order up in FinalisedOrders, then validates the card and
 * contact fields in a fixed order and stops at the first failure. It then fetches the wallet id
 * and builds a PurchaseRequest. It marks the order's payment as initiated in OrderProgressStore,
 * runs a MakePurchaseJob, and records failure or success in the same store. The nested Factory
 * holds the shared collaborators, and each create call binds them to one set of card details.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.exception.helpers.LuhnAlgorithmException;
import com.belsavik.justride.sdk.helpers.LuhnAlgorithm;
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
import com.belsavik.justride.sdk.models.purchase.Address;
import com.belsavik.justride.sdk.models.purchase.FinalisedOrder;
import com.belsavik.justride.sdk.models.purchase.NewCard;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.state.FinalisedOrders;

/**
 * Each instance carries the inputs of one purchase attempt; the constructor is package-private, so
 * instances come from Factory.create, which supplies the shared collaborators.
 */
public class CompletePurchaseWithNewCardUseCase implements UseCase<Void> {
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final GetWalletIdUseCase getWalletIdUseCase;
    private final LuhnAlgorithm luhnAlgorithm;
    private final MakePurchaseJob.Factory makePurchaseJobFactory;
    private final PurchaseModes purchaseModes;
    private final FinalisedOrders finalisedOrders;
    private final OrderProgressStore orderProgressStore;
    private final ApiEntitlements apiEntitlements;
    private final PlatformUUIDGenerator platformUUIDGenerator;

    /**
     * Per-attempt inputs, stored as given; none are checked until execute runs.
     */
    private final String finalisedOrderId;
    private final String cardHolderName;
    private final String postalCode;
    private final String cardExpiryDate;
    private final String fullPAN;
    private final String securityCode;
    private final String emailAddress;
    private final PurchaseOptions purchaseOptions;
    /**
     * Passed unchanged into the NewCard built in execute.
     */
    private final boolean saveCard;

    CompletePurchaseWithNewCardUseCase(final GetLoginStatusUseCase getLoginStatusUseCase,
                                       final GetWalletIdUseCase getWalletIdUseCase,
                                       final LuhnAlgorithm luhnAlgorithm,
                                       final MakePurchaseJob.Factory makePurchaseJobFactory,
                                       final PurchaseModes purchaseModes,
                                       final FinalisedOrders finalisedOrders,
                                       final OrderProgressStore orderProgressStore,
                                       final ApiEntitlements apiEntitlements,
                                       final PlatformUUIDGenerator platformUUIDGenerator,
                                       final String finalisedOrderId,
                                       final String cardHolderName,
                                       final String postalCode,
                                       final String fullPAN,
                                       final String cardExpiryDate,
                                       final String securityCode,
                                       final String emailAddress,
                                       final PurchaseOptions purchaseOptions,
                                       final boolean saveCard) {
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.luhnAlgorithm = luhnAlgorithm;
        this.makePurchaseJobFactory = makePurchaseJobFactory;
        this.purchaseModes = purchaseModes;
        this.finalisedOrders = finalisedOrders;
        this.orderProgressStore = orderProgressStore;
        this.apiEntitlements = apiEntitlements;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.finalisedOrderId = finalisedOrderId;
        this.cardHolderName = cardHolderName;
        this.postalCode = postalCode;
        this.cardExpiryDate = cardExpiryDate;
        this.fullPAN = fullPAN;
        this.securityCode = securityCode;
        this.emailAddress = emailAddress;
        this.purchaseOptions = purchaseOptions;
        this.saveCard = saveCard;
    }

    @Override
    public JobResult<Void> execute() {
        // Checked first, so an unavailable purchase mode is reported before any lookup or network
        // call.
        if (!purchaseModes.isSDKPurchaseModeAvailable()) {
            return notifyError(
                    PurchaseError.CODE_PAY_WITH_NEW_CARD_IS_NOT_AVAILABLE,
                    "The pay with new card API is not available with the provided configuration."
            );
        }

        // The entitlement is only required when the options carry a date; null options count as no
        // date, as isEffectivePurchaseDateSet shows.
        if (isEffectivePurchaseDateSet(purchaseOptions) && !apiEntitlements.hasEffectivePurchaseDate()) {
            return notifyError(
                    PurchaseError.CODE_EFFECTIVE_PURCHASE_DATE_ENTITLEMENT_NEEDED,
                    "The api entitlement effective-purchase-date is required to perform a purchase with a specified date"
            );
        }

        // The order is looked up before any card field is checked, so an unknown id reports
        // CODE_NO_FINALISED_ORDER_FOUND even when the card details are also bad.
        final FinalisedOrder order = finalisedOrders.getFinalisedOrderById(finalisedOrderId);

        if (order == null) {
            return notifyError(PurchaseError.CODE_NO_FINALISED_ORDER_FOUND, "No finalised order found with given ID");
        }

        // Security code checks run empty, then length, then digits: "12" fails on length, while
        // "12a" passes the length check (3) and fails the digits check.
        if (StringUtils.isEmpty(securityCode)) {
            return notifyError(PurchaseError.CODE_SECURITY_CODE_REQUIRED, "Security code required to complete purchase.");
        }
        if (securityCode.length() < 3 || securityCode.length() > 4) {
            return notifyError(PurchaseError.CODE_SECURITY_CODE_LENGTH_INCORRECT, "Security code must be 3-4 digits.");
        }
        if (!StringUtils.isDigits(securityCode)) {
            return notifyError(PurchaseError.CODE_SECURITY_CODE_FORMAT_INCORRECT, "Security code must consist of digits only.");
        }
        if (StringUtils.isEmpty(cardHolderName)) {
            return notifyError(PurchaseError.CODE_CARDHOLDER_NAME_REQUIRED, "Cardholder name is required");
        }
        if (StringUtils.isEmpty(cardExpiryDate)) {
            return notifyError(PurchaseError.CODE_CARD_EXPIRY_DATE_REQUIRED, "Card expiry date is required");
        }
        // Only digits are enforced here: "0125" passes and "01/25" fails; no length or month range
        // is checked.
        if (!StringUtils.isDigits(cardExpiryDate)) {
            return notifyError(
                    PurchaseError.CODE_CARD_EXPIRY_DATE_FORMAT_INCORRECT,
                    "Card expiry date must consist of digits only in MMYY format"
            );
        }
        if (StringUtils.isEmpty(postalCode)) {
            return notifyError(PurchaseError.CODE_POSTAL_CODE_REQUIRED, "Postal Code is required");
        }
        // Login status is fetched only after all local field checks pass; a failure goes through
        // notifyError(Error), which rewraps errors outside the purchase domain.
        final JobResult<LoginStatus> loginStatusResult = getLoginStatusUseCase.execute();
        if (loginStatusResult.hasFailed()) {
            return notifyError(loginStatusResult.getFailure());
        }

        final LoginStatus loginStatus = loginStatusResult.getSuccess();

        // An email address is needed only for a user who is not logged in; a logged-in user passes
        // even when emailAddress is empty.
        if (!isEmailAddressAvailable(loginStatus)) {
            return notifyError(PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED, "Email address required to complete purchase.");
        }
        // validateInput can reject the PAN either by returning false or by throwing; both give
        // CODE_PAN_INVALID, and a thrown exception's message is passed on as the error message.
        try {
            if (!luhnAlgorithm.validateInput(fullPAN)) {
                return notifyError(PurchaseError.CODE_PAN_INVALID, "The supplied PAN is invalid.");
            }
        } catch (final LuhnAlgorithmException e) {
            return notifyError(PurchaseError.CODE_PAN_INVALID, e.getMessage());
        }

        // The wallet id is requested only after the PAN is accepted, and its failure is wrapped
        // the same way as the login status failure.
        final JobResult<String> getWalletIdResult = getWalletIdUseCase.execute();

        if (getWalletIdResult.hasFailed()) {
            return notifyError(getWalletIdResult.getFailure());
        }

        final String walletId = getWalletIdResult.getSuccess();
        final NewCard newCard = new NewCard(
                cardHolderName,
                fullPAN,
                cardExpiryDate,
                securityCode,
                new Address(postalCode),
                saveCard
        );

        final String paymentEmailAddress;
        final Integer originStationId;
        final Integer destinationStationId;

        // If either station is missing, both ids are sent as null, so the request never carries a
        // single station.
        if (order.getOriginStation() == null || order.getDestinationStation() == null) {
            // Station IDs are only sent when the order has both stations
            originStationId = null;
            destinationStationId = null;
        } else {
            originStationId = order.getOriginStation().getStationId();
            destinationStationId = order.getDestinationStation().getStationId();
        }

        // A guest's email address goes into the products section; for a logged-in user it is null
        // and the account id set in setUserIdentity identifies them.
        if (!loginStatus.isLoggedIn()) {
            paymentEmailAddress = emailAddress;
        } else {
            paymentEmailAddress = null;
        }

        // The payment due is used both as the request total and as the amount charged to the new
        // card, and each execute call generates a fresh UUID as the request reference.
        final PurchaseRequest request = new PurchaseRequestBuilder()
                .setRequestReference(platformUUIDGenerator.generateUUID())
                .setUserIdentity(walletId, getAccountIdNullSafe(loginStatus))
                .setAmount(order.getPaymentDue())
                .setProducts(
                        originStationId,
                        destinationStationId,
                        order.getLineItems(),
                        paymentEmailAddress,
                        getEffectivePurchaseDateUTC(purchaseOptions)
                )
                .addNewCard(order.getPaymentDue(), newCard)
                .build();


        // The order is marked as initiated before the network call; if that step fails, its result
        // is returned as is, not rewrapped, and no purchase is attempted.
        final JobResult<Void> initiatePaymentResult = orderProgressStore.initiatePayment(finalisedOrderId);

        if (initiatePaymentResult.hasFailed()) {
            return initiatePaymentResult;
        }

        // The sub-brand comes from the product of the order's first line item.
        final MakePurchaseJob makePurchaseJob = makePurchaseJobFactory.create(
                order.getLineItems().get(0).getProduct().getSubBrandId(),
                request
        );

        final JobResult<PurchaseResponse> purchaseResult = makePurchaseJob.execute();

        // On failure the store is told first, so the order is not left in the initiated state, and
        // the error is then mapped through HttpErrorMapper.
        if (purchaseResult.hasFailed()) {
            orderProgressStore.failPayment(finalisedOrderId);
            return notifyHttpError(purchaseResult.getFailure());
        }

        // Success is recorded only after the purchase job returns without failure.
        orderProgressStore.succeedPayment(finalisedOrderId);

        // A null value and a null error together mean success with nothing to return.
        return new JobResult<>(null, null);
    }

    /**
     * Returns the date's getTime() value when a date is set, else null, so the request omits the
     * effective date when none was given.
     */
    private Long getEffectivePurchaseDateUTC(final PurchaseOptions options) {
        if (isEffectivePurchaseDateSet(options)) {
            return options.getEffectivePurchaseDate().getTime();
        }
        return null;
    }

    /**
     * True only when options is non-null and carries a date.
     */
    private boolean isEffectivePurchaseDateSet(final PurchaseOptions options) {
        return options != null && options.getEffectivePurchaseDate() != null;
    }

    /**
     * Returns null when the login status carries no user account, which lets guests reach
     * setUserIdentity with only the wallet id.
     */
    private String getAccountIdNullSafe(final LoginStatus loginStatus) {
        if (loginStatus.getUserAccount() == null) {
            return null;
        }
        return loginStatus.getUserAccount().getAccountId();
    }

    /**
     * Passes when the user is logged in or a non-empty emailAddress was supplied; both false fails
     * the check in execute.
     */
    private boolean isEmailAddressAvailable(final LoginStatus loginStatus) {
        return loginStatus.isLoggedIn() || !StringUtils.isEmpty(emailAddress);
    }

    /**
     * Wraps a local validation failure in a PurchaseError with the given code and message.
     */
    private JobResult<Void> notifyError(final Integer code, final String message) {
        final PurchaseError e = new PurchaseError(code, message);
        return new JobResult<Void>(null, e);
    }

    /**
     * Errors already in the "purchase" domain pass through unchanged; any other domain is wrapped
     * as CODE_UNEXPECTED_ERROR, keeping the original as the cause.
     */
    private JobResult<Void> notifyError(final com.belsavik.justride.sdk.error.Error e) {
        if (e.getDomain().equals("purchase")) {
            return new JobResult<Void>(null, e);
        } else {
            final PurchaseError e1 = new PurchaseError(
                    PurchaseError.CODE_UNEXPECTED_ERROR,
                    "Unexpected error",
                    e
            );
            return new JobResult<Void>(null, e1);
        }
    }

    /**
     * A new mapper for the "purchase" domain is built on each call and converts the purchase job's
     * failure into the error returned to the caller.
     */
    private JobResult<Void> notifyHttpError(final com.belsavik.justride.sdk.error.Error e) {
        final HttpErrorMapper mapper = new HttpErrorMapper.Builder("purchase").build();
        return new JobResult<Void>(null, mapper.mapError(e));
    }

    /**
     * Holds the collaborators shared by every purchase attempt, so callers supply only the
     * per-attempt details to create.
     */
    public static class Factory {
        private final GetLoginStatusUseCase getLoginStatusUseCase;
        private final GetWalletIdUseCase getWalletIdUseCase;
        private final LuhnAlgorithm luhnAlgorithm;
        private final MakePurchaseJob.Factory makePurchaseJobFactory;
        private final PurchaseModes purchaseModes;
        private final FinalisedOrders finalisedOrders;
        private final OrderProgressStore orderProgressStore;
        private final ApiEntitlements apiEntitlements;
        private final PlatformUUIDGenerator platformUUIDGenerator;

        public Factory(final GetLoginStatusUseCase getLoginStatusUseCase,
                       final GetWalletIdUseCase getWalletIdUseCase,
                       final LuhnAlgorithm luhnAlgorithm,
                       final MakePurchaseJob.Factory makePurchaseJobFactory,
                       final PurchaseModes purchaseModes,
                       final FinalisedOrders finalisedOrders,
                       final OrderProgressStore orderProgressStore,
                       final ApiEntitlements apiEntitlements,
                       final PlatformUUIDGenerator platformUUIDGenerator) {
            this.getLoginStatusUseCase = getLoginStatusUseCase;
            this.getWalletIdUseCase = getWalletIdUseCase;
            this.luhnAlgorithm = luhnAlgorithm;
            this.makePurchaseJobFactory = makePurchaseJobFactory;
            this.purchaseModes = purchaseModes;
            this.finalisedOrders = finalisedOrders;
            this.orderProgressStore = orderProgressStore;
            this.apiEntitlements = apiEntitlements;
            this.platformUUIDGenerator = platformUUIDGenerator;
        }

        /**
         * create takes saveCard before options, but the constructor expects options before
         * saveCard; the call below swaps them to match, so both orders must be kept in step when
         * either signature changes.
         */
        public CompletePurchaseWithNewCardUseCase create(final String finalisedOrderId,
                                                         final String cardHolderName,
                                                         final String postalCode,
                                                         final String fullPAN,
                                                         final String cardExpiryDate,
                                                         final String securityCode,
                                                         final String emailAddress,
                                                         final boolean saveCard,
                                                         final PurchaseOptions options) {
            return new CompletePurchaseWithNewCardUseCase(
                    getLoginStatusUseCase,
                    getWalletIdUseCase,
                    luhnAlgorithm,
                    makePurchaseJobFactory,
                    purchaseModes,
                    finalisedOrders,
                    orderProgressStore,
                    apiEntitlements,
                    platformUUIDGenerator,
                    finalisedOrderId,
                    cardHolderName,
                    postalCode,
                    fullPAN,
                    cardExpiryDate,
                    securityCode,
                    emailAddress,
                    options,
                    saveCard
            );
        }
    }
}
