package unnamed;

import com.belsavik.justride.sdk.AccountUseCases;

import io.reactivex.functions.Function;

import java.util.Date;

/**
 * Fetches the account history on the SDK thread: count entries of a product between two dates,
 * where a null date leaves that end open.
 */
public final class TicketQueryFunction implements Function {
    public final int count;
    public final String productId;
    public final Date fromDate;
    public final Date toDate;

    public TicketQueryFunction(int count, String productId, Date fromDate, Date toDate) {
        this.count = count;
        this.productId = productId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public Object apply(Object useCases) {
        AccountUseCases accountUseCases = (AccountUseCases) useCases;
        return BelsavikTicketService.singleOnScheduler(() -> accountUseCases.getAccountHistory(this.count, this.productId, this.fromDate, this.toDate));
    }
}
