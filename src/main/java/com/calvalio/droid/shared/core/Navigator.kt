package com.calvalio.droid.shared.core

import androidx.fragment.app.Fragment
import com.calvalio.droid.router.RouterService
import com.calvalio.droid.shared.model.cpp.AnalyticsSource
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.riding.TripPlan
import com.google.gson.Gson

/**
 * Opens the screens a search leads to, through the app's router. Placemarks go to the router as
 * JSON, as the router's routes take them.
 */
class Navigator {
    /** The search screen of a search context. */
    fun openSearchContext(context: Long) {
        RouterService.routeToSearchScreen(context, "", null)
    }

    /** The search screen of a search context, about the placemark. */
    fun openSearchContextPlacemark(context: Long, placemark: Placemark) {
        RouterService.routeToSearchScreen(context, Gson().toJson(placemark), null)
    }

    /** The trip planner from the plan's start to its end; a null plan opens it with neither. */
    fun openRideshareTripPlan(tripPlan: TripPlan?, source: Int, multimodal: Boolean) {
        val origin = tripPlan?.start?.let { Gson().toJson(it) } ?: ""
        val destination = tripPlan?.end?.let { Gson().toJson(it) } ?: ""
        RouterService.routeToTripPlanner(0L, source, AnalyticsSource.TripPlanner.SEARCH.ordinal, origin, destination, "", -1)
    }

    /** Closes the screen on top (the router's top module). */
    fun close() {
        RouterService.dismissTop()
    }

    /** The GO screen on top of the root (the screens above the root close); fragment asks for it. */
    fun startRidingMode(fragment: Fragment) {
        RouterService.maximizeGOOnRoot()
    }

    /** The alternative trip plans of a GO ride, from their engine handle. */
    fun showAlternativeTripPlans(context: Long) {
        RouterService.routeToAlternativeTripPlans(context)
    }

    /** Home: the router's whole stack, its root Nearby item first. */
    fun openHome() {
        RouterService.instance.presentStack()
    }
}
