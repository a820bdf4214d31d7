package com.belsavik.justride.sdk.ui.features.universalticket.main.barcode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.databinding.FragmentUniversalTicketBarcodeBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;

/**
 * The ticket's barcode with its primary and secondary barcode buttons. It keeps the ticket's
 * display bundle as the ticket screen hands it over.
 */
public class UniversalTicketBarcodeFragment extends TicketPartFragment {

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        return FragmentUniversalTicketBarcodeBinding.inflate(inflater, container, false).getRoot();
    }

    /** Observer of the ticket screen's display bundle. */
    public static void onTicketDisplayBundleChanged(final UniversalTicketBarcodeFragment fragment, final TicketDisplayBundle bundle) {
        fragment.setTicketDisplayBundle(bundle);
    }
}
