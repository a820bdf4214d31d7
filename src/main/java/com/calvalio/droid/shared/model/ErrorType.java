package com.calvalio.droid.shared.model;

/**
 * The errors the native engine reports for a nearby, trip planning or widget request. NearbyResult
 * reads a one-based engine code as values()[code - 1], so the order is the engine's. MESSAGE is an
 * error that comes with its own message to show instead of a type's text.
 */
public enum ErrorType {
    NO_INTERNET,
    SERVER_ERROR,
    TIMEOUT,
    UNKNOWN_ERROR,
    NO_OFFLINE_DATA_ERROR,
    NO_NEARBY_LINES,
    REGION_UNSUPPORTED,
    TRIP_PLANNER_UNAVAILABLE,
    TRIP_PLANNER_SPLIT_GRAPH,
    DIRECTION_NO_SERVICE,
    MESSAGE
}
