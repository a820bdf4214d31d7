package com.belsavik.justride.sdk.ui.features.universalticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;

/**
 * A part of the universal ticket screen: it shows its layout and keeps the ticket's display bundle
 * as the ticket screen hands it over (UniversalTicketViewModel), showing its ticket fields.
 */
public abstract class TicketPartFragment extends Fragment {

    private TicketDisplayBundle ticketDisplayBundle;

    /** This part's layout, inflated into the container: its root view. */
    protected abstract View inflate(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflate(inflater, container);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ViewModelProvider(requireActivity()).get(UniversalTicketViewModel.class).getTicketDisplayBundleLiveData()
                .observe(getViewLifecycleOwner(), this::setTicketDisplayBundle);
    }

    public TicketDisplayBundle getTicketDisplayBundle() {
        return ticketDisplayBundle;
    }

    public void setTicketDisplayBundle(final TicketDisplayBundle ticketDisplayBundle) {
        this.ticketDisplayBundle = ticketDisplayBundle;
        if (ticketDisplayBundle != null && getView() != null) {
            show(ticketDisplayBundle);
        }
    }

    /** Shows the bundle's ticket fields on this part's views (once its view is made). */
    protected void show(final TicketDisplayBundle ticketDisplayBundle) {
        // A part whose layout shows no ticket field (the terms, the details' frame) shows nothing.
    }
}
