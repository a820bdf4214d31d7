package com.belsavik.justride.sdk.ui.features.universalticket.main.visualvalidation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketVisualValidationBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;

/**
 * The ticket's visual validation view. It keeps the ticket's display bundle as the ticket screen
 * hands it over.
 */
public class VisualValidationFragment extends TicketPartFragment {

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentUniversalTicketVisualValidationBinding.inflate(inflater, container, false).getRoot();
    }

    /** Observer of the ticket screen's display bundle. */
    public static void onTicketDisplayBundleChanged(final VisualValidationFragment fragment, final TicketDisplayBundle bundle) {
        fragment.setTicketDisplayBundle(bundle);
    }
}
