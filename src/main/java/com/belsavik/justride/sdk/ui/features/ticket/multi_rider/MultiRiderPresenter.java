/*
 * Presenter for a fragment that pages through tickets with a pager adapter. On creation it reads
 * five ticket values from the fragment arguments or from saved state, fails if any key is absent,
 * and builds the adapter through the injected factory. Once the activity exists it fills the pager
 * and moves it to the initial ticket. Saving writes the same five keys back, so restoreState and
 * onSaveInstanceState must stay in step. While the fragment is resumed, a local broadcast receiver
 * that holds the presenter weakly forwards ticket activation and validation-mode changes to the
 * adapter and the fragment.
 */
package com.belsavik.justride.sdk.ui.features.ticket.multi_rider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belsavik.justride.sdk.exception.JustRideSdkException;
import com.belsavik.justride.sdk.ui.base.presenter.BaseFragmentPresenter;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;
import com.belsavik.justride.sdk.ui.configuration.UiConfigurationHelper;
import com.belsavik.justride.sdk.ui.configuration.screens.ticket.TicketScreenConfiguration;
import com.belsavik.justride.sdk.ui.features.ticket.ValidationMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MultiRiderPresenter extends BaseFragmentPresenter<MultiRiderFragment> {

    private final UiConfiguration uiConfiguration;
    private final UiConfigurationHelper uiConfigurationHelper;
    /**
     * Used only by restoreState to build pagerAdapter from the bundle values and the fragment's
     * SDK and child fragment manager.
     */
    private final MultiRiderPagerAdapter.Factory multiRiderPagerAdapterFactory;

    /**
     * Stays null until restoreState runs in onCreate. Later lifecycle methods and the receiver use
     * it without a null check, so they rely on onCreate having run first.
     */
    @Nullable
    private MultiRiderPagerAdapter pagerAdapter;

    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so broadcasts reach
     * the presenter only while the fragment is resumed.
     */
    @Nullable
    private LocalBroadcastReceiver localBroadcastReceiver;

    /**
     * The class is static and holds the presenter only through a WeakReference, so a registered
     * receiver does not by itself stop the presenter from being garbage collected.
     */
    private static class LocalBroadcastReceiver extends BroadcastReceiver {

        private final WeakReference<MultiRiderPresenter> weakReferenceMultiRiderPresenter;

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // If the presenter has already been collected, the broadcast is ignored.
            final MultiRiderPresenter presenter = weakReferenceMultiRiderPresenter.get();
            if (presenter == null) {
                return;
            }
            // These action strings must match the ones added to the IntentFilter in onResume, or
            // the broadcasts never arrive here.
            if (intent.getAction().equals(
                    "INTENT_ACTION_TICKET_ACTIVATED")) {
                // The adapter is told about the activation first, and only then does the fragment
                // refresh its page indicator.
                presenter.pagerAdapter.onInitialTicketActivated();
                presenter.fragment.refreshPagerIndicator();
            } else if (intent.getAction().equals(
                    "INTENT_ACTION_VALIDATION_MODE_CHANGED")) {
                // Update the validation mode
                final ValidationMode validationMode = ValidationMode.valueOf(intent.getStringExtra("KEY_VALIDATION_MODE"));
                // The mode comes from the KEY_VALIDATION_MODE string extra through
                // ValidationMode.valueOf, which throws if the extra is missing or is not the exact
                // name of a constant.
                presenter.pagerAdapter.setValidationMode(validationMode);
            }
        }

        private LocalBroadcastReceiver(@NonNull final MultiRiderPresenter multiRiderPresenter) {
            this.weakReferenceMultiRiderPresenter = new WeakReference<>(multiRiderPresenter);
        }
    }

    TicketScreenConfiguration getScreenConfiguration() {
        return uiConfiguration.getTicketScreenConfiguration();
    }

    UiConfigurationHelper getUiConfigurationHelper() {
        return uiConfigurationHelper;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the state comes from the fragment arguments. After recreation it comes
        // from the bundle that onSaveInstanceState filled with the same keys.
        final Bundle bundle = (savedInstanceState == null) ? fragment.getArguments() : savedInstanceState;
        restoreState(bundle);

        // Only constructed here. Registration waits for onResume.
        localBroadcastReceiver = new LocalBroadcastReceiver(this);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The visible list is refreshed before the initial ticket's position is looked up, so the
        // index refers to the refreshed list.
        pagerAdapter.refreshVisibleTicketsList();
        final int initialTicketIndex = pagerAdapter.getTicketPosition(pagerAdapter.getInitialTicketId());

        // The adapter is attached before the position is set, so the pager has pages to move to.
        fragment.initialisePager(pagerAdapter);
        fragment.setPagerPosition(initialTicketIndex);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // These five keys are exactly the ones restoreState requires. Dropping one here makes
        // recreation after a configuration change throw.
        outState.putString("KEY_INITIAL_TICKET_ID", pagerAdapter.getInitialTicketId());
        outState.putString(
                "KEY_INITIAL_TICKET_PRODUCT_NAME",
                pagerAdapter.getInitialTicketProductName());
        outState.putBoolean(
                "KEY_INITIAL_TICKET_ACTIVE",
                pagerAdapter.isInitialTicketActive());
        outState.putStringArrayList(
                "KEY_ACTIVE_TICKET_IDS",
                pagerAdapter.getActiveTicketIds());
        outState.putStringArrayList(
                "KEY_ACTIVE_TICKET_PRODUCT_NAMES",
                pagerAdapter.getActiveTicketProductNames());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register receiver for ticket activation and validation mode updates
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("INTENT_ACTION_TICKET_ACTIVATED");
        intentFilter.addAction("INTENT_ACTION_VALIDATION_MODE_CHANGED");
        LocalBroadcastManager.getInstance(fragment.getContext())
                .registerReceiver(localBroadcastReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();

        // This pairs with the registration in onResume, so the receiver is never left registered
        // while the fragment is paused.
        LocalBroadcastManager.getInstance(fragment.getContext())
                .unregisterReceiver(localBroadcastReceiver);
    }

    /**
     * Private; instances are built only through Factory.create.
     */
    private MultiRiderPresenter(@NonNull final MultiRiderFragment fragment,
            @NonNull final UiConfiguration uiConfiguration,
            @NonNull final UiConfigurationHelper uiConfigurationHelper,
            @NonNull final MultiRiderPagerAdapter.Factory multiRiderPagerAdapterFactory) {
        super(fragment);
        this.uiConfiguration = uiConfiguration;
        this.uiConfigurationHelper = uiConfigurationHelper;
        this.multiRiderPagerAdapterFactory = multiRiderPagerAdapterFactory;
    }

    /**
     * Every key is checked with containsKey before it is read, and a missing one throws
     * JustRideSdkException naming the value. A key that is present but holds null passes the check
     * and is handed to the adapter factory as null.
     */
    private void restoreState(@Nullable final Bundle bundle) {
        if (bundle == null) {
            throw new JustRideSdkException("Cannot load MultiRider screen with null bundle.");
        }

        if (!bundle.containsKey("KEY_INITIAL_TICKET_ID")) {
            throw new JustRideSdkException("Cannot load MultiRider screen without "
                    + "\"initial ticket ID\" value.");
        }
        final String initialTicketId = bundle.getString("KEY_INITIAL_TICKET_ID");

        if (!bundle.containsKey("KEY_INITIAL_TICKET_PRODUCT_NAME")) {
            throw new JustRideSdkException("Cannot load MultiRider screen without "
                    + "\"initial ticket product name\" value.");
        }
        final String initialTicketProductName = bundle.getString(
                "KEY_INITIAL_TICKET_PRODUCT_NAME");

        if (!bundle.containsKey("KEY_INITIAL_TICKET_ACTIVE")) {
            throw new JustRideSdkException("Cannot load MultiRider screen without "
                    + "\"initial ticket active\" value.");
        }
        // getBoolean falls back to false only when the key is absent, and that case has already
        // thrown above.
        final boolean initialTicketActive = bundle.getBoolean("KEY_INITIAL_TICKET_ACTIVE");

        if (!bundle.containsKey("KEY_ACTIVE_TICKET_IDS")) {
            throw new JustRideSdkException("Cannot load MultiRider screen without "
                    + "\"active ticket IDs\" value.");
        }
        final ArrayList<String> activeTicketIds = bundle.getStringArrayList(
                "KEY_ACTIVE_TICKET_IDS");

        if (!bundle.containsKey("KEY_ACTIVE_TICKET_PRODUCT_NAMES")) {
            throw new JustRideSdkException("Cannot load MultiRider screen without "
                    + "\"active ticket product names\" value.");
        }
        final ArrayList<String> activeTicketProductNames = bundle.getStringArrayList(
                "KEY_ACTIVE_TICKET_PRODUCT_NAMES");

        pagerAdapter = multiRiderPagerAdapterFactory.create(
                fragment.getJustrideSDK(),
                fragment.getChildFragmentManager(),
                initialTicketId,
                initialTicketProductName,
                initialTicketActive,
                activeTicketIds,
                activeTicketProductNames);
    }

    /**
     * Holds the dependencies shared by every presenter and builds a new presenter for each
     * fragment passed to create.
     */
    public static class Factory
            extends BaseFragmentPresenter.Factory<MultiRiderFragment, MultiRiderPresenter> {

        private final UiConfiguration uiConfiguration;
        private final UiConfigurationHelper uiConfigurationHelper;
        private final MultiRiderPagerAdapter.Factory multiRiderPagerAdapterFactory;

        public Factory(@NonNull final UiConfiguration uiConfiguration,
                @NonNull final UiConfigurationHelper uiConfigurationHelper,
                @NonNull final MultiRiderPagerAdapter.Factory multiRiderPagerAdapterFactory) {
            this.uiConfiguration = uiConfiguration;
            this.uiConfigurationHelper = uiConfigurationHelper;
            this.multiRiderPagerAdapterFactory = multiRiderPagerAdapterFactory;
        }

        @Override
        public MultiRiderPresenter create(@NonNull final MultiRiderFragment fragment) {
            return new MultiRiderPresenter(
                    fragment,
                    uiConfiguration,
                    uiConfigurationHelper,
                    multiRiderPagerAdapterFactory);
        }
    }
}
