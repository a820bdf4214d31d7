package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

/** One page of the service alerts screen: its route sections in order. */
class ServiceAlertsPage(@JvmField val routeSections: Array<ServiceAlertsRouteSection>) : Serializable
