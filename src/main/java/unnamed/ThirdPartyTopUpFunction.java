package unnamed;

import com.belsavik.justride.sdk.StoredValueUseCases;
import com.belsavik.justride.sdk.models.storedvalue.TopUpOptions;

import io.reactivex.functions.Function;

/**
 * A third-party (Google Pay) top-up of an amount for a top-up request: with the account's stored
 * value use cases, the Single that asks Google Pay for the payment and completes the top-up.
 */
public final class ThirdPartyTopUpFunction implements Function {
    public final BelsavikTicketService owner;
    public final String topUpRequestId;
    public final long amount;
    public final TopUpOptions topUpOptions;

    public ThirdPartyTopUpFunction(BelsavikTicketService owner, String topUpRequestId, long amount, TopUpOptions topUpOptions) {
        this.owner = owner;
        this.topUpRequestId = topUpRequestId;
        this.amount = amount;
        this.topUpOptions = topUpOptions;
    }

    @Override
    public Object apply(Object useCases) {
        return io.reactivex.Single.create(new GooglePayTopUpSource(owner, (StoredValueUseCases) useCases, topUpRequestId, amount, topUpOptions));
    }
}
