package com.belsavik.justride.sdk.ui.features.universalticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belsavik.justride.sdk.AndroidJustRideSdk;
import com.belsavik.justride.sdk.databinding.ActivityUniversalTicketBinding;
import com.belsavik.justride.sdk.internal.models.ticket.TicketDisplayBundle;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.ui.features.universalticket.main.MainTicketFragment;

import kotlin.Unit;

/**
 * The ticket screen of one ticket (its layout activity_universal_ticket): its main ticket fragment in
 * the layout's fragment container, given the ticket's display bundle as the presenter loads it.
 * Opened for a ticket id of an SDK instance, with its screen configuration; its close button closes it.
 */
public class UniversalTicketActivity extends AppCompatActivity {

    private static final String KEY_SDK_IDENTIFIER = "KEY_SDK_IDENTIFIER";
    private static final String KEY_TICKET_ID = "KEY_TICKET_ID";
    private static final String KEY_CONFIGURATION = "KEY_CONFIGURATION";

    private UniversalTicketActivityPresenter presenter;
    private MainTicketFragment fragment;

    public static Intent getIntent(final AndroidJustRideSdk sdk, final Context context, final String ticketId,
                                   final UniversalTicketScreenConfiguration configuration) {
        final Intent intent = new Intent(context, UniversalTicketActivity.class);
        intent.putExtra(KEY_SDK_IDENTIFIER, sdk.getIdentifier());
        intent.putExtra(KEY_TICKET_ID, ticketId);
        intent.putExtra(KEY_CONFIGURATION, configuration);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AndroidJustRideSdk sdk = AndroidJustRideSdk.getInstance(getIntent().getStringExtra(KEY_SDK_IDENTIFIER));
        presenter = new UniversalTicketActivityPresenter(sdk);
        final ActivityUniversalTicketBinding binding = ActivityUniversalTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(view -> finish());
        fragment = new MainTicketFragment();
        getSupportFragmentManager().beginTransaction().replace(binding.universalTicketFragmentContainer.getId(), fragment).commitNow();
        presenter.ticketDisplayBundle.observe(this, bundle -> onTicketDisplayBundleChanged(this, bundle));
        final JobResult<TicketDisplayBundle> result = loadTicketDisplayBundle(presenter, getIntent().getStringExtra(KEY_TICKET_ID));
        if (result.hasFailed()) {
            // A ticket the SDK does not hold can't be shown.
            finish();
            return;
        }
        presenter.ticketDisplayBundle.setValue(result.getSuccess());
    }

    /**
     * Observer of the ticket's display bundle: the main ticket fragment takes it, and the screen's
     * other fragments observe it in the screen's view model.
     */
    public static Unit onTicketDisplayBundleChanged(final UniversalTicketActivity activity, final TicketDisplayBundle bundle) {
        MainTicketFragment.onTicketDisplayBundleChanged(activity.fragment, bundle);
        new ViewModelProvider(activity).get(UniversalTicketViewModel.class).getTicketDisplayBundleLiveData().setValue(bundle);
        return Unit.INSTANCE;
    }

    /** The presenter's job: the display bundle of the ticket. */
    public static JobResult<TicketDisplayBundle> loadTicketDisplayBundle(final UniversalTicketActivityPresenter presenter, final String ticketId) {
        return presenter.getTicketDisplayBundle(ticketId);
    }
}
