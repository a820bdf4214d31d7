/*
 * Wires into the service locator the brand data download, saved-copy and combined jobs, the
 * stations refresh, and the start-up refresh. The storage and network factories are registered,
 * and the same instances are also passed into GetBrandDataJob.Factory, which is in turn passed
 * into RefreshStationsJob. The RefreshStationsJobExecutor instance that is registered is the same
 * one placed in the refresh list.
 */
package com.belsavik.justride.sdk.jobs.common.refresh;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.OnSingleJobExecutedListener;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataFromNetworkJob;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataFromStorageJob;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetBrandDataJob;
import com.belsavik.justride.sdk.jobs.brand_data.get.RefreshStationsJob;
import com.belsavik.justride.sdk.jobs.brand_data.get.RefreshStationsJobExecutor;
import com.belsavik.justride.sdk.jobs.network.datastore.DataStoreHttpJob;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.get.GetLastModifiedDateJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.jobs.ticket.sync.SyncTicketsJobExecutor;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.state.Stations;

import java.util.Arrays;
import java.util.List;

/**
 * Registers the brand data jobs over the data store (download, saved copy, either), the refresh of
 * the stations data, and the refresh of the saved data that the SDK runs when it starts: the
 * stations data, then the wallet's tickets. Runs after the data store and wallet modules.
 */
public class RefreshJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // This provider is fetched once and handed to both the network factory and
        // RefreshStationsJob, so both read time from the same provider.
        final CurrentTimeProvider currentTimeProvider = serviceLocator.get(CurrentTimeProvider.class);
        final GetBrandDataFromStorageJob.Factory getBrandDataFromStorageJobFactory = new GetBrandDataFromStorageJob.Factory(
                serviceLocator.get(GetDataJob.Factory.class), serviceLocator.get(GetLastModifiedDateJob.Factory.class));
        final GetBrandDataFromNetworkJob.Factory getBrandDataFromNetworkJobFactory = new GetBrandDataFromNetworkJob.Factory(
                serviceLocator.get(DataStoreHttpJob.class), currentTimeProvider);
        serviceLocator.addService(getBrandDataFromStorageJobFactory);
        serviceLocator.addService(getBrandDataFromNetworkJobFactory);
        // It is built from the local factory variables rather than looked up again, so it uses the
        // exact instances registered just above.
        final GetBrandDataJob.Factory getBrandDataJobFactory = new GetBrandDataJob.Factory(
                getBrandDataFromStorageJobFactory,
                getBrandDataFromNetworkJobFactory,
                serviceLocator.get(GetLastModifiedDateJob.Factory.class),
                serviceLocator.get(SaveDataJob.Factory.class));
        serviceLocator.addService(getBrandDataJobFactory);
        // The stations refresh runs through the platform job executor with a listener factory. The
        // job it wraps reads brand data through the combined factory and is given the shared
        // Stations state.
        final RefreshStationsJobExecutor refreshStationsJobExecutor = new RefreshStationsJobExecutor(
                serviceLocator.get(PlatformJobExecutor.class),
                new OnSingleJobExecutedListener.Factory(),
                new RefreshStationsJob(currentTimeProvider, getBrandDataJobFactory,
                        serviceLocator.get(JsonConverter.class), serviceLocator.get(Stations.class)));
        serviceLocator.addService(refreshStationsJobExecutor);
        // List order is run order: RefreshSavedDataJob runs the stations refresh before the ticket
        // sync, and a failed result from the first does not stop the second. Arrays.asList gives a
        // fixed-size list.
        final List<Job<?>> refreshJobs = Arrays.<Job<?>>asList(refreshStationsJobExecutor,
                serviceLocator.get(SyncTicketsJobExecutor.class));
        serviceLocator.addService(new RefreshSavedDataJob(refreshJobs));
    }
}
