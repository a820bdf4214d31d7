/*
 * Reads a ticket's critical details, stored as JSON in platform credential storage under the key
 * "t-" followed by the ticket id, and parses them into a CriticalTicketDetails. The nested Factory
 * keeps the storage and converter so that callers create one job per ticket id. A failed storage
 * read and a JSON parse error each become a ticket access error with their own code. A null parse
 * result is replaced by an all-null details object, so a successful result never carries null.
 */
package com.belsavik.justride.sdk.jobs.ticket.get;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.error.ticket.TicketAccessError;
import com.belsavik.justride.sdk.models.ticket.CriticalTicketDetails;
import com.belsavik.justride.sdk.jobs.Job;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.storage.PlatformCredentialStorage;

import org.json.JSONException;

public class GetCriticalTicketDetailsJob implements Job<CriticalTicketDetails> {

    /**
     * Holds the shared dependencies so that only the ticket id varies between created jobs.
     */
    public static class Factory {

        private final PlatformCredentialStorage credentialStorage;
        private final JsonConverter jsonConverter;

        public Factory(
                final PlatformCredentialStorage credentialStorage,
                final JsonConverter jsonConverter) {

            this.credentialStorage = credentialStorage;
            this.jsonConverter = jsonConverter;
        }

        public GetCriticalTicketDetailsJob create(final String ticketId) {
            return new GetCriticalTicketDetailsJob(credentialStorage, jsonConverter, ticketId);
        }
    }

    private final PlatformCredentialStorage credentialStorage;
    private final JsonConverter jsonConverter;

    private final String ticketId;

    public GetCriticalTicketDetailsJob(
            final PlatformCredentialStorage credentialStorage,
            final JsonConverter jsonConverter,
            final String ticketId) {

        this.credentialStorage = credentialStorage;
        this.jsonConverter = jsonConverter;
        this.ticketId = ticketId;
    }

    private JobResult<CriticalTicketDetails> notifyError(
            final Integer code,
            final String description,
            final Error cause) {

        final Error error = new TicketAccessError(code, description, cause);
        return new JobResult<>(null, error);
    }

    @Override
    public JobResult<CriticalTicketDetails> execute() {

        // For ticket id "abc" the key is "t-abc"; a null id gives "t-null" through string
        // concatenation.
        final String key = "t-" + ticketId;

        final com.belsavik.justride.sdk.platform.storage.Result<String> keyValueResult =
                credentialStorage.getValueForKey(key);

        // Any storage failure is reported with the no-item code, and the storage error is kept as
        // the cause.
        if (keyValueResult.hasFailed()) {
            return notifyError(
                    StorageError.CODE_NO_ITEM_FOR_KEY,
                    "No item was found for the provided key",
                    keyValueResult.getFailure());
        }

        final String keyValue = keyValueResult.getSuccess();

        final CriticalTicketDetails ticketDetails;
        // Only JSONException is caught here; any other exception from the converter propagates to
        // the caller.
        try {
            ticketDetails = jsonConverter.convert(keyValue,
                    CriticalTicketDetails.class);
        } catch (final JSONException exception) {
            // Only the exception message is carried into the JSON error, not the exception itself.
            final Error error = new JsonError(exception.getMessage());
            return notifyError(
                    TicketAccessError.CODE_FAILED_READING_BACKUP_DATA,
                    "Failed reading backup data",
                    error);
        }

        final CriticalTicketDetails result;

        // Replaces a null parse result with an empty details object so callers don't need a null
        // check on success.
        if (ticketDetails == null) {
            result = new CriticalTicketDetails(null, null, null);
        } else {
            result = ticketDetails;
        }

        return new JobResult<>(result, null);
    }
}
