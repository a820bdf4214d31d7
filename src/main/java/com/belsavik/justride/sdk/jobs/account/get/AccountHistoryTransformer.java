package com.belsavik.justride.sdk.jobs.account.get;

import com.belsavik.justride.sdk.platform.time.TimestampConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@code AccountHistoryTransformer} is a public class that transforms Account History
 * results to be consumable by client applications.
 */
public class AccountHistoryTransformer {

    private static final String CREATED_AT_TIMESTAMP = "createdAt";
    private static final String CREATED_AT_TIMESTAMP_ISO = "createdAtISO8601";
    private static final String DEACTIVATED_AT_TIMESTAMP = "deactivatedAt";
    private static final String DEACTIVATED_AT_TIMESTAMP_ISO = "deactivatedAtISO8601";
    private static final String DOC = "doc";
    private static final String EVENTS = "events";
    private static final String HITS = "hits";
    private static final String LAST_CHARGED_AT_TIMESTAMP = "lastChargedAt";
    private static final String LAST_CHARGED_AT_TIMESTAMP_ISO = "lastChargedAtISO8601";
    private static final String NEXT_PAGE_ID = "nextPageId";
    private static final String SERVER_TIMESTAMP = "serverTimestamp";
    private static final String TIMESTAMP = "timestamp";
    private static final String TIMESTAMP_ISO = "timestampISO8601";
    private static final String TRIP_START = "tripStart";
    private static final String TYPE = "type";
    private static final String UPDATED_AT_TIMESTAMP = "updatedAt";
    private static final String UPDATED_AT_TIMESTAMP_ISO = "updatedAtISO8601";

    private final TimestampConverter timestampConverter;

    public AccountHistoryTransformer(final TimestampConverter timestampConverter) {
        this.timestampConverter = timestampConverter;
    }

    /**
     * Formats an account history response. Only events of allowed types are kept.
     * Each kept event is replaced by its "doc" object, which gets the event's "type",
     * a "timestamp" and its ISO 8601 form ("timestampISO8601"). The timestamp is taken
     * from the "serverTimestamp" field (or "tripStart" for single tap trips), which is
     * then removed. The events are sorted newest first.
     *
     * @param inputJSONObject An unprocessed account history response
     * @return A fully transformed account history object
     */
    public JSONObject transform(final JSONObject inputJSONObject) throws JSONException {

        // The eventsAllowList will accept only these events
        final List<String> eventsAllowList = Arrays.asList(
                "abt.token_events",
                "retail.account_actions",
                "sva.ledger",
                "sva.top_ups",
                "abt.trip_events",
                "sva.autoloads",
                "view.account_history_single_tap_trip"
        );

        final JSONArray resultEvents;

        // Extract out the raw results from account history response

        if (inputJSONObject.has(HITS)) {
            resultEvents = inputJSONObject.getJSONArray(HITS);
        } else {
            resultEvents = new JSONArray();
        }

        // validatedEvents will store all of the "trusted" events which have
        // been processed
        final ArrayList<JSONObject> validatedEvents = new ArrayList<>();

        for (int i = 0; i < resultEvents.length(); ++i) {
            // get the next account history event
            final JSONObject event = resultEvents.getJSONObject(i);
            final String eventName = event.getString(TYPE);
            final String accountHistoryDocument = DOC;
            final JSONObject doc = event.getJSONObject(accountHistoryDocument);

            // Add the event type to the document
            doc.put(TYPE, eventName);

            switch (eventName) {
                case "sva.autoloads": {
                    transformAutoloadEvent(doc);
                    validatedEvents.add(doc);
                    break;
                }
                case "view.account_history_single_tap_trip": {
                    transformAccountHistorySingleTapTripEvent(doc);
                    validatedEvents.add(doc);
                    break;
                }
                default: {
                    if (eventsAllowList.contains(eventName)) {
                        transformEvent(doc);
                        validatedEvents.add(doc);
                    }
                }
            }
        }

        // newest events first
        Collections.sort(validatedEvents, (first, second) ->
                Long.compare(second.optLong(TIMESTAMP), first.optLong(TIMESTAMP)));

        final JSONArray jsonArrayTransaction = new JSONArray(validatedEvents);

        final JSONObject parsedAccountHistory = new JSONObject();

        parsedAccountHistory.put(EVENTS, jsonArrayTransaction);

        if (inputJSONObject.has(NEXT_PAGE_ID)) {
            final String nextPageId = inputJSONObject.getString(NEXT_PAGE_ID);
            parsedAccountHistory.put(NEXT_PAGE_ID, nextPageId);
        }

        return parsedAccountHistory;
    }

    private void transformAccountHistorySingleTapTripEvent(final JSONObject doc)
            throws JSONException {
        final long tripStart = doc.getLong(TRIP_START);
        doc.put(TIMESTAMP, tripStart);
        doc.put(TIMESTAMP_ISO, timestampConverter.convertTimestamp(tripStart));
        doc.remove(TRIP_START);
        doc.remove(SERVER_TIMESTAMP);
        doc.put(TYPE, "abt.trip_events");
    }

    private void transformAutoloadEvent(final JSONObject doc) throws JSONException {
        final long serverTimestamp = doc.getLong(SERVER_TIMESTAMP);
        doc.put(TIMESTAMP, serverTimestamp);
        doc.put(TIMESTAMP_ISO, timestampConverter.convertTimestamp(serverTimestamp));
        doc.remove(SERVER_TIMESTAMP);

        final long createdAt = doc.getLong(CREATED_AT_TIMESTAMP);
        doc.put(CREATED_AT_TIMESTAMP_ISO, timestampConverter.convertTimestamp(createdAt));

        if (doc.has(LAST_CHARGED_AT_TIMESTAMP)) {
            final long lastChargedAt = doc.getLong(LAST_CHARGED_AT_TIMESTAMP);
            doc.put(LAST_CHARGED_AT_TIMESTAMP_ISO, timestampConverter.convertTimestamp(lastChargedAt));
        }

        if (doc.has(UPDATED_AT_TIMESTAMP)) {
            final long updatedAt = doc.getLong(UPDATED_AT_TIMESTAMP);
            doc.put(UPDATED_AT_TIMESTAMP_ISO, timestampConverter.convertTimestamp(updatedAt));
        }

        if (doc.has(DEACTIVATED_AT_TIMESTAMP)) {
            final long deactivatedAt = doc.getLong(DEACTIVATED_AT_TIMESTAMP);
            doc.put(DEACTIVATED_AT_TIMESTAMP_ISO, timestampConverter.convertTimestamp(deactivatedAt));
        }
    }

    private void transformEvent(final JSONObject event) throws JSONException {
        // Get the event timestamp
        final long serverTimestamp = event.getLong(SERVER_TIMESTAMP);

        // append a timestamp and its timestamp as an ISO 8601 string
        event.put(TIMESTAMP, serverTimestamp);
        event.put(
                TIMESTAMP_ISO,
                timestampConverter.convertTimestamp(serverTimestamp));

        // remove the server timestamp as the timestamp
        // is now stored as "timestamp"
        event.remove(SERVER_TIMESTAMP);
    }
}
