package com.belsavik.justride.sdk.ui.features.universalticket.main.ticketface;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketFaceBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;

import kotlin.Unit;

/**
 * The ticket's face, a web view with its loading spinner. It keeps the ticket's display bundle as
 * the ticket screen hands it over.
 */
public class TicketFaceFragment extends TicketPartFragment {

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentUniversalTicketFaceBinding.inflate(inflater, container, false).getRoot();
    }

    /** Observer of the ticket screen's display bundle. */
    public static Unit onTicketDisplayBundleChanged(final TicketFaceFragment fragment, final TicketDisplayBundle bundle) {
        fragment.setTicketDisplayBundle(bundle);
        return Unit.INSTANCE;
    }
}
