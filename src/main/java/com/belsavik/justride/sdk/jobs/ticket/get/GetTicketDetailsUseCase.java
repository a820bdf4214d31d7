/*
 * Reads one kept ticket by id and maps its fields into public ticket details. The read skips a
 * missing id instead of failing, so an empty result is turned here into an InternalError that
 * names the id. A ticket that is kept but unreadable still fails in the read itself.
 * GetAllTicketDetailsUseCase also uses the static conversion for the whole wallet.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.error.InternalError;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The details of one ticket of the wallet: the ticket kept on the device (as the wallet sync brought
 * it), its fields mapped as TicketToTicketDetailsConverter maps them. A ticket the device does not
 * hold fails.
 */
public class GetTicketDetailsUseCase {

    private final GetTicketsJob getTicketsJob;

    public GetTicketDetailsUseCase(final GetTicketsJob getTicketsJob) {
        this.getTicketsJob = getTicketsJob;
    }

    public JobResult<TicketDetails> execute(final String ticketId) {
        // skipMissing is true and skipUnreadable is false, so an id with nothing kept gives an
        // empty list, while broken JSON fails the call.
        final JobResult<List<Ticket>> tickets = getTicketsJob.getTickets(Collections.singletonList(ticketId), true, false);
        if (tickets.hasFailed()) {
            return JobResult.failureResult(tickets.getFailure());
        }
        if (tickets.getSuccess().isEmpty()) {
            return JobResult.failureResult(new InternalError(GetTicketDetailsUseCase.class,
                    "No ticket with id " + ticketId + " in the wallet."));
        }
        return JobResult.successResult(convert(tickets.getSuccess().get(0)));
    }

    static TicketDetails convert(final Ticket ticket) {
        final TicketDetails.Builder builder = TicketDetails.builder()
                .ticketId(ticket.getId())
                .fareType(ticket.getFareType())
                .productName(ticket.getProductName())
                .productDisplayName(GenerateDisplayProductName.generateDisplayProductName(ticket.getFareType(), ticket.getProductName()))
                .ticketStrapline(ticket.getTicketStrapline())
                .regulations(ticket.getTicketRegulations())
                .state(ticket.getState().getBrokerName())
                .purchasedDate(date(ticket.getPurchasedTimestamp()))
                .validFrom(date(ticket.getValidityPeriod().getValidFromTimestamp()))
                .validTo(date(ticket.getValidityPeriod().getValidToTimestamp()))
                .price(ticket.getPrice());
        // A ticket without a route gets no origin or destination; both stay unset in the builder.
        if (ticket.getRoute() != null) {
            builder.origin(ticket.getRoute().getOriginStation().getStation());
            builder.destination(ticket.getRoute().getDestinationStation().getStation());
        }
        return builder.build();
    }

    /**
     * A missing timestamp maps to a null date rather than the epoch; a present one is taken as
     * milliseconds.
     */
    private static Date date(final Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }
}
