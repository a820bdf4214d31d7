/*
 * Builds the available-ticket list from the wallet contents: the active, inactive and
 * not-yet-valid groups are joined in that order into a new list, which is then sorted by the date
 * the sort order picks. A failure to get the contents is passed on unchanged. The Factory shares
 * one contents use case across instances that differ only in sort order.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletContentsUseCase;
import com.belsavik.justride.sdk.models.wallet.TicketSummary;
import com.belsavik.justride.sdk.models.wallet.WalletContents;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The summaries of the wallet's usable tickets (active, inactive and not yet valid), in the order
 * given: the most recently purchased first, or the soonest to expire first. Tickets without the
 * date the order uses come last.
 */
public class GetAvailableTicketsUseCase implements UseCase<List<TicketSummary>> {

    private final GetWalletContentsUseCase getWalletContentsUseCase;
    private final AvailableTicketsSortOrder sortOrder;

    public GetAvailableTicketsUseCase(final GetWalletContentsUseCase getWalletContentsUseCase,
                                      final AvailableTicketsSortOrder sortOrder) {
        this.getWalletContentsUseCase = getWalletContentsUseCase;
        this.sortOrder = sortOrder;
    }

    @Override
    public JobResult<List<TicketSummary>> execute() {
        final JobResult<WalletContents> contents = getWalletContentsUseCase.execute();
        if (contents.hasFailed()) {
            return JobResult.failureResult(contents.getFailure());
        }
        // A fresh list, so sorting never reorders the groups held by the wallet contents.
        final List<TicketSummary> available = new ArrayList<>(contents.getSuccess().getActive());
        available.addAll(contents.getSuccess().getInactive());
        available.addAll(contents.getSuccess().getNotYetValid());
        final Comparator<Date> dates = Comparator.nullsLast(Comparator.<Date>naturalOrder());
        // EXPIRING_SOON sorts by end of validity, earliest first; any other value sorts by
        // purchase date, latest first. Either way a null date goes last, since nullsLast also
        // wraps the reversed order: purchases on day 5, none and day 9 come out as day 9, day 5,
        // none.
        available.sort(sortOrder == AvailableTicketsSortOrder.EXPIRING_SOON
                ? Comparator.comparing(TicketSummary::getValidTo, dates)
                : Comparator.comparing(TicketSummary::getPurchasedDate, Comparator.nullsLast(Comparator.<Date>reverseOrder())));
        return JobResult.successResult(available);
    }

    /**
     * Builds the use case for one sort order.
     */
    public static class Factory {

        private final GetWalletContentsUseCase getWalletContentsUseCase;

        public Factory(final GetWalletContentsUseCase getWalletContentsUseCase) {
            this.getWalletContentsUseCase = getWalletContentsUseCase;
        }

        public GetAvailableTicketsUseCase create(final AvailableTicketsSortOrder sortOrder) {
            return new GetAvailableTicketsUseCase(getWalletContentsUseCase, sortOrder);
        }
    }
}
