package com.belsavik.justride.sdk.ui.features;

import com.belsavik.justride.sdk.jobs.AndroidJobExecutor;
import com.belsavik.justride.sdk.jobs.ticket.filter.FilterAvailableTicketsFunction;
import com.belsavik.justride.sdk.jobs.ticket.filter.FilterHistoricalTicketsFunction;
import com.belsavik.justride.sdk.jobs.ticket.filter.strategy.AvailableTicketsPrimaryStrategyFactory;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketSummaryFunction;
import com.belsavik.justride.sdk.jobs.ticket.get.GetWalletJob;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;
import com.belsavik.justride.sdk.ui.configuration.UiConfigurationHelper;
import com.belsavik.justride.sdk.ui.features.ticket.multi_rider.MultiRiderPagerAdapter;
import com.belsavik.justride.sdk.ui.features.ticket.multi_rider.MultiRiderPresenter;
import com.belsavik.justride.sdk.ui.features.wallet.WalletListAdapter;
import com.belsavik.justride.sdk.ui.features.wallet.WalletPresenter;

/**
 * Registers the UI configuration the SDK screens' presenters are built with, and the factories of the presenters
 * of the wallet and multi-rider screens, each under its own class, which its Fragment names.
 */
public class PresenterFactoryModule implements Module {

    private final UiConfiguration uiConfiguration;

    public PresenterFactoryModule(final UiConfiguration uiConfiguration) {
        this.uiConfiguration = uiConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(uiConfiguration, UiConfiguration.class);
        final UiConfigurationHelper uiConfigurationHelper = serviceLocator.get(UiConfigurationHelper.class);
        serviceLocator.addService(new WalletPresenter.Factory(uiConfiguration, uiConfigurationHelper,
                (AndroidJobExecutor) serviceLocator.get(PlatformJobExecutor.class), serviceLocator.get(GetWalletJob.class),
                serviceLocator.get(SyncTicketsJobExecutor.class),
                new FilterAvailableTicketsFunction.Factory(new GetTicketSummaryFunction()),
                new FilterHistoricalTicketsFunction(),
                new WalletListAdapter.Factory(uiConfiguration.getWalletScreenConfiguration(), uiConfigurationHelper),
                serviceLocator.get(AvailableTicketsPrimaryStrategyFactory.class)));
        serviceLocator.addService(new MultiRiderPresenter.Factory(uiConfiguration, uiConfigurationHelper,
                new MultiRiderPagerAdapter.Factory()));
    }
}
