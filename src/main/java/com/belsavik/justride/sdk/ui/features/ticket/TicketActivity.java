/*
 * Opens a single ticket in a container activity. startActivity puts the ticket id into
 * TicketFragment's bundle and sends it as the intent extras, and getFragment turns the arguments
 * it receives into the TicketFragment. The action bar colours are read from the SDK's ticket
 * screen configuration.
 */
package com.belsavik.justride.sdk.ui.features.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.ui.base.activities.BaseContainerActivity;

/**
 * Hosts one ticket's TicketFragment, as DefaultUiNavigator opens it; the extras are the fragment's
 * bundle (TicketFragment.createBundle: the validation mode left undefined, the ticket visible).
 */
public class TicketActivity extends BaseContainerActivity {

    @Override
    protected String getActionBarBackgroundColourHex() {
        // Read from the SDK's current ticket screen configuration on every call, not cached, as a
        // hex colour string.
        return getJustrideSDK().getUiConfiguration().getTicketScreenConfiguration().getNavigationBarBackgroundColour();
    }

    @Override
    protected String getActionBarTintColourHex() {
        return getJustrideSDK().getUiConfiguration().getTicketScreenConfiguration().getNavigationBarTintColour();
    }

    @Override
    protected Fragment getFragment(final Bundle arguments) {
        return TicketFragment.create(arguments);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showActionBarBackButton();
    }

    /**
     * Builds an explicit intent for this activity and launches it from the given context; the SDK
     * instance is passed only to createBundle.
     */
    public static void startActivity(final AndroidJustRideSdk justRideSdk, final Context context, final String ticketId) {
        final Intent intent = new Intent(context, TicketActivity.class);
        intent.putExtras(TicketFragment.createBundle(justRideSdk, ticketId, ValidationMode.UNDEFINED, true));
        context.startActivity(intent);
    }
}
