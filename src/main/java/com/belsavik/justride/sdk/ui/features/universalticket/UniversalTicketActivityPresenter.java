package com.belsavik.justride.sdk.ui.features.universalticket;

import androidx.lifecycle.MutableLiveData;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;

/**
 * Loads what the universal ticket screen shows of its ticket: the ticket must be one the SDK holds
 * (its details can be read), and the display bundle is the one the SDK registered for its tickets
 * (the brand's name). The bundle is published to the screen once loaded.
 */
public class UniversalTicketActivityPresenter {

    private final AndroidJustRideSdk sdk;
    public final MutableLiveData<TicketDisplayBundle> ticketDisplayBundle = new MutableLiveData<>();

    public UniversalTicketActivityPresenter(final AndroidJustRideSdk sdk) {
        this.sdk = sdk;
    }

    public JobResult<TicketDisplayBundle> getTicketDisplayBundle(final String ticketId) {
        final UseCaseResult<TicketDetails> details = sdk.getTicketUseCases().getTicketDetails(ticketId);
        if (details.hasFailed()) {
            return new JobResult<>(null, details.getError());
        }
        return new JobResult<>(sdk.getServiceLocator().get(TicketDisplayBundle.class), null);
    }
}
