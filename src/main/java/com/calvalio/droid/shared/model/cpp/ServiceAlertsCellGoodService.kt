package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.Label
import java.io.Serializable

/** The cell telling that a route runs with good service: icon and title. */
class ServiceAlertsCellGoodService(
    @JvmField val backgroundColor: Colors?,
    @JvmField val icon: ImageViewModel?,
    @JvmField val title: Label?
) : ServiceAlertsCell
