package com.belsavik.justride.sdk.jobs.ticket;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.platform.storage.Folder;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The ids of the tickets kept on the device, as a JSON array in the SDK's folder. A storage or
 * JSON failure is thrown as a ConvertedErrorException carrying the error.
 */
public class LocalTicketsMetadataRepository {

    private static final String TICKETS_METADATA = "tickets_metadata";

    private final GetDataJob.Factory getDataJobFactory;
    private final SaveDataJob.Factory saveDataJobFactory;
    private final ExceptionToErrorConverter exceptionToErrorConverter;

    public LocalTicketsMetadataRepository(
            final GetDataJob.Factory getDataJobFactory,
            final SaveDataJob.Factory saveDataJobFactory,
            final ExceptionToErrorConverter exceptionToErrorConverter) {
        this.getDataJobFactory = getDataJobFactory;
        this.saveDataJobFactory = saveDataJobFactory;
        this.exceptionToErrorConverter = exceptionToErrorConverter;
    }

    /**
     * The stored ids in the order they were saved; none are stored before the first save.
     */
    public List<String> getTicketIds() {
        final JobResult<String> data =
                getDataJobFactory.create(Folder.getJustrideFolderName(), TICKETS_METADATA).execute();
        if (data.hasFailed()) {
            throw exceptionToErrorConverter.convertErrorToException(data.getFailure());
        }
        final List<String> ticketIds = new ArrayList<>();
        if (data.getSuccess() == null) {
            return ticketIds;
        }
        try {
            final JSONArray array = new JSONArray(data.getSuccess());
            for (int i = 0; i < array.length(); i++) {
                ticketIds.add(array.getString(i));
            }
        } catch (JSONException e) {
            throw exceptionToErrorConverter.convertErrorToException(new JsonError(e.getMessage()));
        }
        return ticketIds;
    }

    /**
     * Replaces the stored ids with the given ones.
     */
    public void updateTicketIds(final List<String> ticketIds) {
        final JobResult<Void> result = saveDataJobFactory
                .create(Folder.getJustrideFolderName(), TICKETS_METADATA, new JSONArray(ticketIds).toString())
                .execute();
        if (result.hasFailed()) {
            throw exceptionToErrorConverter.convertErrorToException(result.getFailure());
        }
    }
}
