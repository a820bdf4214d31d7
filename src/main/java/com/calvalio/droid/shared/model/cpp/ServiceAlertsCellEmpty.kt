package com.calvalio.droid.shared.model.cpp

import sydeto.java.src.Label
import java.io.Serializable

/** The cell shown when a service alerts list has no alert: icon, title and subtitle. */
class ServiceAlertsCellEmpty(
    @JvmField val backgroundColor: Colors?,
    @JvmField val icon: ImageViewModel?,
    @JvmField val title: Label?,
    @JvmField val subtitle: Label?
) : ServiceAlertsCell
