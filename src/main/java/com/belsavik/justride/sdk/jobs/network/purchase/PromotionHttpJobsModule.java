package com.belsavik.justride.sdk.jobs.network.purchase;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the promotion validation HTTP jobs on the V4 HTTP job and the JSON converter.
 */
public class PromotionHttpJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        serviceLocator.addService(new PromotionHttpJobs(
                serviceLocator.get(JustrideV4HttpJob.class),
                serviceLocator.get(JsonConverter.class)));
    }
}
