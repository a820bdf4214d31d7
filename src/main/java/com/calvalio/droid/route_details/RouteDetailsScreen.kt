package com.calvalio.droid.route_details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calvalio.droid.route_details.view_model.RouteDetailsViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.ui.BaseMapView

/**
 * Route details (RouteDetails): a line's directions, stops and departures. A tap on a vehicle
 * of the map selects it.
 */
class RouteDetailsScreen : ViperFragment(RouteDetailsViewModel::class.java) {
    @JvmField
    val vehicleSelected: MutableState<Boolean> = mutableStateOf(false)

    /** The screen's map view, while it shows one. */
    @JvmField
    var mapView: BaseMapView? = null

    fun viewModel(): RouteDetailsViewModel = getViewModel() as RouteDetailsViewModel

    /**
     * The route's content is RouteDetailsComposablesKt.RouteDetailsScreen, which needs the map
     * view and list state of the screen; until those are joined the screen composes nothing.
     */
    @Composable
    override fun Content(viewModel: Any?) {
    }
}
