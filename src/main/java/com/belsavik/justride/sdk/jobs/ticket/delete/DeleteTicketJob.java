package com.belsavik.justride.sdk.jobs.ticket.delete;

import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.storage.delete.DeleteDataJob;
import com.belsavik.justride.sdk.platform.storage.Folder;

/**
 * Deletes one ticket kept on the device: its JSON in the tickets folder, under its id (where
 * SaveTicketsJob keeps it). The tickets metadata is DeleteTicketsJob's to update.
 */
public class DeleteTicketJob {

    private final DeleteDataJob.Factory deleteDataJobFactory;

    public DeleteTicketJob(final DeleteDataJob.Factory deleteDataJobFactory) {
        this.deleteDataJobFactory = deleteDataJobFactory;
    }

    public JobResult<Void> execute(final String ticketId) {
        return deleteDataJobFactory.create(Folder.getTicketsFolderName(), ticketId).execute();
    }
}
