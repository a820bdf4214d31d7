package com.belsavik.justride.sdk.ui.features.universalticket.regulations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketRegulationsBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;

import kotlin.Unit;

/**
 * The ticket's terms and conditions (its regulations). It keeps the ticket's display bundle as the ticket screen
 * hands it over.
 */
public class TicketRegulationsFragment extends TicketPartFragment {

    private FragmentUniversalTicketRegulationsBinding binding;

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        binding = FragmentUniversalTicketRegulationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back returns to the details, which put the terms in their place on the back stack.
        binding.backButton.setOnClickListener(v -> getParentFragmentManager().popBackStack());
    }

    /** The ticket's terms, the text its terms scroll view scrolls. */
    @Override
    protected void show(final TicketDisplayBundle ticketDisplayBundle) {
        final TicketDetails details = ticketDisplayBundle.getTicketDetails();
        if (details == null || details.getRegulations() == null) {
            return;
        }
        final TextView termsTextView = new TextView(requireContext());
        termsTextView.setText(details.getRegulations());
        binding.termsScrollView.removeAllViews();
        binding.termsScrollView.addView(termsTextView);
    }

    /** Observer of the ticket screen's display bundle. */
    public static Unit onTicketDisplayBundleChanged(final TicketRegulationsFragment fragment, final TicketDisplayBundle bundle) {
        fragment.setTicketDisplayBundle(bundle);
        return Unit.INSTANCE;
    }
}
