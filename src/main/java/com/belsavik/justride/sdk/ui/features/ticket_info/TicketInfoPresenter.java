package com.belsavik.justride.sdk.ui.features.ticket_info;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;

/**
 * Loads what the ticket info screen shows of one ticket of an SDK instance: its details, as the
 * SDK holds them.
 */
public class TicketInfoPresenter {

    private final AndroidJustRideSdk sdk;
    private final String ticketId;

    public TicketInfoPresenter(final AndroidJustRideSdk sdk, final String ticketId) {
        this.sdk = sdk;
        this.ticketId = ticketId;
    }

    /** The presenter's job: the ticket's details, or the error of reading them. */
    public static JobResult<TicketDetails> loadTicketDetails(final TicketInfoPresenter presenter) {
        final UseCaseResult<TicketDetails> details = presenter.sdk.getTicketUseCases().getTicketDetails(presenter.ticketId);
        return new JobResult<>(details.getResponse(), details.getError());
    }
}
