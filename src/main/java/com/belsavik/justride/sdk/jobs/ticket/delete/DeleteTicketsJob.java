/*
 * Removes a batch of tickets by first reading the locally stored ticket id list, writing it back
 * without the requested ids, and then running the single-ticket delete job for each requested id.
 * A failure to read or write the id list stops the job before any ticket is deleted and is
 * returned wrapped as a delete error. Failures of single deletions don't stop the loop. Each one
 * is logged, and the last one is returned. When every deletion succeeds, an info message with the
 * requested and remaining counts is logged.
 */
package com.belsavik.justride.sdk.jobs.ticket.delete;

import com.belsavik.justride.sdk.error.ConvertedErrorException;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.ticket.TicketAccessError;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.error_logging.ErrorLogger;
import com.belsavik.justride.sdk.jobs.info_logging.InfoLogger;
import com.belsavik.justride.sdk.jobs.ticket.LocalTicketsMetadataRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Job deleting multiple tickets.
 */
public class DeleteTicketsJob {

    private static final String TAG = "DeleteTicketsJob";

    private final DeleteTicketJob deleteTicketJob;
    private final ExceptionToErrorConverter exceptionToErrorConverter;
    private final LocalTicketsMetadataRepository localTicketsMetadataRepository;
    private final ErrorLogger errorLogger;
    private final InfoLogger infoLogger;

    public DeleteTicketsJob(
            final DeleteTicketJob deleteTicketJob,
            final ExceptionToErrorConverter exceptionToErrorConverter,
            final LocalTicketsMetadataRepository localTicketsMetadataRepository,
            final ErrorLogger errorLogger,
            final InfoLogger infoLogger) {

        this.deleteTicketJob = deleteTicketJob;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
        this.localTicketsMetadataRepository = localTicketsMetadataRepository;
        this.errorLogger = errorLogger;
        this.infoLogger = infoLogger;
    }

    /**
     * Wraps the cause as a delete error, logs it, and returns it as the failure of an empty
     * result.
     */
    private JobResult<Void> notifyError(final Error error) {
        final Error ticketError = deleteTicketError(error);
        errorLogger.logSDKError(ticketError);
        return new JobResult<>(null, ticketError);
    }

    /**
     * Returns the error used to describe failure to delete a ticket.
     * @return The delete ticket error wrapping the given error.
     */
    public Error deleteTicketError(final Error error) {
        return new TicketAccessError(
                TicketAccessError.CODE_UNABLE_TO_DELETE,
                "Delete failed",
                error);
    }

    /**
     * Executes the job. If job fails or succeeds it returns job result.
     *
     * @param ticketIds Tickets to delete.
     * @return Job result.
     */
    public JobResult<Void> execute(final Collection<String> ticketIds) {
        final List<String> idsFromTicketMetadata;

        try {
            idsFromTicketMetadata = localTicketsMetadataRepository.getTicketIds();
        } catch (ConvertedErrorException e) {
            // A read failure returns here, before the id list or any ticket is touched.
            return notifyError(exceptionToErrorConverter.convertExceptionToError(e));
        }
        final List<String> remainingTicketIds = new ArrayList<>(idsFromTicketMetadata);
        // Removes every occurrence of each requested id, and ids that aren't stored are ignored;
        // for example, stored [a, b, c] minus requested [b, x] leaves [a, c].
        remainingTicketIds.removeAll(ticketIds);

        // The id list is rewritten before any ticket is deleted, so a later single-ticket failure
        // still leaves that id out of the stored list.
        try {
            localTicketsMetadataRepository.updateTicketIds(remainingTicketIds);
        } catch (ConvertedErrorException e) {
            return notifyError(exceptionToErrorConverter.convertExceptionToError(e));
        }

        boolean hasAnyFailedDeletion = false;
        Error error = null;
        // Runs once per element of the collection, including ids that weren't in the stored list
        // and repeated ids.
        for (String ticketId: ticketIds) {
            JobResult<Void> deletingTicketResult = deleteTicketJob.execute(ticketId);
            if (deletingTicketResult.hasFailed()) {
                // Only the most recent failure is kept, so with several failures the returned
                // error wraps the last one.
                error = deletingTicketResult.getFailure();
                hasAnyFailedDeletion = true;

                errorLogger.logSDKError(deleteTicketError(error));
            }
        }

        if (hasAnyFailedDeletion) {
            // notifyError wraps and logs this last failure once more after the per-ticket logging
            // above.
            return notifyError(error);
        } else {
            // Counts the collection as given; in the example above, this logs requested=2 and
            // remaining=2.
            String message = "TicketsDeleted requested=" + ticketIds.size()
                    + "; remaining=" + remainingTicketIds.size();
            infoLogger.logInfoAsync(TAG, message);
            return new JobResult<>(null, null);
        }
    }
}
