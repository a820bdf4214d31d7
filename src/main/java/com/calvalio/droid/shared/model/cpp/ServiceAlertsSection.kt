package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/** One group of alert cells of a route section, with an optional header and an optional title row. */
class ServiceAlertsSection(
    @JvmField val header: SmartString?,
    @JvmField val cells: Array<ServiceAlertsCell>,
    @JvmField val isSelected: Boolean,
    @JvmField val title: sydeto.java.src.Label?
) : Serializable
