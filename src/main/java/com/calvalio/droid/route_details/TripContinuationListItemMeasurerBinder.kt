package com.calvalio.droid.route_details

import kotlin.jvm.internal.Lambda
import unnamed.Action1
import unnamed.DesignInfoKt
import unnamed.EventHandler

internal class TripContinuationListItemMeasurerBinder(
    private val measurer: androidx.constraintlayout.compose.d,
) : Lambda<Unit>(1), Action1<EventHandler> {
  override fun invoke(eventHandler: EventHandler) {
    // Hands the measurer given at construction to setDesignInfo for each handler received.
    DesignInfoKt.setDesignInfo(eventHandler, measurer)
  }
}
