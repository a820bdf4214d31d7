package com.belsavik.justride.sdk.ui.features.universalticket.regulations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketRegulationsBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;

import kotlin.Unit;

/**
 * The ticket's terms and conditions. It keeps the ticket's display bundle as the ticket screen
 * hands it over.
 */
public class TicketRegulationsFragment extends TicketPartFragment {

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentUniversalTicketRegulationsBinding.inflate(inflater, container, false).getRoot();
    }

    /** Observer of the ticket screen's display bundle. */
    public static Unit x(final TicketRegulationsFragment fragment, final TicketDisplayBundle bundle) {
        fragment.setTicketDisplayBundle(bundle);
        return Unit.INSTANCE;
    }
}
