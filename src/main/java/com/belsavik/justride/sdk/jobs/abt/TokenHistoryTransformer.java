package com.belsavik.justride.sdk.jobs.abt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This transformer turns a data store search response into the token history Json object
 * returned through our SDK, with the events sorted by timestamp, newest first.
 */
public class TokenHistoryTransformer {

    private static final String DOC = "doc";

    private static final String HITS = "hits";

    static final String EVENTS = "events";

    static final String NEXT_PAGE_ID = "nextPageId";

    static final String TIMESTAMP = "timestamp";

    /**
     * The SERVER_TIMESTAMP field is erased from the final output.
     */
    static final String SERVER_TIMESTAMP = "serverTimestamp";

    /**
     * The type of the event.
     */
    static final String TYPE = "type";

    private static final String TRIP_EVENTS_DOCUMENT_TYPE = "abt.trip_events";

    private static final String SINGLE_TAP_TRIP_VIEW_TYPE = "view.account_history_single_tap_trip";

    /**
     * Start of a single tap trip. It becomes the event's timestamp and is erased from the final output.
     */
    static final String TRIP_START = "tripStart";

    /**
     * Sorts newer events first. A missing timestamp counts as 0, so that event sorts last.
     */
    public static int compareByTimestampDescending(final JSONObject first, final JSONObject second) {
        return compareTimestamps(first, second);
    }

    private static int compareTimestamps(final JSONObject first, final JSONObject second) {
        // The arguments are swapped to get descending order, so a timestamp of 200 sorts before
        // 100.
        return Long.compare(second.optLong(TIMESTAMP), first.optLong(TIMESTAMP));
    }

    /**
     * Throws JSONException if a hit lacks a type or doc, or if a surfaced hit lacks its timestamp
     * source field. A response with no hits yields an empty events array.
     */
    public JSONObject transform(final JSONObject elasticsearchJsonObject) throws JSONException {
        /** If we add a new type to be surfaced, add it here */
        final List<String> eventTypesToSurface = Arrays.asList(
                "abt.token_events",
                "retail.account_actions",
                TRIP_EVENTS_DOCUMENT_TYPE
                );

        final JSONArray jsonArray;
        if (elasticsearchJsonObject.has(HITS)) {
            jsonArray = elasticsearchJsonObject.getJSONArray(HITS);
        } else {
            jsonArray = new JSONArray();
        }

        final ArrayList<JSONObject> allEvents = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            final JSONObject event = jsonArray.getJSONObject(i);
            final String type = event.getString(TYPE);
            final JSONObject doc = event.getJSONObject(DOC);
            // Every hit's type is copied into its doc, but only the types handled below reach the
            // output. All other types are dropped.
            doc.put(TYPE, type);

            // Single tap trip views are reported as trip events and are timed by trip start rather
            // than by server timestamp.
            if (type.equals(SINGLE_TAP_TRIP_VIEW_TYPE)) {
                final long tripStartTimestamp = doc.getLong(TRIP_START);

                // A single tap trip uses the TRIP_START timestamp
                doc.put(TIMESTAMP, tripStartTimestamp);
                doc.remove(TRIP_START);
                doc.remove(SERVER_TIMESTAMP);

                // Overwrite the type with the document type
                doc.put(TYPE, TRIP_EVENTS_DOCUMENT_TYPE);

                allEvents.add(doc);
            } else if (eventTypesToSurface.contains(type)) {
                doc.put(TIMESTAMP, doc.getLong(SERVER_TIMESTAMP));
                doc.remove(SERVER_TIMESTAMP);

                allEvents.add(doc);
            }
        }

        // Collections.sort is stable, so events with equal timestamps keep their server order.
        Collections.sort(allEvents, TokenHistoryTransformer::compareByTimestampDescending);

        final JSONObject finalTokenHistoryJsonObject = new JSONObject();
        finalTokenHistoryJsonObject.put(EVENTS, new JSONArray(allEvents));

        // This key is copied only when the response has it. Otherwise the output has no nextPageId
        // key.
        if (elasticsearchJsonObject.has(NEXT_PAGE_ID)) {
            finalTokenHistoryJsonObject.put(NEXT_PAGE_ID, elasticsearchJsonObject.getString(NEXT_PAGE_ID));

        }

        return finalTokenHistoryJsonObject;
    }
}
