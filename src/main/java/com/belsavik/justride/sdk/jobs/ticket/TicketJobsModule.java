package com.belsavik.justride.sdk.jobs.ticket;

import com.belsavik.justride.sdk.jobs.ticket.get.GetAllTicketDetailsUseCase;
import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.ticket.get.GetAllTicketsJob;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketSummaryFunction;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketsJob;
import com.belsavik.justride.sdk.jobs.ticket.get.GetWalletJob;
import com.belsavik.justride.sdk.jobs.wallet.get.GetWalletContentsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetAvailableTicketsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetHistoricalTicketsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketDetailsUseCase;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketSummaryUseCase;
import com.belsavik.justride.sdk.jobs.ticket.receipt.ResendReceiptUseCase;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.jobs.network.broker.StringBrokerHttpJob;
import com.belsavik.justride.sdk.jobs.ticket.refund.RefundPreviewUseCase;
import com.belsavik.justride.sdk.jobs.ticket.refund.RefundUseCase;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.models.ticket.RefundRequest;
import com.belsavik.justride.sdk.service_locator.Module;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

/**
 * Registers the ticket use cases: reading tickets and their details, resending a receipt, the
 * two steps of a refund, and keeping purchased tickets on the device.
 */
public class TicketJobsModule implements Module {

    // The brand's time zone id from the SDK configuration; none of the ticket use cases in this
    // tree takes it yet.
    private final String timeZone;

    public TicketJobsModule(final String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public void populateDependencies(final ServiceLocator serviceLocator) {
        // The wallet's contents are the tickets kept on the device, read and summarised.
        final GetTicketsJob getTicketsJob = new GetTicketsJob(serviceLocator.get(GetDataJob.Factory.class),
                serviceLocator.get(JsonConverter.class));
        final GetAllTicketsJob getAllTicketsJob = new GetAllTicketsJob(
                serviceLocator.get(ExceptionToErrorConverter.class),
                getTicketsJob,
                serviceLocator.get(LocalTicketsMetadataRepository.class));
        serviceLocator.addService(new GetTicketDetailsUseCase(getTicketsJob));
        serviceLocator.addService(new GetAllTicketDetailsUseCase(getAllTicketsJob));
        serviceLocator.addService(new GetWalletJob(getAllTicketsJob));
        serviceLocator.addService(new GetTicketSummaryUseCase(getTicketsJob, new GetTicketSummaryFunction()));
        final GetWalletContentsUseCase getWalletContentsUseCase = new GetWalletContentsUseCase(
                getAllTicketsJob,
                new GetTicketSummaryFunction());
        serviceLocator.addService(getWalletContentsUseCase);
        serviceLocator.addService(new GetHistoricalTicketsUseCase(getWalletContentsUseCase));
        serviceLocator.addService(new GetAvailableTicketsUseCase.Factory(getWalletContentsUseCase));
        final SaveTicketsJob saveTicketsJob = new SaveTicketsJob(
                serviceLocator.get(SaveDataJob.Factory.class),
                serviceLocator.get(LocalTicketsMetadataRepository.class),
                serviceLocator.get(ExceptionToErrorConverter.class));
        final StringBrokerHttpJob stringBrokerHttpJob = serviceLocator.get(StringBrokerHttpJob.class);
        serviceLocator.addService(new ResendReceiptUseCase.Factory(stringBrokerHttpJob));
        serviceLocator.addService(new RefundPreviewUseCase(stringBrokerHttpJob, serviceLocator.get(JsonConverterUtils.class)));
        serviceLocator.addService(new RefundUseCase(new RefundRequest.Factory(), stringBrokerHttpJob,
                serviceLocator.get(JsonConverterUtils.class), saveTicketsJob));
        serviceLocator.addService(saveTicketsJob);
    }
}
