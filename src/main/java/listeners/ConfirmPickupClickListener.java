package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.calvalio.droid.R;
import com.calvalio.droid.request_ride.ConfirmPickupLocationView;
import com.calvalio.droid.shared.util.AnalyticUtility;

/**
 * Clicks on the pickup card's rows: mode 0 is the seats row, which opens the seat choice; mode 1
 * is the card row, which lists the payment methods and selects the one picked.
 */
public final class ConfirmPickupClickListener implements View.OnClickListener {
    private final ConfirmPickupLocationView view;
    private final int mode;

    public ConfirmPickupClickListener(ConfirmPickupLocationView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            view.showSeatsDialog();
            return;
        }
        CharSequence[] names = new CharSequence[view.paymentMethods.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = view.paymentMethods[i].description;
        }
        new AlertDialog.Builder(view.getContext())
                .setTitle(R.string.change_method_payment)
                .setItems(names, (dialog, which) -> {
                    view.selectedPaymentMethod = view.paymentMethods[which];
                    AnalyticUtility.getInstance(view.getContext()).sendEvent(view.analyticSource, R.string.stats_rideshare_change_payment_method);
                    view.updateCardView();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
