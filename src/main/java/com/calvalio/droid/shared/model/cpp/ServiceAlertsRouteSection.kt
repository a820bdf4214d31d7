package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/** The alerts of one route of a service alerts page, with the colours its page takes. */
class ServiceAlertsRouteSection(
    @JvmField val serviceName: ServiceName?,
    @JvmField val routeDirection: RouteDirection?,
    @JvmField val primaryColor: Colors,
    @JvmField val secondaryColor: Colors,
    @JvmField val textColor: Colors,
    @JvmField val accentColor: Colors,
    @JvmField val contentDescription: String?,
    @JvmField val pushNotification: PushNotification,
    @JvmField val continuationInfo: ContinuationInfo?,
    @JvmField val sections: Array<ServiceAlertsSection>
) : Serializable
