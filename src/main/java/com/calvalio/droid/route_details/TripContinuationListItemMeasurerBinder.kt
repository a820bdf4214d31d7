package com.calvalio.droid.route_details

import kotlin.jvm.internal.Lambda
import unnamed.Action1
import unnamed.EventHandler
import unnamed.designInfoProvider

internal class TripContinuationListItemMeasurerBinder(
    private val measurer: androidx.constraintlayout.compose.d,
) : Lambda<Any>(1), Action1<EventHandler> {
  override fun invoke(eventHandler: EventHandler) {
    // Hands the measurer given at construction to each handler received as its design info provider.
    eventHandler.designInfoProvider = measurer
  }
}
