package com.belsavik.justride.sdk.ui.features.universalticket.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketDetailsBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.details.trip.TripFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.details.validity.ValidityFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.regulations.TicketRegulationsFragment;

import kotlin.Unit;

import unnamed.TicketDetailsClickListener;

/**
 * A ticket's details (its trip and validity parts), with a back button and a terms button that opens the ticket's terms in its
 * place. It keeps the ticket's display bundle as the ticket screen hands it over.
 */
public class TicketDetailsFragment extends TicketPartFragment {

    private FragmentUniversalTicketDetailsBinding binding;

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        binding = FragmentUniversalTicketDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.backButton.setOnClickListener(new TicketDetailsClickListener(this, (byte) 0));
        binding.termsButton.setOnClickListener(new TicketDetailsClickListener(this, (byte) 1));
        // The details' parts (its trip and validity) scroll in the frosted scroll view, one under
        // the other; they observe the ticket's display bundle themselves.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.detailsPartsLayout, new TripFragment())
                    .add(R.id.detailsPartsLayout, new ValidityFragment())
                    .commit();
        }
    }

    /** Click on the back button: the screen before the details comes back. */
    public static void onBackClick(final TicketDetailsFragment fragment, final View view) {
        fragment.getParentFragmentManager().popBackStack();
    }

    /** Click on the terms button: the ticket's terms replace the details, back returns to them. */
    public static void onTermsClick(final TicketDetailsFragment fragment, final View view) {
        fragment.getParentFragmentManager().beginTransaction()
                .replace(fragment.getId(), new TicketRegulationsFragment())
                .addToBackStack(null)
                .commit();
    }

    /** Observer of the ticket screen's display bundle. */
    public static Unit onTicketDisplayBundleChanged(final TicketDetailsFragment fragment, final TicketDisplayBundle bundle) {
        fragment.setTicketDisplayBundle(bundle);
        return Unit.INSTANCE;
    }
}
