/*
 * Drives the wallet screen: on each resume it runs a wallet job on the platform executor, stores
 * the returned tickets, filters them into either the available or the historical view and hands
 * the result to the list adapter. After a successful load, a ticket sync is started while no sync
 * has yet been started, and a finished sync, whether it succeeds or fails, triggers another wallet
 * load. The "showing history" and "has synced" flags travel through the saved-state bundle or the
 * fragment arguments, and both must be present when the presenter is created. Job listeners are
 * held in fields so that the same instances can be unregistered on pause. The nested factory keeps
 * the shared dependencies and builds one presenter per fragment.
 */
package com.belsavik.justride.sdk.ui.features.wallet;

import android.os.Bundle;

import com.belsavik.justride.sdk.exception.JustRideSdkException;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.models.wallet.Wallet;
import com.belsavik.justride.sdk.jobs.AndroidJobExecutor;
import com.belsavik.justride.sdk.jobs.OnJobExecutedListener;
import com.belsavik.justride.sdk.jobs.ticket.filter.FilterAvailableTicketsFunction;
import com.belsavik.justride.sdk.jobs.ticket.filter.FilterHistoricalTicketsFunction;
import com.belsavik.justride.sdk.jobs.ticket.filter.strategy.AvailableTicketsPrimaryStrategyFactory;
import com.belsavik.justride.sdk.jobs.ticket.filter.strategy.Strategy;
import com.belsavik.justride.sdk.jobs.ticket.get.GetWalletJob;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.models.wallet.WalletStatus;
import com.belsavik.justride.sdk.platform.jobs.CallBackOn;
import com.belsavik.justride.sdk.ui.base.presenter.BaseFragmentPresenter;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;
import com.belsavik.justride.sdk.ui.configuration.UiConfigurationHelper;
import com.belsavik.justride.sdk.ui.configuration.screens.wallet.WalletScreenConfiguration;
import com.belsavik.justride.sdk.ui.features.ticket.multi_rider.MultiRiderActivity;

import java.util.ArrayList;
import java.util.List;

public final class WalletPresenter extends BaseFragmentPresenter<WalletFragment>
        implements WalletListAdapter.WalletListItemClickListener {

    /**
     * Bundle keys used both when saving state and when restoring; restoreState throws if either
     * key is absent from the bundle it reads.
     */
    private static final String KEY_SHOWING_HISTORY = "KEY_SHOWING_HISTORY";
    private static final String KEY_HAS_SYNCED = "KEY_HAS_SYNCED";

    private final UiConfiguration uiConfiguration;
    private final UiConfigurationHelper uiConfigurationHelper;
    private final AndroidJobExecutor platformJobExecutor;
    private final SyncTicketsJobExecutor syncTicketsJobExecutor;
    private final GetWalletJob getWalletJob;
    private final FilterAvailableTicketsFunction.Factory filterAvailableTicketsFunctionFactory;
    private final FilterHistoricalTicketsFunction filterHistoricalTicketsFunction;
    private final WalletListAdapter.Factory walletListAdapterFactory;
    private final AvailableTicketsPrimaryStrategyFactory availableTicketsPrimaryStrategyFactory;

    private final OnJobExecutedListener<Wallet> getWalletJobListener;
    private final OnJobExecutedListener<WalletStatus> syncTicketsJobListener;

    /**
     * Unfiltered tickets from the last successful wallet load; every filter reads this list, so
     * switching between history and available needs no new job.
     */
    private final List<Ticket> fullTicketList;

    /**
     * Null until onCreate sets it to LOADING; afterwards set only by the wallet job outcome
     * (LOADED or ERROR).
     */
    private WalletFragment.State state;
    private WalletListAdapter walletListAdapter;
    private boolean showingHistory;
    /**
     * Set to true as soon as a sync is started, which stops later successful loads from starting
     * another sync automatically.
     */
    private boolean hasSynced;

    private WalletPresenter(
            WalletFragment fragment,
            UiConfiguration uiConfiguration,
            UiConfigurationHelper uiConfigurationHelper,
            AndroidJobExecutor platformJobExecutor,
            GetWalletJob getWalletJob,
            SyncTicketsJobExecutor syncTicketsJobExecutor,
            FilterAvailableTicketsFunction.Factory filterAvailableTicketsFunctionFactory,
            FilterHistoricalTicketsFunction filterHistoricalTicketsFunction,
            WalletListAdapter.Factory walletListAdapterFactory,
            AvailableTicketsPrimaryStrategyFactory availableTicketsPrimaryStrategyFactory) {
        super(fragment);
        this.uiConfiguration = uiConfiguration;
        this.uiConfigurationHelper = uiConfigurationHelper;
        this.platformJobExecutor = platformJobExecutor;
        this.syncTicketsJobExecutor = syncTicketsJobExecutor;
        this.getWalletJob = getWalletJob;
        this.filterAvailableTicketsFunctionFactory = filterAvailableTicketsFunctionFactory;
        this.filterHistoricalTicketsFunction = filterHistoricalTicketsFunction;
        this.walletListAdapterFactory = walletListAdapterFactory;

        this.fullTicketList = new ArrayList<>();

        this.availableTicketsPrimaryStrategyFactory = availableTicketsPrimaryStrategyFactory;

        // Internal job listeners:
        getWalletJobListener = result -> {
            if (result.hasFailed()) {
                onGetWalletJobFailure();
            } else {
                final List<Ticket> tickets = result.getSuccess().getTickets();
                onGetWalletJobSuccess(tickets);
            }
        };

        syncTicketsJobListener = result -> {
            if (result.hasFailed()) {
                onSyncTicketsFailure();
            } else {
                onSyncTicketsSuccess();
            }
        };
    }

    private void onGetWalletJobFailure() {
        // The previous fullTicketList and adapter items are left in place; only the state and
        // views change.
        state = WalletFragment.State.ERROR;
        fragment.updateViews();
    }

    private void onGetWalletJobSuccess(final List<Ticket> tickets) {
        state = WalletFragment.State.LOADED;
        // Clearing first replaces the contents, so repeated loads never accumulate duplicate
        // tickets.
        fullTicketList.clear();
        fullTicketList.addAll(tickets);
        // The adapter is refilled before updateViews so the views read the new filtered items.
        refreshTicketsList();
        fragment.updateViews();

        // Example of the first visit with hasSynced false: the load succeeds, a sync starts, the
        // sync ends, a second load succeeds, and this check now fails, so the chain stops after
        // two loads.
        if (!hasSynced) {
            syncTickets();
        }
    }

    private void onSyncTicketsFailure() {
        // Even after a failed sync the wallet is reloaded, so the list shows whatever the wallet
        // job returns next.
        fragment.showSyncFailedToast();
        loadTickets();
    }

    private void onSyncTicketsSuccess() {
        loadTickets();
    }

    private void loadTickets() {
        // The state is not reset to LOADING here, so the views are redrawn with the current state
        // until the job calls back on the main thread.
        fragment.updateViews();
        platformJobExecutor.execute(getWalletJob, CallBackOn.MAIN_THREAD, getWalletJobListener);
    }

    void syncTickets() {
        // The flag is set before the job runs, so a load finishing while this sync is in progress
        // will not start a second sync.
        hasSynced = true;
        fragment.showSyncStartedToast();
        platformJobExecutor.execute(syncTicketsJobExecutor, CallBackOn.MAIN_THREAD, syncTicketsJobListener);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        // A saved-instance bundle takes precedence over the fragment arguments, so the arguments
        // must carry both flags on the first creation, or restoreState throws.
        restoreState((bundle != null) ? bundle : fragment.getArguments());
        // The adapter exists only from here on; refreshTicketsList and the click handler assume
        // that job callbacks and clicks arrive after onCreate.
        walletListAdapter = walletListAdapterFactory.create(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a fresh load, which also makes up for results dropped while the
        // listeners were unregistered.
        loadTickets();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the listeners removed, job results that arrive while paused do not reach the
        // fragment.
        platformJobExecutor.unregisterListener(getWalletJobListener);
        platformJobExecutor.unregisterListener(syncTicketsJobListener);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(KEY_SHOWING_HISTORY, showingHistory);
        bundle.putBoolean(KEY_HAS_SYNCED, hasSynced);
    }

    private void restoreState(final Bundle bundle) {
        // An existing state is kept if this runs again on the same presenter; only the first call
        // sets LOADING.
        if (state == null) {
            state = WalletFragment.State.LOADING;
        }

        // The null check comes after the state assignment, so state is already LOADING when this
        // exception is thrown.
        if (bundle == null) {
            throw new JustRideSdkException("Cannot load Wallet screen with null bundle.");
        }

        if (!bundle.containsKey(KEY_SHOWING_HISTORY)) {
            throw new JustRideSdkException("Cannot load Wallet screen without \"showing history\" value.");
        }
        showingHistory = bundle.getBoolean(KEY_SHOWING_HISTORY);

        if (!bundle.containsKey(KEY_HAS_SYNCED)) {
            throw new JustRideSdkException("Cannot load Wallet screen without \"has synced\" value.");
        }
        hasSynced = bundle.getBoolean(KEY_HAS_SYNCED);
    }

    private void refreshTicketsList() {
        final List<Ticket> filteredTicketList = getFilteredTicketList();
        walletListAdapter.setItems(filteredTicketList);
    }

    private List<Ticket> getFilteredTicketList() {
        List<Ticket> filteredTicketList;

        if (showingHistory) {
            filteredTicketList = getHistoricalTickets();
        } else {
            filteredTicketList = getAvailableTickets();
        }

        return filteredTicketList;
    }

    private Strategy getAvailableTicketsSortStrategy() {
        // The sort order is read from the screen configuration on every call, and a new strategy
        // is built each time.
        return availableTicketsPrimaryStrategyFactory.create(getScreenConfiguration().getAvailableTicketsSortOrder());
    }

    private List<Ticket> getActiveTickets() {
        final FilterAvailableTicketsFunction filterAvailableTicketsFunction =
                filterAvailableTicketsFunctionFactory.create(getAvailableTicketsSortStrategy());

        final List<Ticket> availableTicketList = filterAvailableTicketsFunction.apply(
                fullTicketList);

        // Narrows the sorted available list to tickets that are active or pending activation,
        // keeping their sorted order.
        final List<Ticket> activeTicketList = new ArrayList<>();
        for (final Ticket ticket : availableTicketList) {
            if (ticket.getState().isActiveOrPendingActive()) {
                activeTicketList.add(ticket);
            }
        }

        return activeTicketList;
    }

    private List<Ticket> getAvailableTickets() {
        final FilterAvailableTicketsFunction filterAvailableTicketsFunction =
                filterAvailableTicketsFunctionFactory.create(getAvailableTicketsSortStrategy());

        return filterAvailableTicketsFunction.apply(fullTicketList);
    }

    private List<Ticket> getHistoricalTickets() {
        return filterHistoricalTicketsFunction.apply(fullTicketList);
    }

    @Override
    public void onWalletListItemClick(final int index) {
        // The index refers to the adapter's current items, which may be the historical list rather
        // than the available one.
        final Ticket ticket = walletListAdapter.getItem(index);

        final List<Ticket> activeTickets = getActiveTickets();

        // Parallel lists aligned by position; for example, with three active tickets, the ids and
        // the product names each occupy positions 0 to 2.
        final ArrayList<String> activeTicketIdList = new ArrayList<>(activeTickets.size());
        final ArrayList<String> productNameList = new ArrayList<>(activeTickets.size());
        for (Ticket activeTicket : activeTickets) {
            activeTicketIdList.add(activeTicket.getId());
            productNameList.add(activeTicket.getProductName());
        }

        // The clicked ticket is passed together with its own active flag, even if it is not one of
        // the active tickets, for example when it comes from the history view.
        MultiRiderActivity.startActivity(fragment.getJustrideSDK(), fragment.getContext(), ticket.getId(),
                ticket.getProductName(), ticket.getState().isActiveOrPendingActive(),
                activeTicketIdList, productNameList);
    }

    WalletListAdapter getWalletListAdapter() {
        return walletListAdapter;
    }

    public WalletFragment.State getState() {
        return state;
    }

    public UiConfigurationHelper getUiConfigurationHelper() {
        return uiConfigurationHelper;
    }

    WalletScreenConfiguration getScreenConfiguration() {
        return uiConfiguration.getWalletScreenConfiguration();
    }

    boolean isShowingHistory() {
        return showingHistory;
    }

    void setShowingHistory(final boolean showingHistory) {
        this.showingHistory = showingHistory;
        // Re-filters the stored tickets without running a job; no views are updated here, so the
        // caller has to refresh them.
        refreshTicketsList();
    }

    boolean isTicketsListEmpty() {
        // Checks the filtered adapter contents, so it can be true while fullTicketList still holds
        // tickets of the other view.
        return walletListAdapter.isEmpty();
    }

    /**
     * Holds the dependencies once so that each fragment gets a presenter built from the same
     * instances.
     */
    public static class Factory extends BaseFragmentPresenter.Factory<WalletFragment, WalletPresenter> {

        private final UiConfiguration uiConfiguration;
        private final UiConfigurationHelper uiConfigurationHelper;
        private final AndroidJobExecutor platformJobExecutor;
        private final SyncTicketsJobExecutor syncTicketsJobExecutor;
        private final GetWalletJob getWalletJob;
        private final FilterAvailableTicketsFunction.Factory filterAvailableTicketsFunctionFactory;
        private final FilterHistoricalTicketsFunction filterHistoricalTicketsFunction;
        private final WalletListAdapter.Factory walletListAdapterFactory;
        private final AvailableTicketsPrimaryStrategyFactory availableTicketsPrimaryStrategyFactory;

        public Factory(
                UiConfiguration uiConfiguration,
                UiConfigurationHelper uiConfigurationHelper,
                AndroidJobExecutor platformJobExecutor,
                GetWalletJob getWalletJob,
                SyncTicketsJobExecutor syncTicketsJobExecutor,
                FilterAvailableTicketsFunction.Factory filterAvailableTicketsFunctionFactory,
                FilterHistoricalTicketsFunction filterHistoricalTicketsFunction,
                WalletListAdapter.Factory walletListAdapterFactory,
                AvailableTicketsPrimaryStrategyFactory availableTicketsPrimaryStrategyFactory) {
            this.uiConfiguration = uiConfiguration;
            this.uiConfigurationHelper = uiConfigurationHelper;
            this.platformJobExecutor = platformJobExecutor;
            this.getWalletJob = getWalletJob;
            this.syncTicketsJobExecutor = syncTicketsJobExecutor;
            this.filterAvailableTicketsFunctionFactory = filterAvailableTicketsFunctionFactory;
            this.filterHistoricalTicketsFunction = filterHistoricalTicketsFunction;
            this.walletListAdapterFactory = walletListAdapterFactory;
            this.availableTicketsPrimaryStrategyFactory = availableTicketsPrimaryStrategyFactory;
        }

        @Override
        public WalletPresenter create(final WalletFragment fragment) {
            // Each call returns a new presenter with its own ticket list and flags, while the
            // executor, jobs and factories are shared.
            return new WalletPresenter(fragment, uiConfiguration, uiConfigurationHelper, platformJobExecutor,
                    getWalletJob, syncTicketsJobExecutor, filterAvailableTicketsFunctionFactory,
                    filterHistoricalTicketsFunction, walletListAdapterFactory, availableTicketsPrimaryStrategyFactory);
        }
    }
}
