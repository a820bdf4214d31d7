package com.belsavik.justride.sdk.jobs.brand_data;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetDestinationStationsUseCase;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetOriginStationsUseCase;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetStationByExternalIdUseCase;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetStationByIdJob;
import com.belsavik.justride.sdk.jobs.brand_data.get.GetStationJob;
import com.belsavik.justride.sdk.jobs.brand_data.update.SetInitialStationsDataJob;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.state.Stations;

/**
 * Registers the brand data jobs: the station look-ups over the shared {@link Stations} state and
 * the job that fills that state from the app's bundled stations data.
 */
public class BrandDataJobsModule implements Module {

    // The brand's configuration, for the jobs that fetch brand data from the network.
    private final SdkConfiguration sdkConfiguration;

    public BrandDataJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final Stations stations = serviceLocator.get(Stations.class);
        serviceLocator.addService(new GetOriginStationsUseCase(stations));
        serviceLocator.addService(new GetDestinationStationsUseCase.Factory(stations));
        serviceLocator.addService(new GetStationByExternalIdUseCase.Factory(stations));
        serviceLocator.addService(new GetStationByIdJob.Factory(stations));
        serviceLocator.addService(new GetStationJob(stations));
        serviceLocator.addService(new SetInitialStationsDataJob(
                stations,
                serviceLocator.get(JsonConverter.class),
                serviceLocator.get(CurrentTimeProvider.class)));
    }
}
