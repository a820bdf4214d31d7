/*
 * Groups two plain enums, Source and TripPlanner, that name entry points for analytics. Neither
 * enum carries values beyond its constants, so a constant is identified only by its name and
 * ordinal.
 */
package com.calvalio.droid.shared.model.cpp

class AnalyticsSource {
    enum class Source {
        SEARCH,
        PROFILE,
        WIDGET,
        UPSELL,
        MANAGE_ROYALE,
        NEARBY,
        NEARBY_MAP,
        SERVICE_CHANGE_NOTIFICATION;
    }

    enum class TripPlanner {
        SEARCH,
        SWITCH_DIRECTIONS,
        ORIGIN,
        REFRESH,
        DESTINATION,
        WIDGET,
        SHORTCUT,
        MAP_ACTION,
        GEO_INTENT,
        URL_SCHEME,
        INSTANT_ETA,
        SIRI,
        TIME_PICKER,
        APPLE_MAPS,
        DEBUG,
        SETTINGS;
    }
}
