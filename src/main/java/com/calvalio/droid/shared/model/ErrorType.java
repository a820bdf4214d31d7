package com.calvalio.droid.shared.model;

import com.calvalio.droid.R;

/**
 * The errors the engine reports with a result (NearbyResult takes the one-based code: code 1 is the
 * first type here). Each has the title and message the app shows for it; MESSAGE shows a text the
 * caller gives instead.
 */
public enum ErrorType {
    SERVER_ERROR(R.string.server_error, R.string.alert_connection_error_message),
    TIMEOUT(R.string.server_error, R.string.alert_connection_error_message),
    UNKNOWN_ERROR(R.string.unexpected_error, R.string.alert_connection_error_message),
    NO_INTERNET(R.string.offline_mode, R.string.alert_connection_error_message),
    NO_OFFLINE_DATA_ERROR(R.string.data_unavailable, R.string.alert_connection_error_message),
    NO_NEARBY_LINES(R.string.no_nearby_lines, R.string.no_nearby_lines),
    REGION_UNSUPPORTED(R.string.unsupported_region, R.string.unsupported_region),
    TRIP_PLANNER_UNAVAILABLE(R.string.data_unavailable, R.string.alert_connection_error_message),
    TRIP_PLANNER_SPLIT_GRAPH(R.string.error, R.string.alert_directions_unsupported_split_graph_trip_message),
    DIRECTION_NO_SERVICE(R.string.out_of_service, R.string.out_of_service),
    MESSAGE(R.string.error, R.string.error);

    private final int titleId;
    private final int messageId;

    ErrorType(int titleId, int messageId) {
        this.titleId = titleId;
        this.messageId = messageId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getMessageId() {
        return messageId;
    }
}
