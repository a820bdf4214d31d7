package com.belsavik.justride.sdk.ui.features.universalticket.regulations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketRegulationsBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketViewModel;

import kotlin.Unit;

/**
 * The ticket's terms and conditions. It keeps the ticket's display bundle as the ticket screen
 * hands it over.
 */
public class TicketRegulationsFragment extends Fragment {

    private FragmentUniversalTicketRegulationsBinding binding;
    private TicketDisplayBundle ticketDisplayBundle;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentUniversalTicketRegulationsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ViewModelProvider(requireActivity()).get(UniversalTicketViewModel.class).getTicketDisplayBundleLiveData()
                .observe(getViewLifecycleOwner(), bundle -> x(this, bundle));
    }

    public TicketDisplayBundle getTicketDisplayBundle() {
        return ticketDisplayBundle;
    }

    /** Observer of the ticket screen's display bundle. */
    public static Unit x(final TicketRegulationsFragment fragment, final TicketDisplayBundle bundle) {
        fragment.ticketDisplayBundle = bundle;
        return Unit.INSTANCE;
    }
}
