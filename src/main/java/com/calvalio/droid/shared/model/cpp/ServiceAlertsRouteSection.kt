package com.calvalio.droid.shared.model.cpp

import java.io.Serializable
import sydeto.java.src.ImageRichTextImageButton

/** The alerts of one route of a service alerts page, with the colours its page takes. */
class ServiceAlertsRouteSection(
    @JvmField val serviceName: ServiceName?,
    @JvmField val routeDirection: RouteDirection?,
    @JvmField val direction: SmartString?,
    @JvmField val primaryColor: Colors,
    @JvmField val secondaryColor: Colors,
    @JvmField val textColor: Colors,
    @JvmField val accentColor: Colors,
    @JvmField val contentDescription: String?,
    @JvmField val pushNotification: PushNotification,
    @JvmField val notificationButton: ImageRichTextImageButton?,
    @JvmField val continuationInfo: ContinuationInfo?,
    @JvmField val sections: Array<ServiceAlertsSection>
) : Serializable
