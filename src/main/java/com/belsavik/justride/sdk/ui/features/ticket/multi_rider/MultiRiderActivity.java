/*
 * Hosts a MultiRiderFragment in a container activity, giving the action bar its colours from the
 * ticket screen configuration and showing a back button. Callers either build an Intent or start
 * the activity directly. Both paths pack the selected ticket, its active flag and the active
 * ticket lists into one bundle through MultiRiderFragment.createBundle, and that bundle becomes
 * the intent's extras.
 */
package com.belsavik.justride.sdk.ui.features.ticket.multi_rider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.ui.base.activities.BaseContainerActivity;

import java.util.ArrayList;

public class MultiRiderActivity extends BaseContainerActivity {

    @Override
    protected String getActionBarBackgroundColourHex() {
        return getJustrideSDK().getUiConfiguration().getTicketScreenConfiguration().getNavigationBarBackgroundColour();
    }

    @Override
    protected String getActionBarTintColourHex() {
        return getJustrideSDK().getUiConfiguration().getTicketScreenConfiguration().getNavigationBarTintColour();
    }

    @Override
    protected Fragment getFragment(final Bundle arguments) {
        // Wraps whatever arguments it is given in a new MultiRiderFragment through the fragment's
        // create method.
        return MultiRiderFragment.create(arguments);
    }

    public static Intent getIntent(
            final AndroidJustRideSdk justRideSdk,
            final Context context,
            final String selectedTicketId,
            final String selectedTicketProductName,
            final boolean initialTicketActive,
            final ArrayList<String> activeTicketIds,
            final ArrayList<String> activeTicketProductNames) {

        final Bundle fragmentBundle = MultiRiderFragment.createBundle(
                justRideSdk,
                selectedTicketId,
                selectedTicketProductName,
                initialTicketActive,
                activeTicketIds,
                activeTicketProductNames);

        final Intent intent = new Intent(context, MultiRiderActivity.class);
        // The fragment bundle is copied into the intent extras, so its keys sit flat among the
        // extras rather than nested under a single key.
        intent.putExtras(fragmentBundle);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate, once the base activity has run its own creation steps.
        showActionBarBackButton();
    }

    public static void startActivity(
            final AndroidJustRideSdk justRideSdk,
            final Context context,
            final String selectedTicketId,
            final String selectedTicketProductName,
            final boolean initialTicketActive,
            final ArrayList<String> activeTicketIds,
            final ArrayList<String> activeTicketProductNames) {

        // Takes the same arguments as getIntent and launches the resulting intent straight away
        // from the given context.
        context.startActivity(
                getIntent(justRideSdk, context, selectedTicketId, selectedTicketProductName, initialTicketActive, activeTicketIds, activeTicketProductNames));
    }
}
