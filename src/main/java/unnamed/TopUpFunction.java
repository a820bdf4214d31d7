package unnamed;

import com.belsavik.justride.sdk.StoredValueUseCases;

import io.reactivex.functions.Function;

/** Asks on the SDK thread for the external top-up request of an amount for a top-up request id. */
public final class TopUpFunction implements Function {
    public final String topUpRequestId;
    public final long amount;
    public final byte tag;

    public TopUpFunction(String topUpRequestId, long amount, byte tag) {
        this.topUpRequestId = topUpRequestId;
        this.amount = amount;
        this.tag = tag;
    }

    @Override
    public Object apply(Object useCases) {
        StoredValueUseCases storedValueUseCases = (StoredValueUseCases) useCases;
        return BelsavikTicketService.singleOnScheduler(() -> storedValueUseCases.getExternalTopUpRequest(this.topUpRequestId, this.amount));
    }
}
