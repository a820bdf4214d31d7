package com.belsavik.justride.sdk.ui.features.universalticket.details.validity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.databinding.FragmentValidityBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;

import kotlin.Unit;

/**
 * The validity part of a ticket's details: when it expires and the time left. It keeps the
 * ticket's display bundle as the ticket screen hands it over.
 */
public class ValidityFragment extends TicketPartFragment {

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentValidityBinding.inflate(inflater, container, false).getRoot();
    }

    /** Observer of the ticket screen's display bundle. */
    public static Unit u(final ValidityFragment fragment, final TicketDisplayBundle bundle) {
        fragment.setTicketDisplayBundle(bundle);
        return Unit.INSTANCE;
    }
}
