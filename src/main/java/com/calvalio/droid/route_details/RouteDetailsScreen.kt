package com.calvalio.droid.route_details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calvalio.droid.route_details.view_model.RouteDetailsViewModel
import com.calvalio.droid.shared.compose.screen.ViperFragment
import com.calvalio.droid.shared.ui.BaseMapView
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import com.calvalio.droid.shared.activity.TransitActivity
import com.calvalio.droid.shared.model.cpp.UserAction
import sydeto.java.src.RouteDetails
import androidx.lifecycle.lifecycleScope
import com.calvalio.droid.route_details.service.RouteDetailsBusinessService
import com.calvalio.droid.shared.model.cpp.VehicleLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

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
     * The route's content, RouteDetailsComposablesKt.RouteDetailsScreen, with the screen's list
     * state and map view: the map as tall as the header, the directions and the stops below it.
     * The user's taps on the content's elements go to the module as their actions.
     */
    @Composable
    override fun Content(viewModel: Any?) {
        val composer = currentComposer
        val listState = unnamed.LazyListStates.remember(0, 0, composer, 0, 3)
        val map = mapView ?: BaseMapView(requireContext(), null).also { mapView = it }
        val onUserAction = unnamed.Action1<Any?> { viewModel().userPerformedAction(it as UserAction) }
        val scrollOffset = remember { unnamed.DerivedStates.derivedStateOf { listState.e.b() } } as unnamed.DerivedStateOwner<*>
        RouteDetailsComposablesKt.RouteDetailsScreen(listState, !isSystemInDarkTheme(), HEADER_HEIGHT_DP, {}, onUserAction,
            onUserAction, viewModel as RouteDetails?, null, 0, map, scrollOffset, MIN_LIST_HEIGHT_DP, 0, 0f,
            unnamed.ExpansionState(), unnamed.Action1<Any?> { }, TransitActivity.NO_OP_INSTANCE.value as String?, composer, 0)
    }

    /**
     * The route's map as the module sends it: each content binds the map view (its region, colours and
     * listeners, EventDispatcher kind 24), and the line's vehicles are put on it as they come.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel()
        viewModel.startModelFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            (viewModel.protocolService as RouteDetailsBusinessService).mapContentFlow().collect(unnamed.EventDispatcher(this@RouteDetailsScreen, 24.toByte()))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            (viewModel.vehicleLocationsJob as Flow<Array<VehicleLocation>?>).collect { vehicles -> vehicles?.let { mapView?.setVehicleLocations(it) } }
        }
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

    companion object {
        /** The height of the map above the list, and the least height of the list, in dp. */
        private const val HEADER_HEIGHT_DP = 240f
        private const val MIN_LIST_HEIGHT_DP = 320f
    }
}
