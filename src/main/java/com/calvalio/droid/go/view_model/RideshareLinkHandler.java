package com.calvalio.droid.go.view_model;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.cpp.riding.RideshareTrip;

/**
 * Runs when linking the rideshare account needs the user to act in the rideshare's own app first:
 * opens that app, or its store page when it is not installed.
 */
public final class RideshareLinkHandler implements Runnable {
    private final RidingModeViewModel viewModel;
    private final SharingSystemIdentifier systemIdentifier;
    private final RideshareProduct product;
    private final RideshareTrip rideshareTrip;
    private final FragmentActivity activity;

    public RideshareLinkHandler(RidingModeViewModel viewModel, SharingSystemIdentifier systemIdentifier, RideshareProduct product,
                                RideshareTrip rideshareTrip, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.systemIdentifier = systemIdentifier;
        this.product = product;
        this.rideshareTrip = rideshareTrip;
        this.activity = activity;
    }

    @Override
    public void run() {
        String packageName = product.getPackageName();
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can open the store page; nothing to open.
        }
    }
}
