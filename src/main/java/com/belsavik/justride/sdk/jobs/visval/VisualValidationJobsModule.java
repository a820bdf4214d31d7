/*
 * Registers the visual-validation factories in the service locator's container, building each from
 * the one before it. The seed array factory feeds the colours generator factory, which also takes
 * the calendar provider from the locator; that feeds the colours job factory. The use case factory
 * combines the job factory with the ticket job factory and API entitlements, both taken from the
 * locator. Each instance is added to the container right after it is built, so later steps reuse
 * the same objects.
 */
package com.belsavik.justride.sdk.jobs.visval;

import com.belsavik.justride.sdk.helpers.CurrentCalendarProvider;
import com.belsavik.justride.sdk.jobs.config.ApiEntitlements;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketJob;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;
import com.belsavik.justride.sdk.service_locator.module.BaseModule;
import com.belsavik.justride.sdk.service_locator.module.Binding;

import java.util.Map;

public class VisualValidationJobsModule extends BaseModule {

    @Override
    protected void populateDependencies(
            ServiceLocator serviceLocator,
            Map<Binding, Object> container
    ) {
        VisualValidationSeedArrayFactory visualValidationSeedArrayFactory =
                new VisualValidationSeedArrayFactory();
        addToMap(container, visualValidationSeedArrayFactory);
        // Takes the seed array factory instance built just above rather than fetching one from the
        // locator.
        VisualValidationColoursInternalGenerator.Factory visualValidationColoursInternalGeneratorFactory =
                new VisualValidationColoursInternalGenerator.Factory(
                        serviceLocator.get(CurrentCalendarProvider.class),
                        visualValidationSeedArrayFactory
                );
        addToMap(container, visualValidationColoursInternalGeneratorFactory);
        GetVisualValidationColoursJob.Factory getVisualValidationColoursJobFactory =
                new GetVisualValidationColoursJob.Factory(visualValidationColoursInternalGeneratorFactory);
        addToMap(container, getVisualValidationColoursJobFactory);

        // Gets the same job factory instance that was just added to the container, plus two
        // dependencies the locator must already be able to supply.
        GetVisualValidationColoursUseCase.Factory getVisualValidationColoursUseCaseFactory =
                new GetVisualValidationColoursUseCase.Factory(
                        serviceLocator.get(GetTicketJob.Factory.class),
                        getVisualValidationColoursJobFactory,
                        serviceLocator.get(ApiEntitlements.class)
                );
        addToMap(container, getVisualValidationColoursUseCaseFactory);
    }

}
