/*
 * Decides when the ticket wallet should be synchronised and records when it last was, using the
 * locally stored tickets metadata as the one source of the last sync timestamp. Each public method
 * first loads that metadata through getLocalTicketsMetadataJob. Job failures anywhere are turned
 * into ConvertedErrorException by the error converter rather than returned. shouldSync combines a
 * scan of stored activations per ticket with a time check. updateLastSynchronisationDate writes
 * the current time back, so later shouldSync calls wait again.
 */
package com.belsavik.justride.sdk.jobs.ticket.sync;

import com.belsavik.justride.sdk.error.ConvertedErrorException;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.internal.models.ticket.LocalTicketsMetadata;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketsMetadataJob;
import com.belsavik.justride.sdk.jobs.ticket.save.SaveTicketsMetadataJob;
import com.belsavik.justride.sdk.jobs.ticket_activation.get.GetTicketActivationsJob;
import com.belsavik.justride.sdk.models.ticket_activation.TicketActivationRecord;

import java.util.Date;
import java.util.List;

public class LastWalletSynchronisationDateJobs {

    /**
     * Minimum gap between syncs when no activations are pending. It is in milliseconds, the same
     * unit as the timestamps handed to Date, so 7,200,000 ms is two hours.
     */
    static final Long MIN_SYNC_WAIT_TIME = 7200000L;

    private final GetTicketsMetadataJob getTicketsMetadataJob;
    private final SaveTicketsMetadataJob saveTicketsMetadataJob;
    private final GetTicketActivationsJob.Factory getTicketActivationsJobFactory;
    private final CurrentTimeProvider currentTimeProvider;
    private final ExceptionToErrorConverter errorConverter;

    public LastWalletSynchronisationDateJobs(
            final GetTicketsMetadataJob getTicketsMetadataJob,
            final SaveTicketsMetadataJob saveTicketsMetadataJob,
            final GetTicketActivationsJob.Factory getTicketActivationsJobFactory,
            final CurrentTimeProvider currentTimeProvider,
            final ExceptionToErrorConverter errorConverter) {
        this.getTicketsMetadataJob = getTicketsMetadataJob;
        this.saveTicketsMetadataJob = saveTicketsMetadataJob;
        this.getTicketActivationsJobFactory = getTicketActivationsJobFactory;
        this.currentTimeProvider = currentTimeProvider;
        this.errorConverter = errorConverter;
    }

    /**
     * Loads the metadata and throws the converted failure instead of returning it, so callers only
     * ever receive a non-failed value.
     */
    private LocalTicketsMetadata getLocalTicketsMetadataJob() throws ConvertedErrorException {
        final JobResult<LocalTicketsMetadata> jobResult = getTicketsMetadataJob.execute();

        if (jobResult.hasFailed()) {
            throw errorConverter.convertErrorToException(jobResult.getFailure());
        }

        return jobResult.getSuccess();
    }

    /**
     * Runs one activation lookup job per stored ticket ID and returns true as soon as any ticket
     * has at least one activation record. An empty ID list gives false. A failed lookup throws
     * even if a later ticket would have matched.
     */
    private boolean hasUnSyncedActivations(final LocalTicketsMetadata localTicketsMetadata)
            throws ConvertedErrorException {
        boolean hasUnSyncedActivations = false;

        final List<String> ticketIds = localTicketsMetadata.getTicketIds();
        for (String ticketId : ticketIds) {
            final JobResult<List<TicketActivationRecord>> getLocalTicketActivationsJobResult =
                    getTicketActivationsJobFactory.create(ticketId).execute();

            if (getLocalTicketActivationsJobResult.hasFailed()) {
                throw errorConverter.convertErrorToException(getLocalTicketActivationsJobResult.getFailure());
            }

            final List<TicketActivationRecord> localActivations = getLocalTicketActivationsJobResult.getSuccess();
            if (localActivations.size() > 0) {
                hasUnSyncedActivations = true;
                break;
            }
        }

        return hasUnSyncedActivations;
    }

    /**
     * Converts the stored epoch-millisecond timestamp into a Date. The metadata is read afresh on
     * each call, so the result reflects the latest updateLastSynchronisationDate.
     */
    public Date getLastSynchronisationDate() throws ConvertedErrorException {
        final LocalTicketsMetadata localTicketsMetadata = getLocalTicketsMetadataJob();
        final long timeStamp = localTicketsMetadata.getLastSynchronisationTimestamp();
        final Date date = new Date(timeStamp);
        return date;
    }

    public boolean shouldSync() throws ConvertedErrorException {
        final LocalTicketsMetadata localTicketsMetadata = getLocalTicketsMetadataJob();
        final Long lastSyncTimestamp = localTicketsMetadata.getLastSynchronisationTimestamp();

        // Activations are checked first, and a true result skips the time test. Otherwise a sync
        // is due only when now is strictly past last sync plus the wait. With a last sync of
        // 1,000,000 the threshold is 8,200,000, so a time of 8,200,000 returns false and 8,200,001
        // returns true.
        return hasUnSyncedActivations(localTicketsMetadata)
                || currentTimeProvider.provide() > (lastSyncTimestamp + MIN_SYNC_WAIT_TIME);
    }

    /**
     * Rebuilds the metadata with the same ticket IDs and storage version but the current time as
     * its timestamp, then saves it. A failed save is thrown as a converted exception.
     */
    public void updateLastSynchronisationDate() throws ConvertedErrorException {
        final LocalTicketsMetadata localTicketsMetadata = getLocalTicketsMetadataJob();
        final LocalTicketsMetadata updatedTicketsMetadata = new LocalTicketsMetadata(localTicketsMetadata.getTicketIds(),
                localTicketsMetadata.getTicketStorageVersion(), currentTimeProvider.provide());

        final JobResult<Void> saveTicketsMetadataJobResult =
                saveTicketsMetadataJob.execute(updatedTicketsMetadata);

        if (saveTicketsMetadataJobResult.hasFailed()) {
            throw errorConverter.convertErrorToException(saveTicketsMetadataJobResult.getFailure());
        }
    }

}
