/*
 * TicketPartFragment calls show with each display bundle it observes, once the view exists. show
 * hides or reveals the origin and destination rows, fills in their names and the product name,
 * then formats the price. The amount is read as minor units: its scale is the currency's default
 * fraction digits.
 */
package com.belsavik.justride.sdk.ui.features.universalticket.details.trip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belsavik.justride.sdk.databinding.FragmentTripBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.models.ticket.Price;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;
import com.belsavik.justride.sdk.ui.features.universalticket.TicketPartFragment;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;

import kotlin.Unit;

/**
 * The trip part of a ticket's details: its origin, destination and product (name and price, in the
 * price's currency). A ticket with no route shows no origin or destination.
 */
public class TripFragment extends TicketPartFragment {

    /**
     * Set in inflate and used by show, which only runs once the view exists.
     */
    private FragmentTripBinding binding;

    @Override
    protected View inflate(final LayoutInflater inflater, final ViewGroup container) {
        binding = FragmentTripBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void show(final TicketDisplayBundle ticketDisplayBundle) {
        final TicketDetails details = ticketDisplayBundle.getTicketDetails();
        // A bundle without details leaves every view as the previous bundle left it.
        if (details == null) {
            return;
        }
        // A null origin or destination both hides its row and clears its text, so a later bundle
        // with no route shows no stale name.
        binding.originLayout.setVisibility(details.getOrigin() == null ? View.GONE : View.VISIBLE);
        binding.destinationLayout.setVisibility(details.getDestination() == null ? View.GONE : View.VISIBLE);
        binding.originNameTextView.setText(details.getOrigin() == null ? null : details.getOrigin().getName());
        binding.destinationNameTextView.setText(details.getDestination() == null ? null : details.getDestination().getName());
        binding.productNameTextView.setText(details.getProductDisplayName());
        final Price price = details.getPrice();
        // If any of the three values is missing, the price text keeps whatever it showed before.
        // Currency.getInstance throws IllegalArgumentException for a code it does not know.
        if (price != null && price.getAmount() != null && price.getCurrencyCode() != null) {
            final Currency currency = Currency.getInstance(price.getCurrencyCode());
            // The format follows the device's default locale, and setCurrency swaps in the
            // ticket's currency symbol and digits.
            final NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(currency);
            // For example, amount 250 in GBP (2 fraction digits) becomes BigDecimal 2.50 and
            // prints as £2.50 in a UK locale.
            binding.productPriceTextView.setText(format.format(BigDecimal.valueOf(price.getAmount(), currency.getDefaultFractionDigits())));
        }
    }

    /** Observer of the ticket screen's display bundle. */
    public static Unit onTicketDisplayBundleChanged(final TripFragment fragment, final TicketDisplayBundle bundle) {
        // The bundle is kept even before the view exists; it is shown only once the view is there.
        fragment.setTicketDisplayBundle(bundle);
        return Unit.INSTANCE;
    }
}
