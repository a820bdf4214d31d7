/*
 * Each time TicketPartFragment calls show with a new bundle while the view exists, it writes the
 * validTo moment twice: as an absolute date and time, and as a span relative to the current clock.
 * The span is worked out only at that moment, so it stays fixed until another bundle arrives.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.details.validity;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.databinding.FragmentValidityBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;

import java.text.DateFormat;

import kotlin.Unit;

/**
 * The validity part of a ticket's details: when it expires (the end of its validity) and the time
 * left until then, as the device's locale writes them.
 */
public class ValidityFragment extends TicketPartFragment {

    private FragmentValidityBinding binding;

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        binding = FragmentValidityBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void show(final TicketDisplayBundle ticketDisplayBundle) {
        final TicketDetails details = ticketDisplayBundle.getTicketDetails();
        // Without details or an end of validity, both texts keep their previous content.
        if (details == null || details.getValidTo() == null) {
            return;
        }
        // The date uses medium style and the time short style, in the device's default locale and
        // time zone.
        binding.expiryDateTextView.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .format(details.getValidTo()));
        // Minute resolution means seconds are never shown. For example, a validTo 30 minutes ahead
        // reads like "In 30 minutes", and a past one reads as time ago.
        binding.expiryTimeLeftTextView.setText(DateUtils.getRelativeTimeSpanString(details.getValidTo().getTime(),
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
    }

    /** Observer of the ticket screen's display bundle. */
    public static Unit onTicketDisplayBundleChanged(final ValidityFragment fragment, final TicketDisplayBundle bundle) {
        fragment.setTicketDisplayBundle(bundle);
        return Unit.INSTANCE;
    }
}
