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

    /** The map region the route's map content gave last, and the one waiting to be shown. */
    @JvmField
    var mapRegion: com.calvalio.droid.shared.model.cpp.MapRegion? = null

    @JvmField
    var pendingRegion: com.calvalio.droid.shared.model.cpp.MapRegion? = null

    /** Whether the screen has started, so a new region can be shown at once. */
    @JvmField
    var hasStarted: Boolean = false

    /** The placemarks of the route's map content. */
    @JvmField
    var placemarks: List<*>? = null

    /** The map model of the route's map content. */
    @JvmField
    var mapViewModel: com.calvalio.droid.shared.model.cpp.riding.MapViewModel? = null

    /**
     * Shows region on the screen's map: the camera moves to its bounds, animated when the region
     * asks for it and carries an animation. A null region or a screen without a map changes nothing.
     */
    fun applyRegion(region: com.calvalio.droid.shared.model.cpp.MapRegion?) {
        region ?: return
        val map = mapView?.googleMap ?: return
        val animation = region.animation
        if (region.animate && animation != null) {
            unnamed.AppUtils.cancelCameraAnimation()
            unnamed.AppUtils.animateToBounds(map, region.bounds, animation.duration, animation.curve)
        } else {
            unnamed.AppUtils.moveToBounds(map, region.bounds, false)
        }
    }

    /**
     * Takes a new map model (the first, or one of another map type): the screen keeps it and its
     * map takes its colours.
     */
    fun updateMapViewModel(model: com.calvalio.droid.shared.model.cpp.riding.MapViewModel) {
        mapViewModel = model
        mapView?.setMapColors(model.colors, model.colorOpacity)
    }
}
