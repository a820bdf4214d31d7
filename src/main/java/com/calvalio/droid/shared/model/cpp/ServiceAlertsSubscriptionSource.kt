/*
 * Enum constants with ordinals 0, 1 and 2 in declaration order.
 */
package com.calvalio.droid.shared.model.cpp

enum class ServiceAlertsSubscriptionSource {
    ServiceAlerts, Route, RouteProfile
}
