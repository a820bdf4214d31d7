package unnamed;

import com.belsavik.justride.sdk.models.wallet.TicketSummary;

import java.util.Comparator;
import java.util.Date;

/** Orders wallet tickets by purchase date, oldest first; tickets without a date come last. */
public final class WalletItemComparator implements Comparator<TicketSummary> {

    @Override
    public int compare(TicketSummary first, TicketSummary second) {
        Date firstDate = first.getPurchasedDate();
        Date secondDate = second.getPurchasedDate();
        if (firstDate == null || secondDate == null) {
            return firstDate == null ? (secondDate == null ? 0 : 1) : -1;
        }
        return firstDate.compareTo(secondDate);
    }
}
