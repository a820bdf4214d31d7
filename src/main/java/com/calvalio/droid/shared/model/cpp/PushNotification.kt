package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/** The push subscription button of a service alerts page, as the engine gives it. */
data class PushNotification(
    @JvmField val image: ImageViewModel?,
    @JvmField val backgroundColor: Colors,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val action: UserAction
) : Serializable
