package com.calvalio.droid.shared.model.cpp

import com.calvalio.droid.R
import com.calvalio.droid.shared.util.NativeMemory

class FavoritePredictionResult(
    ref: Long,
    val placemark: Placemark?,
    arriveByTime: Long,
    eventId: String?,
    confidence: Float,
    outcome: Int,
) {
    /**
     * Each outcome carries the string resource used as its analytics value.
     */
    enum class FavoritePredictionResultOutcome(val analyticsRes: Int) {
        Calendar(R.string.stats_property_prediction_engine_calendar),
        CalendarForcePlaceholder(R.string.stats_property_prediction_engine_calendar_placeholder),
        CalendarConfidentOverride(R.string.stats_property_prediction_engine_calendar_confident_override),
        DestinationPredictions(R.string.stats_property_prediction_engine_destination_prediction),
        SavedTrips(R.string.stats_property_prediction_engine_saved_trips),
        Guess(R.string.stats_property_prediction_engine_guess),
        Placeholder(R.string.stats_property_prediction_engine_placeholder);
    }

    init {
        // Fails on an outcome index outside the enum's range.
        FavoritePredictionResultOutcome.values()[outcome]
    }

    /**
     * Owns the native reference passed in as ref; 0 means nothing to release.
     */
    var nativeHandle: Long = ref

    /**
     * Zeroing after release keeps a repeated call from releasing the same handle twice.
     */
    protected fun finalize() {
        if (nativeHandle != 0L) {
            NativeMemory.release(nativeHandle)
            nativeHandle = 0
        }
    }

    /** The ids of the calendar events the prediction rests on; none without an event. */
    val eventIds: List<String>? = eventId?.let { listOf(it) }

    /** The calendar events of eventIds, once they are read. */
    var calendarEvents: List<com.calvalio.droid.shared.util.CalendarEvents.Event>? = null
}
