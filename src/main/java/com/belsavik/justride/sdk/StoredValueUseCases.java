package com.belsavik.justride.sdk;

import androidx.annotation.NonNull;

import com.belsavik.justride.sdk.jobs.storedvalue.Complete3DSTopUpUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.CompleteTopUpUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.DeleteAutoloadUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.GetAutoloadUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.GetExternalTopUpRequestUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.GetGooglePayPaymentOptionWithTopUpRequestIdUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.GetInCommBarcodePayloadUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.GetStoredValueInfoUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.GetTopUpInfoByIdUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.GetTopUpInfoUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.MarkTopUpAsSuccessfulUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.UpdateAutoloadUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.ZeroValueTransactions3DSUseCase;
import com.belsavik.justride.sdk.jobs.storedvalue.ZeroValueTransactionsUseCase;
import com.belsavik.justride.sdk.models.purchase.GooglePayPaymentOption;
import com.belsavik.justride.sdk.models.purchase.PaymentData;
import com.belsavik.justride.sdk.models.storedvalue.Autoload;
import com.belsavik.justride.sdk.models.storedvalue.AutoloadStatus;
import com.belsavik.justride.sdk.models.storedvalue.Challenge3DSResponse;
import com.belsavik.justride.sdk.models.storedvalue.ExternalTopUpRequest;
import com.belsavik.justride.sdk.models.storedvalue.InCommBarcode;
import com.belsavik.justride.sdk.models.storedvalue.StoredValueInfo;
import com.belsavik.justride.sdk.models.storedvalue.TopUp3DSResponse;
import com.belsavik.justride.sdk.models.storedvalue.TopUpInfo;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.justride.sdk.models.storedvalue.TopUpResponse;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.util.List;

import org.json.JSONException;

/**
 * Stored Value Use Cases.
 * <p>
 * All stored value related use cases on the Just Ride SDK can be called on this.
 */
public class StoredValueUseCases {

    /**
     * Only the locator is kept. Every method below looks up its use case at call time, and this
     * class caches none of them.
     */
    private final ServiceLocator serviceLocator;

    /**
     * There is no null check here. A null locator only fails at the first use-case call, with a
     * NullPointerException.
     */
    public StoredValueUseCases(final ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    /**
     * Completes stored value top up that requires 3DS authentication with an external collector
     *
     * @param topUpRequestId The ID of the top-up request to complete
     * @param paymentData The Google Pay payment data collected from the user
     * @param topUpAmount The amount the user chose to top up
     * @param topUpOptions The top-up form selected by the user
     * @return the challenge details as a TopUp3DSResponse
     */
    @NonNull
    public UseCaseResult<TopUp3DSResponse> complete3DSTopUp(
            @NonNull final String topUpRequestId,
            @NonNull final PaymentData paymentData,
            final long topUpAmount,
            @NonNull final TopUpOptions topUpOptions) {
        // Takes the same four arguments as completeTopUp but resolves a different use case. It
        // yields a TopUp3DSResponse carrying the challenge, not a completed top-up.
        final Complete3DSTopUpUseCase completeTopUpUseCase =
                serviceLocator.get(Complete3DSTopUpUseCase.class);
        // This layer checks none of the arguments. A zero or negative topUpAmount reaches the use
        // case unchanged.
        return new UseCaseResult<>(completeTopUpUseCase.completeTopUp(
                topUpRequestId,
                paymentData,
                topUpAmount,
                topUpOptions));
    }

    /**
     * Completes stored value top up using a Google Pay authentication token and payment card
     *
     * @param topUpRequestId The ID of the top-up to complete
     * @param paymentData The Google Pay payment data collected from the user
     * @param topUpAmount The amount the user chose to top up
     * @param topUpOptions The top-up form selected by the user
     * @return the response containing the stored value id and denomination
     */
    @NonNull
    public UseCaseResult<TopUpResponse> completeTopUp(
            @NonNull final String topUpRequestId,
            @NonNull final PaymentData paymentData,
            final long topUpAmount,
            @NonNull final TopUpOptions topUpOptions) {
        // This is the path without 3DS. Each top-up request goes through either this or
        // complete3DSTopUp; the two have separate use cases and separate result types.
        final CompleteTopUpUseCase completeTopUpUseCase =
                serviceLocator.get(CompleteTopUpUseCase.class);
        return new UseCaseResult<>(completeTopUpUseCase.completeTopUp(
                topUpRequestId,
                paymentData,
                topUpAmount,
                topUpOptions));
    }

    /**
     * Delete the source's current autoload
     *
     * @param sourceId The source's id
     */
    @NonNull
    public UseCaseResult<Void> deleteAutoload(@NonNull final String sourceId) {
        final DeleteAutoloadUseCase useCase = serviceLocator.get(DeleteAutoloadUseCase.class);
        return new UseCaseResult<>(useCase.deleteAutoload(sourceId));
    }

    /**
     * Get the stored value autoload configuration for the wallet
     */
    @NonNull
    public UseCaseResult<Autoload> getAutoload() {
        final GetAutoloadUseCase useCase = serviceLocator.get(GetAutoloadUseCase.class);
        return new UseCaseResult<>(useCase.getAutoload());
    }

    /**
     * If an external top-up request can be made for the selected amount and returns the
     * request parameters required to load the external top-up page. If external top-up is not
     * available, null will be returned
     *
     * @param sourceId The source's identifier
     * @param amount The amount being requested
     */
    @NonNull
    public UseCaseResult<ExternalTopUpRequest> getExternalTopUpRequest(
            @NonNull final String sourceId,
            final long amount) {
        // The amount is a raw long and is passed on without a range check.
        final GetExternalTopUpRequestUseCase useCase =
                serviceLocator.get(GetExternalTopUpRequestUseCase.class);
        return new UseCaseResult<>(useCase.getExternalTopUpRequest(sourceId, amount));
    }

    /**
     * Get the Google Pay payment methods that are available for the given source and a valid top-up
     * option.
     *
     * @param sourceId The source id for the wallet the user is wishing to top up.
     * @param amount   The amount they are wishing to top up
     * @return The acceptable Google Pay payment methods as a {@link GooglePayPaymentOption}.
     * @throws JSONException If the response cannot be parsed to a {@link GooglePayPaymentOption}
     */
    @NonNull
    public UseCaseResult<GooglePayPaymentOption> getGooglePayPaymentOptionForTopUp(
            @NonNull final String sourceId,
            final long amount) throws JSONException {
        final GetGooglePayPaymentOptionWithTopUpRequestIdUseCase useCase =
                serviceLocator.get(GetGooglePayPaymentOptionWithTopUpRequestIdUseCase.class);
        // Nothing here catches JSONException. A parse failure reaches the caller as a thrown
        // exception instead of being wrapped in the UseCaseResult.
        return new UseCaseResult<>(useCase.getGooglePayPaymentOptionForTopUpRequestId(sourceId, amount));
    }

    /**
     * Get InComm barcode data (payload, PIN and order ID).
     *
     * @param sourceId The source's identifier.
     */
    @NonNull
    public UseCaseResult<InCommBarcode> getInCommBarcode(@NonNull final String sourceId) {
        final GetInCommBarcodePayloadUseCase useCase =
                serviceLocator.get(GetInCommBarcodePayloadUseCase.class);
        return new UseCaseResult<>(useCase.getInCommBarcodePayload(sourceId));
    }

    /**
     * Returns the list of stored value sources in the user's wallet, including the current balance.
     */
    @NonNull
    public UseCaseResult<StoredValueInfo> getStoredValueInfo() {
        final GetStoredValueInfoUseCase useCase =
                serviceLocator.get(GetStoredValueInfoUseCase.class);
        return new UseCaseResult<>(useCase.getStoredValueInfo());
    }

    /**
     * Get top-up information for the wallet
     */
    @NonNull
    public UseCaseResult<TopUpInfo> getTopUpInfo() {
        final GetTopUpInfoUseCase useCase = serviceLocator.get(GetTopUpInfoUseCase.class);
        return new UseCaseResult<>(useCase.getTopUpInfo());
    }

    /**
     * Get top-up information for a given topUp request ID
     *
     * @param topUpRequestId The unique identifier for a top-up request
     */
    @NonNull
    public UseCaseResult<TopUpInfo> getTopUpInfoById(@NonNull final String topUpRequestId) {
        final GetTopUpInfoByIdUseCase useCase = serviceLocator.get(GetTopUpInfoByIdUseCase.class);
        return new UseCaseResult<>(useCase.getTopUpInfoById(topUpRequestId));
    }

    /**
     * Marks the top up for the given top up request id as successful.
     *
     * @param topUpRequestId The top up request id.
     */
    @NonNull
    public UseCaseResult<Void> markTopUpAsSuccessful(@NonNull final String topUpRequestId) {
        // Only the request id is passed on; no amount or payment data goes with it.
        final MarkTopUpAsSuccessfulUseCase useCase =
                serviceLocator.get(MarkTopUpAsSuccessfulUseCase.class);
        return new UseCaseResult<>(useCase.markTopUpAsSuccessful(topUpRequestId));
    }

    /**
     * Update the source's current autoload
     *
     * @param sourceId        The source's id
     * @param autoloadAmount  The autoload's amount
     * @param balanceAmount   The autoload's balance before performing a top-up
     * @param autoloadStatus  The autoload's status to update
     */
    @NonNull
    public UseCaseResult<Autoload> updateAutoload(
            @NonNull final String sourceId,
            final long autoloadAmount,
            final long balanceAmount,
            @NonNull final AutoloadStatus autoloadStatus) {
        // Neither amount is range-checked here, and nothing enforces any ordering between
        // autoloadAmount and balanceAmount.
        final UpdateAutoloadUseCase useCase = serviceLocator.get(UpdateAutoloadUseCase.class);
        return new UseCaseResult<>(useCase.updateAutoload(
                sourceId,
                autoloadAmount,
                balanceAmount,
                autoloadStatus
        ));
    }

    /**
     * Completing a zero-value transaction with an external payment provider which will
     * exclusively be used for autoloads.
     *
     * @param sourceId The source ID
     * @param sessionId The state computed by the Authorizer module
     * @param autoloadPaymentData the Payment Data received authorized by an external payment provider
     */
    @NonNull
    public UseCaseResult<Void> updateAutoloadPaymentCard(
            @NonNull final String sourceId,
            @NonNull final String sessionId,
            @NonNull final PaymentData autoloadPaymentData) {
        // Its method shares a name with the one on ZeroValueTransactions3DSUseCase. The resolved
        // class decides the result: Void here, or a Challenge3DSResponse on the 3DS path.
        final ZeroValueTransactionsUseCase useCase =
                serviceLocator.get(ZeroValueTransactionsUseCase.class);
        return new UseCaseResult<>(useCase.updateAutoloadPaymentCard(
                sourceId,
                sessionId,
                autoloadPaymentData));
    }

    /**
     * Completing a zero-value transaction with an external payment provider which will
     * exclusively be used for autoloads, with 3DS authentication.
     *
     * @param sourceId The source ID
     * @param sessionId The state computed by the Authorizer module
     * @param autoloadPaymentData the Payment Data received authorized by an external payment provider
     * @param tokenizationTypes the identifiers to proceed with challenge id
     */
    @NonNull
    public UseCaseResult<Challenge3DSResponse> updateAutoloadPaymentCard3DS(
            @NonNull final String sourceId,
            @NonNull final String sessionId,
            @NonNull final PaymentData autoloadPaymentData,
            @NonNull final List<String> tokenizationTypes) {
        final ZeroValueTransactions3DSUseCase useCase =
                serviceLocator.get(ZeroValueTransactions3DSUseCase.class);
        // The tokenizationTypes list is handed over as the same reference. This layer makes no
        // copy and does not check for an empty list.
        return new UseCaseResult<>(useCase.updateAutoloadPaymentCard(
                sourceId,
                sessionId,
                autoloadPaymentData,
                tokenizationTypes));
    }
}
