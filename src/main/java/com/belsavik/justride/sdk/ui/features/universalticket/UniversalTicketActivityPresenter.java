package com.belsavik.justride.sdk.ui.features.universalticket;

import androidx.lifecycle.MutableLiveData;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.UseCaseResult;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;

/**
 * Loads what the universal ticket screen shows of its ticket: the ticket must be one the SDK holds
 * (its details can be read); the display bundle is the brand's name the SDK registered for its
 * tickets with the ticket's details. The bundle is published to the screen once loaded.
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
        final TicketDisplayBundle brand = sdk.getServiceLocator().get(TicketDisplayBundle.class);
        return new JobResult<>(new TicketDisplayBundle(brand.getBrandName(), details.getResponse()), null);
    }
}
