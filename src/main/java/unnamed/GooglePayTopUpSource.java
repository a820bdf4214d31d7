/*
 * Starts a Google Pay top-up as an RxJava Single source. On subscribe it asks the stored value use
 * cases for a Google Pay payment option and puts the returned readiness JSON into a readiness
 * request. That request goes to the owner's payments client. Before attaching a listener to that
 * task, it stores a TopUpResultHandler with the same emitter and top-up parameters on the owner's
 * accountHandler. Task completion then goes to a MultiTaskHandler that carries the payment data
 * request JSON. Any failure up to that point reaches the emitter as an error.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.belsavik.justride.sdk.StoredValueUseCases;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.models.purchase.GooglePayPaymentOption;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;
import com.calvalio.droid.ticketing.exception.BelsavikSdkException;

/**
 * Each subscribe repeats the whole lookup with the account, amount and options stored at
 * construction.
 */
public final class GooglePayTopUpSource implements io.reactivex.SingleOnSubscribe {
    public final StoredValueUseCases useCases;
    public final long maxTopUpAmount;
    public final String accountId;
    public final BelsavikTicketService owner;
    public final TopUpOptions topUpOptions;

    public GooglePayTopUpSource(
            BelsavikTicketService belsavikTicketService,
            StoredValueUseCases storedValueUseCases,
            String accountId,
            long maxTopUpAmount,
            TopUpOptions topUpOptions) {
        this.owner = belsavikTicketService;
        this.useCases = storedValueUseCases;
        this.accountId = accountId;
        this.maxTopUpAmount = maxTopUpAmount;
        this.topUpOptions = topUpOptions;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter singleObserver) {
        BelsavikTicketService belsavikHelper = this.owner;
        StoredValueUseCases storedValueUseCases = this.useCases;
        String accountId = this.accountId;
        long maxTopUpAmount = this.maxTopUpAmount;
        TopUpOptions topUpOptions = this.topUpOptions;

        // An exception from fetching the option or from building or starting the request ends in
        // onError and does not escape subscribe.
        try {
            UseCaseResult<GooglePayPaymentOption> googlePayPaymentOptionUseCaseResult =
                    storedValueUseCases.getGooglePayPaymentOptionForTopUp(accountId, maxTopUpAmount);

            if (!googlePayPaymentOptionUseCaseResult.hasFailed()) {
                String isReadyToPayRequestJson = googlePayPaymentOptionUseCaseResult
                        .getResponse()
                        .isReadyToPayRequest();

                IsReadyToPayRequest request = new IsReadyToPayRequest();
                Checks.checkNotNull(isReadyToPayRequestJson, "isReadyToPayRequestJson cannot be null!");
                request.f = isReadyToPayRequestJson;

                Task isReadyToPayTask = belsavikHelper.paymentsClient.isReadyToPay(request);

                // The handler is stored before the listener is attached, so it is in place before
                // the readiness task can report. It overwrites any handler left by an earlier
                // subscription.
                belsavikHelper.accountHandler = new TopUpResultHandler(
                        belsavikHelper,
                        singleObserver,
                        storedValueUseCases,
                        accountId,
                        maxTopUpAmount,
                        topUpOptions
                );

                String paymentDataRequestJson = googlePayPaymentOptionUseCaseResult
                        .getResponse()
                        .getPaymentDataRequest();

                // Both this listener and the stored handler receive the emitter. subscribe itself
                // returns on this path without emitting anything.
                isReadyToPayTask.addOnCompleteListener(new MultiTaskHandler(
                        (byte) 15,
                        belsavikHelper,
                        singleObserver,
                        paymentDataRequestJson
                ));
                return;
            }

            // A failed SDK result is wrapped in BelsavikSdkException. Nothing is emitted to a
            // disposed observer.
            if (!singleObserver.isDisposed()) {
                singleObserver.onError(new BelsavikSdkException(googlePayPaymentOptionUseCaseResult.getError()));
            }
        } catch (Exception ex) {
            // The isDisposed check keeps an error from going to an observer that has already been
            // disposed.
            if (!singleObserver.isDisposed()) {
                singleObserver.onError(ex);
            }
        }
    }
}
