/*
 * One click listener class serves two TicketDetailsFragment actions, selected by the mode byte
 * given at construction.
 */
package unnamed;

import android.view.View;

import com.belsavik.justride.sdk.ui.features.universalticket.details.TicketDetailsFragment;

public final class TicketDetailsClickListener implements View.OnClickListener {
    public final byte mode;
    public final TicketDetailsFragment fragment;

    public TicketDetailsClickListener(TicketDetailsFragment fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;

        TicketDetailsFragment fragment = this.fragment;

        // Mode 0 triggers the back handler; every other value triggers the terms handler.
        switch (mode) {
            case 0:
                TicketDetailsFragment.onBackClick(fragment, view);
                return;
            default:
                TicketDetailsFragment.onTermsClick(fragment, view);
        }
    }
}
