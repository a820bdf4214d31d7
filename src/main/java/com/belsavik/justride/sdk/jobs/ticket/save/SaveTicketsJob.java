package com.belsavik.justride.sdk.jobs.ticket.save;

import com.belsavik.justride.sdk.error.ConvertedErrorException;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.jobs.ticket.LocalTicketsMetadataRepository;
import com.belsavik.justride.sdk.models.ticket.RawTicket;
import com.belsavik.justride.sdk.platform.storage.Folder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps purchased tickets on the device: each ticket's JSON in the tickets folder under its id
 * (where the barcode and ticket jobs read it), and its id in the tickets metadata.
 */
public class SaveTicketsJob {

    private final SaveDataJob.Factory saveDataJobFactory;
    private final LocalTicketsMetadataRepository localTicketsMetadataRepository;
    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public SaveTicketsJob(
            final SaveDataJob.Factory saveDataJobFactory,
            final LocalTicketsMetadataRepository localTicketsMetadataRepository,
            final ExceptionToErrorConverter exceptionToErrorConverter) {
        this.saveDataJobFactory = saveDataJobFactory;
        this.localTicketsMetadataRepository = localTicketsMetadataRepository;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    /**
     * Stops at the first ticket that can't be stored; the ids of the tickets stored are added to
     * the metadata once, after the others it already holds.
     */
    public JobResult<Void> execute(final List<RawTicket> rawTickets) {
        final List<String> savedIds = new ArrayList<>();
        JobResult<Void> result = new JobResult<>(null, null);
        for (final RawTicket rawTicket : rawTickets) {
            final JobResult<Void> saveResult = saveDataJobFactory
                    .create(Folder.getTicketsFolderName(), rawTicket.getTicketId(), rawTicket.getTicketJSON().toString())
                    .execute();
            if (saveResult.hasFailed()) {
                result = saveResult;
                break;
            }
            savedIds.add(rawTicket.getTicketId());
        }
        try {
            final List<String> ticketIds = new ArrayList<>(localTicketsMetadataRepository.getTicketIds());
            for (final String ticketId : savedIds) {
                if (!ticketIds.contains(ticketId)) {
                    ticketIds.add(ticketId);
                }
            }
            localTicketsMetadataRepository.updateTicketIds(ticketIds);
        } catch (ConvertedErrorException e) {
            return new JobResult<>(null, exceptionToErrorConverter.convertExceptionToError(e));
        }
        return result;
    }
}
