package com.calvalio.droid.request_ride;

import android.content.DialogInterface;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.AnalyticUtility;

/**
 * The seat choice of the pickup card. Item ids are the total seat count, except "just me" and
 * cancel, which use their resource ids; cancel keeps the count.
 */
final class SeatsMenuListener implements DialogInterface.OnClickListener {
    private final ConfirmPickupLocationView view;
    private final int kind;

    SeatsMenuListener(ConfirmPickupLocationView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == R.id.cancel) {
            return;
        }
        if (which == R.id.rideshare_just_me) {
            view.selectedSeats = 1;
        } else {
            // Only a change of count is logged; the first pick, made from zero, always is.
            if (view.selectedSeats != which) {
                AnalyticUtility.getInstance(view.getContext()).sendEvent(view.analyticSource, R.string.stats_rideshare_change_number_passenger);
            }
            view.selectedSeats = which;
        }
        view.seatsAvailableTextView.setText(view.getResources().getQuantityString(R.plurals.seats_reserved, view.selectedSeats, view.selectedSeats));
    }
}
