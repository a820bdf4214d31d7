/*
 * A non-cancellable dialog offering a fixed set of tip amounts as grid buttons, labelled in the
 * rideshare service's currency and drawn in its colours. onCreateDialog adds a Done button wired
 * to a shared click listener. onViewCreated titles the dialog from the driver, hides the message
 * and builds one label per amount.
 */
package com.calvalio.droid.shared.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.about.DialogClickListener;
import com.calvalio.droid.shared.model.cpp.RideshareDriver;
import dialog.DialogBuilder;
import tips.TipFormatter;

public class RideshareTipDialog extends BaseRideshareDialog {
    public int selectedIndex;
    public RideshareDriver driver;
    public TipFormatter tipFormatter;
    @BindView(R.id.tip_grid_button)
    protected RideshareGridButton rideshareGridButton;
    /**
     * Tip choices in grid order; the array length sets how many buttons the grid gets.
     */
    public final int[] tipAmounts = {0, 1, 2, 5};

    public RideshareTipDialog() {
        super(R.layout.tip_layout);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogBuilder builder = createDialogBuilder(savedInstanceState);
        DialogClickListener clickListener = new DialogClickListener(this, 5);
        builder.setPositiveButton(R.string.done, clickListener);
        return builder.create();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setCancelable(false);

        // The driver is read only here, so it must be set before the view is created; later
        // changes do not retitle the dialog.
        if (driver != null) {
            title.setText(getString(R.string.give_driver_name_a_tip, driver.getFirstName()));
        } else {
            title.setText(getString(R.string.give_your_driver_a_tip));
        }
        message.setVisibility(View.GONE);

        // Label i is formatted from tipAmounts[i], so a clicked grid position maps to the same
        // index, for example position 3 to amount 5.
        String[] tipLabels = new String[tipAmounts.length];
        for (int i = 0; i < tipAmounts.length; i++) {
            tipLabels[i] = io.grpc.e_2.U(tipAmounts[i], rideshareService.getCurrency());
        }

        rideshareGridButton.setOnItemClickListener(new GridItemClickListener(this, 1));
        rideshareGridButton.setItems(tipLabels, rideshareService.getTextColor().get(rideshareGridButton.getContext()), rideshareService.getColor().get(rideshareGridButton.getContext()));
    }
}
