/*
 * onCreate starts a background job through PlatformJobExecutor with a CallbackDispatcher around a
 * presenter built from the intent's ticket id, and asks for the result on the main thread.
 * showDetails then either finishes the activity or pairs the loaded TicketDetails with the brand
 * name from the service locator. It puts that pair into the activity-scoped
 * UniversalTicketViewModel, which the TicketDetailsFragment supplied by getFragment observes.
 * startActivity is the entry point; it puts the SDK's bundle and the ticket id into one intent.
 */
package com.belsavik.justride.sdk.ui.features.ticket_info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.ticket.TicketDetails;
import com.belsavik.justride.sdk.platform.jobs.CallBackOn;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.ui.base.activities.BaseContainerActivity;
import com.belsavik.justride.sdk.ui.base.fragments.BaseFragment;
import com.belsavik.justride.sdk.ui.features.universalticket.UniversalTicketViewModel;
import com.belsavik.justride.sdk.ui.features.universalticket.details.TicketDetailsFragment;

import unnamed.CallbackDispatcher;

/**
 * The ticket info screen of one ticket, as the ticket screen's info button opens it: the ticket's
 * details (its trip and validity), loaded off the main thread by TicketInfoPresenter. A ticket the
 * SDK does not hold closes the screen.
 */
public class TicketInfoActivity extends BaseContainerActivity {

    private static final String KEY_TICKET_ID = "KEY_TICKET_ID";

    @Override
    protected String getActionBarBackgroundColourHex() {
        // Both bar colours come as hex strings from the SDK's ticket screen configuration.
        return getJustrideSDK().getUiConfiguration().getTicketScreenConfiguration().getNavigationBarBackgroundColour();
    }

    @Override
    protected String getActionBarTintColourHex() {
        return getJustrideSDK().getUiConfiguration().getTicketScreenConfiguration().getNavigationBarTintColour();
    }

    @Override
    protected Fragment getFragment(final Bundle arguments) {
        // The arguments are ignored; the fragment gets its data from the view model, not from a
        // bundle.
        return new TicketDetailsFragment();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showActionBarBackButton();
        final AndroidJustRideSdk sdk = getJustrideSDK();
        // The ticket id is null if the activity was started without the KEY_TICKET_ID extra that
        // startActivity adds.
        final TicketInfoPresenter presenter = new TicketInfoPresenter(sdk, getIntent().getStringExtra(KEY_TICKET_ID));
        // The main-thread callback matters because showDetails calls LiveData.setValue, which must
        // run on the main thread.
        sdk.getServiceLocator().get(PlatformJobExecutor.class)
                .execute(new CallbackDispatcher(presenter, (byte) 23), CallBackOn.MAIN_THREAD, this::showDetails);
    }

    @SuppressWarnings("unchecked")
    private void showDetails(final JobResult result) {
        // On failure the activity finishes rather than leaving an empty details screen.
        if (result.hasFailed()) {
            finish();
            return;
        }
        // The locator's TicketDisplayBundle is used only for its brand name. A new bundle pairs
        // that name with the freshly loaded details, and the raw JobResult needs the unchecked
        // cast.
        final TicketDisplayBundle brand = getJustrideSDK().getServiceLocator().get(TicketDisplayBundle.class);
        // The provider is scoped to this activity, so it hands back the same view model instance
        // that the fragments get through requireActivity().
        new ViewModelProvider(this).get(UniversalTicketViewModel.class).getTicketDisplayBundleLiveData()
                .setValue(new TicketDisplayBundle(brand.getBrandName(), (TicketDetails) result.getSuccess()));
    }

    public static void startActivity(final AndroidJustRideSdk justRideSdk, final Context context, final String ticketId) {
        final Intent intent = new Intent(context, TicketInfoActivity.class);
        intent.putExtras(BaseFragment.createBundle(justRideSdk));
        intent.putExtra(KEY_TICKET_ID, ticketId);
        context.startActivity(intent);
    }
}
