package com.belsavik.justride.sdk.jobs.network;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.platform.network.PlatformHttpClient;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the plain HTTP job factory over the platform's client and the Justride v4 job, which
 * sends to the configured hostname for the configured brand, and its typed form over the JSON converters.
 */
public class NetworkJobsModule implements Module {

    private final SdkConfiguration sdkConfiguration;

    public NetworkJobsModule(final SdkConfiguration sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        final PlainHttpJob.Factory plainHttpJobFactory =
                new PlainHttpJob.Factory(serviceLocator.get(PlatformHttpClient.class));
        // Every request and answer is JSON; the platform's client needs a Content-Type on every request.
        final Map<String, String> commonHeaders = new HashMap<>();
        commonHeaders.put("Content-Type", "application/json");
        final CommonHeadersProvider commonHeadersProvider = new CommonHeadersProvider(commonHeaders);
        serviceLocator.addService(plainHttpJobFactory, PlainHttpJob.Factory.class);
        serviceLocator.addService(commonHeadersProvider, CommonHeadersProvider.class);
        final JustrideV4HttpJob justrideV4HttpJob = new JustrideV4HttpJob(plainHttpJobFactory, commonHeadersProvider,
                sdkConfiguration.getHostname(), sdkConfiguration.getBrandId());
        serviceLocator.addService(justrideV4HttpJob, JustrideV4HttpJob.class);
        serviceLocator.addService(new TypedJustrideV4HttpJob(justrideV4HttpJob, serviceLocator.get(JsonConverter.class)));
    }
}
