package com.belsavik.justride.sdk.jobs.barcode;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.ticket.TicketValidationError;
import com.belsavik.justride.sdk.internal.models.ticket.Ticket;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.platform.storage.Folder;

import org.json.JSONException;

/**
 * Builds the internal barcode generator of one ticket: given the ticket, or its id, in which case
 * the ticket is read from the SDK's tickets folder, where each ticket is a file named by its id.
 */
public class GetBarcodeGeneratorJob {

    private final GenerateDynamicPayloadJob generateDynamicPayloadJob;
    private final GetDataJob.Factory getDataJobFactory;
    private final JsonConverter jsonConverter;

    public GetBarcodeGeneratorJob(final GenerateDynamicPayloadJob generateDynamicPayloadJob,
                                  final GetDataJob.Factory getDataJobFactory,
                                  final JsonConverter jsonConverter) {
        this.generateDynamicPayloadJob = generateDynamicPayloadJob;
        this.getDataJobFactory = getDataJobFactory;
        this.jsonConverter = jsonConverter;
    }

    /**
     * A storage failure is passed on; a ticket that is not stored, or can't be read, fails with
     * code 101.
     */
    public JobResult<BarcodeInternalGenerator> getBarcodeGenerator(final String ticketId) {
        final JobResult<String> ticketData =
                getDataJobFactory.create(Folder.getTicketsFolderName(), ticketId).execute();
        if (ticketData.hasFailed()) {
            return new JobResult<>(null, ticketData.getFailure());
        }
        if (ticketData.getSuccess() == null) {
            return new JobResult<>(null, new TicketValidationError(101, "No ticket found with id: " + ticketId));
        }
        final Ticket ticket;
        try {
            ticket = jsonConverter.convertNonNull(ticketData.getSuccess(), Ticket.class);
        } catch (final JSONException e) {
            return new JobResult<>(null, new TicketValidationError(101, "Unreadable ticket with id: " + ticketId));
        }
        return getBarcodeGenerator(ticket);
    }

    public JobResult<BarcodeInternalGenerator> getBarcodeGenerator(final Ticket ticket) {
        return new JobResult<>(new BarcodeInternalGenerator(generateDynamicPayloadJob, ticket), null);
    }
}
