package com.belsavik.justride.sdk.ui.features.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.ui.base.activities.BaseContainerActivity;

/**
 * Hosts TicketFragment for one ticket. The extras built in getIntent are the fragment bundle from
 * TicketFragment.createBundle, with the fragment's defaults (no validation mode chosen, visible).
 */
public class TicketActivity extends BaseContainerActivity {

    @Override
    public String getActionBarBackgroundColourHex() {
        return getJustrideSDK().getUiConfiguration().getTicketScreenConfiguration().getNavigationBarBackgroundColour();
    }

    @Override
    public String getActionBarTintColourHex() {
        return getJustrideSDK().getUiConfiguration().getTicketScreenConfiguration().getNavigationBarTintColour();
    }

    @Override
    public Fragment getFragment(final Bundle arguments) {
        return TicketFragment.create(arguments);
    }

    public static Intent getIntent(final AndroidJustRideSdk justRideSdk, final Context context, final String ticketId) {
        final Bundle fragmentBundle = TicketFragment.createBundle(justRideSdk, ticketId, ValidationMode.UNDEFINED, true);
        final Intent intent = new Intent(context, TicketActivity.class);
        intent.putExtras(fragmentBundle);
        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showActionBarBackButton();
    }

    public static void startActivity(final AndroidJustRideSdk justRideSdk, final Context context, final String ticketId) {
        context.startActivity(getIntent(justRideSdk, context, ticketId));
    }
}
