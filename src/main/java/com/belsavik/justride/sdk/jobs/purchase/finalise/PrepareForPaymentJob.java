/*
 * Checks that a finalised order can be paid and gathers what the payment step needs. Each public
 * entry point first verifies the card data it is given, then hands over to prepareInternal.
 * prepareInternal checks the purchase mode, the date entitlement, the stored order, the wallet id,
 * the login status and the email address, in that order. Every check stops at its first failure.
 * All failures leave through notifyError, and success returns a PaymentVariables built from the
 * order, the login status and the wallet id.
 */
package com.belsavik.justride.sdk.jobs.purchase.finalise;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.config.PurchaseModes;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.models.purchase.NewCardPaymentData;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.purchase.PurchaseOptions;
import com.belsavik.justride.sdk.state.FinalisedOrders;

import java.util.Collections;
import java.util.Date;

public class PrepareForPaymentJob {

    /**
     * Collaborators are fixed at construction; the job keeps no other state, so its results depend
     * only on these objects and the arguments.
     */
    private final PurchaseModes purchaseModes;
    private final ApiEntitlements apiEntitlements;
    private final FinalisedOrders finalisedOrders;
    private final GetWalletIdUseCase getWalletIdUseCase;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final VerifyPaymentCardJob verifyPaymentCardJob;

    public PrepareForPaymentJob(
            PurchaseModes purchaseModes,
            ApiEntitlements apiEntitlements,
            FinalisedOrders finalisedOrders,
            GetWalletIdUseCase getWalletIdUseCase,
            GetLoginStatusUseCase getLoginStatusUseCase,
            VerifyPaymentCardJob verifyPaymentCardJob) {
        this.purchaseModes = purchaseModes;
        this.apiEntitlements = apiEntitlements;
        this.finalisedOrders = finalisedOrders;
        this.getWalletIdUseCase = getWalletIdUseCase;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.verifyPaymentCardJob = verifyPaymentCardJob;
    }

    /**
     * Every failure result passes through here and carries a null success value. An error whose
     * domain is "purchase" is returned as it is. Any other error, such as a wallet lookup failure,
     * becomes CODE_UNEXPECTED_ERROR with the original error passed along.
     */
    private JobResult<PaymentVariables> notifyError(Error error) {
        // Errors outside the purchase domain are wrapped in a purchase error
        if (error.getDomain().equals("purchase")) {
            return new JobResult<>(null, error);
        }

        PurchaseError purchaseError = new PurchaseError(
                Error.CODE_UNEXPECTED_ERROR,
                "Unexpected error",
                error);
        return new JobResult<>(null, purchaseError);
    }

    public JobResult<PaymentVariables> prepareForNewCardPayment(
            String finalisedOrderId,
            NewCardPaymentData newCardPaymentData,
            String emailAddress,
            PurchaseOptions purchaseOptions) {
        // A failed new-card check returns before prepareInternal runs, so no order lookup or use
        // case is executed.
        JobResult<Void> cardVerificationResult = verifyPaymentCardJob.verifyNewCard(newCardPaymentData);
        if (cardVerificationResult.hasFailed()) {
            return notifyError(cardVerificationResult.getFailure());
        }

        return prepareInternal(finalisedOrderId, emailAddress, purchaseOptions);
    }

    public JobResult<PaymentVariables> prepareForSavedCardPayment(
            String finalisedOrderId,
            String cardToken,
            String cardId,
            String emailAddress,
            PurchaseOptions purchaseOptions) {

        // The saved card is checked by its id and token; a failure stops the preparation here.
        JobResult<Void> cardVerificationResult = verifyPaymentCardJob.verifySavedCard(cardId, cardToken);
        if (cardVerificationResult.hasFailed()) {
            return notifyError(cardVerificationResult.getFailure());
        }

        return prepareInternal(finalisedOrderId, emailAddress, purchaseOptions);
    }

    /**
     * Prepares a one-card payment from its payment data: new-card data is verified first, then the
     * order is prepared with the data's email address and the given effective purchase date.
     */
    public JobResult<PaymentVariables> prepareForCardPayment(
            String finalisedOrderId,
            PaymentData paymentData,
            Date effectivePurchaseDate) {
        // Saved-card data passes verifyCard without any check, unlike prepareForSavedCardPayment,
        // which calls verifySavedCard.
        JobResult<Void> cardVerificationResult = verifyCard(paymentData);
        if (cardVerificationResult.hasFailed()) {
            return notifyError(cardVerificationResult.getFailure());
        }

        // The email address comes from the payment data itself, and the options carry the given
        // date with an empty list of supported 3DS versions.
        return prepareInternal(finalisedOrderId, paymentData.getEmailAddress(),
                new PurchaseOptions(effectivePurchaseDate, Collections.<String>emptyList()));
    }

    /**
     * Prepares a payment split across two cards: both are verified, the first before the second,
     * before the order is prepared.
     */
    public JobResult<PaymentVariables> prepareForSplitCardPayment(
            String finalisedOrderId,
            PaymentData firstPaymentData,
            PaymentData secondPaymentData,
            String emailAddress,
            PurchaseOptions purchaseOptions) {
        // If the first card fails, the second is never verified and the first card's error is the
        // one returned.
        JobResult<Void> firstVerificationResult = verifyCard(firstPaymentData);
        if (firstVerificationResult.hasFailed()) {
            return notifyError(firstVerificationResult.getFailure());
        }
        JobResult<Void> secondVerificationResult = verifyCard(secondPaymentData);
        if (secondVerificationResult.hasFailed()) {
            return notifyError(secondVerificationResult.getFailure());
        }

        return prepareInternal(finalisedOrderId, emailAddress, purchaseOptions);
    }

    /**
     * Only new-card data carries a card to check here; other payment data passes.
     */
    private JobResult<Void> verifyCard(PaymentData paymentData) {
        if (paymentData instanceof NewCardPaymentData) {
            return verifyPaymentCardJob.verifyNewCard((NewCardPaymentData) paymentData);
        }
        // An empty result carrying no failure, which the callers test only with hasFailed.
        return new JobResult<>(null, null);
    }

    /**
     * Package-private and shared by all four entry points, which have already verified their
     * cards. The checks run cheapest first. For example, if the SDK purchase mode is missing, the
     * method returns before the order store or either use case is touched.
     */
    JobResult<PaymentVariables> prepareInternal(
            String finalisedOrderId,
            String emailAddress,
            PurchaseOptions purchaseOptions) {

        // The SDK purchase mode must be available
        if (!purchaseModes.isSDKPurchaseModeAvailable()) {
            return notifyError(new PurchaseError(
                    PurchaseError.CODE_SDK_PURCHASE_MODE_NOT_FOUND,
                    "The SDK purchase mode is required."));
        }

        // The "effective-purchase-date" api-entitlement is required if the "effectivePurchaseDate" option is set
        if (PurchaseUtils.isEffectivePurchaseDateSet(purchaseOptions)
                && !apiEntitlements.hasEffectivePurchaseDate()) {
            return notifyError(new PurchaseError(
                    PurchaseError.CODE_EFFECTIVE_PURCHASE_DATE_ENTITLEMENT_NEEDED,
                    "The api entitlement effective-purchase-date is required to perform a purchase with a specified date"));
        }

        // The finalised order must exist
        FinalisedOrderInternal finalisedOrder = finalisedOrders.getFinalisedOrderById(finalisedOrderId);
        // An unknown or stale order id ends here with CODE_NO_FINALISED_ORDER_FOUND.
        if (finalisedOrder == null) {
            return notifyError(new PurchaseError(
                    PurchaseError.CODE_NO_FINALISED_ORDER_FOUND,
                    "No finalised order found with given ID"));
        }

        // Get the wallet id
        final JobResult<String> getWalletIdResult = getWalletIdUseCase.execute();
        if (getWalletIdResult.hasFailed()) {
            return notifyError(getWalletIdResult.getFailure());
        }
        // The wallet id is read only after the failure check, so it is the use case's success
        // value.
        String walletId = getWalletIdResult.getSuccess();

        // Get the login status
        JobResult<LoginStatus> getLoginStatusResult = getLoginStatusUseCase.execute();
        if (getLoginStatusResult.hasFailed()) {
            return notifyError(getLoginStatusResult.getFailure());
        }
        // The login status feeds both the email check below and the PaymentVariables.
        LoginStatus loginStatus = getLoginStatusResult.getSuccess();

        // the email address must be available
        if (!PurchaseUtils.isEmailAddressAvailable(loginStatus, emailAddress)) {
            // A logged-in user passes without an email address; a user who is not logged in and
            // gives no address gets CODE_EMAIL_ADDRESS_REQUIRED.
            return notifyError(new PurchaseError(
                    PurchaseError.CODE_EMAIL_ADDRESS_REQUIRED,
                    "Email address required to complete purchase."));
        }

        // All checks passed, create the payment variables
        PaymentVariables paymentVariables = new PaymentVariables(finalisedOrder, loginStatus, walletId);

        // Success carries a null failure.
        return new JobResult<>(paymentVariables, null);
    }
}
