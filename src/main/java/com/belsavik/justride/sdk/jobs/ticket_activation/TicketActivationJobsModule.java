/*
 * Builds one TicketActivationHttpJobs from services already in the locator, registers it, and
 * hands that same instance to the preview and confirm factories, so all activation paths share its
 * collaborators. The locator must already hold the typed v4 HTTP job, the wallet id use case, the
 * token repository and the storage services, because this module only reads them.
 */
package com.belsavik.justride.sdk.jobs.ticket_activation;

import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.network.TypedJustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.ConfirmTicketActivationUseCase;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.RequestTicketActivationPreviewUseCase;
import com.belsavik.justride.sdk.jobs.ticket_activation.activate.TicketActivationHttpJobs;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the factories of the two steps of a previewed activation: asking for the preview of a
 * ticket, then confirming that preview; and the activation requests they and the direct activation make.
 */
public class TicketActivationJobsModule implements Module {

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // The SaveTicketsJob is built here rather than taken from the locator, so activation saves
        // through its own instance over the shared save factory, metadata repository and error
        // converter.
        final TicketActivationHttpJobs ticketActivationHttpJobs = new TicketActivationHttpJobs(
                serviceLocator.get(TypedJustrideV4HttpJob.class),
                serviceLocator.get(GetWalletIdUseCase.class),
                serviceLocator.get(EdgeAuthenticationTokenRepository.class),
                new SaveTicketsJob(serviceLocator.get(SaveDataJob.Factory.class),
                        serviceLocator.get(LocalTicketsMetadataRepository.class),
                        serviceLocator.get(ExceptionToErrorConverter.class)));
        // The HTTP jobs are registered by their own class, so this module must populate before
        // ActivateTicketsJobModule, which looks them up that way.
        serviceLocator.addService(ticketActivationHttpJobs);
        serviceLocator.addService(new RequestTicketActivationPreviewUseCase.Factory(ticketActivationHttpJobs));
        serviceLocator.addService(new ConfirmTicketActivationUseCase.Factory(ticketActivationHttpJobs));
    }
}
