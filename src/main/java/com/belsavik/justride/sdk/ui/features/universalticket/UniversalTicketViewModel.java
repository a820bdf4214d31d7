package com.belsavik.justride.sdk.ui.features.universalticket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;

/**
 * The universal ticket screen's shared state, kept by its activity: the ticket's display bundle,
 * which the screen's fragments observe.
 */
public class UniversalTicketViewModel extends ViewModel {

    private final MutableLiveData<TicketDisplayBundle> ticketDisplayBundleLiveData = new MutableLiveData<>();

    public MutableLiveData<TicketDisplayBundle> getTicketDisplayBundleLiveData() {
        return ticketDisplayBundleLiveData;
    }
}
