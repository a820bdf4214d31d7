/*
 * Turns the outcome of a wallet payment sheet into one signal on a single emitter. A failure goes
 * straight to the emitter. Otherwise the payment data is converted to JSON, wrapped for the SDK,
 * and passed with the stored request id, amount and options to completeTopUp, whose result becomes
 * a success or an error.
 */
package unnamed;

import com.google.android.gms.wallet.PaymentData;
import com.belsavik.justride.sdk.StoredValueUseCases;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.models.purchase.GooglePayPaymentData;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;
import com.belsavik.justride.sdk.models.storedvalue.TopUpResponse;
import com.calvalio.droid.ticketing.exception.BelsavikSdkException;

import org.json.JSONException;

import kotlin.Unit;

/**
 * The Google Pay result of a stored value top-up (the owner's accountHandler, called by the
 * activity with the payment data or the failure): completes the top-up with the payment data and
 * emits its response, or emits the failure.
 */
public final class TopUpResultHandler implements ComposeFunction2 {
    public final BelsavikTicketService owner;
    public final io.reactivex.SingleEmitter emitter;
    public final StoredValueUseCases useCases;
    public final String topUpRequestId;
    public final long amount;
    public final TopUpOptions topUpOptions;

    public TopUpResultHandler(BelsavikTicketService owner, io.reactivex.SingleEmitter emitter, StoredValueUseCases useCases,
                              String topUpRequestId, long amount, TopUpOptions topUpOptions) {
        this.owner = owner;
        this.emitter = emitter;
        this.useCases = useCases;
        this.topUpRequestId = topUpRequestId;
        this.amount = amount;
        this.topUpOptions = topUpOptions;
    }

    @Override
    public Object invoke(Object input, Object extra) {
        PaymentData paymentData = (PaymentData) input;
        Throwable failure = (Throwable) extra;
        // A non-null failure wins, and the payment data is not looked at.
        if (failure != null) {
            // Every emit is guarded, so a subscriber that has already disposed receives nothing.
            if (!emitter.isDisposed()) {
                emitter.onError(failure);
            }
            return Unit.INSTANCE;
        }
        try {
            // completeTopUp runs on the thread that called this handler. It reports failure as a
            // value rather than throwing, so its error is wrapped in the SDK exception type.
            UseCaseResult<TopUpResponse> result = useCases.completeTopUp(topUpRequestId,
                    GooglePayPaymentData.fromPaymentData(paymentData.toJson()), amount, topUpOptions);
            if (!emitter.isDisposed()) {
                if (result.hasFailed()) {
                    emitter.onError(new BelsavikSdkException(result.getError()));
                } else {
                    emitter.onSuccess(result.getResponse());
                }
            }
        } catch (JSONException e) {
            // Only a JSON error from reading the payment data is caught here, and it is sent as
            // the error.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
        return Unit.INSTANCE;
    }
}
