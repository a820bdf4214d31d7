/*
 * Top-level suspend helpers that drive a map view through shared MutableValue flags.
 * resetProjectionMapState clears isMapInitialized and hasCenteredMap, waits for the map, applies
 * gesture settings and then sets isMapInitialized. updatePlacemarkOverlays and updateProjection do
 * nothing until that flag is true. captureMapRegion stores a region in pendingRegion, which
 * updateProjection applies to the camera before it waits for one projection request and returns
 * the built results to the handler.
 */
package com.calvalio.droid.shared.compose.component

import android.content.Context
import android.util.Size

import com.google.android.gms.maps.model.CameraPosition
import com.calvalio.droid.shared.model.cpp.MapRegion
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import com.calvalio.droid.shared.ui.BaseMapView

import sydeto.java.src.MapContent

import kotlinx.coroutines.flow.first

import unnamed.AppUtils
import unnamed.DensityScope
import unnamed.DrawingUtils
import unnamed.MapInsets
import unnamed.MutableValue
import unnamed.ProjectionFlow
import unnamed.SummaryData

/**
 * Placemarks sent before initialization are dropped, not queued; the list is copied into a new
 * ArrayList for the view.
 */
internal suspend fun updatePlacemarkOverlays(
    updatedPlacemarks: List<PlacemarkViewModel>,
    mapView: BaseMapView?,
    isMapInitialized: MutableValue<Boolean>,
) {
    // An empty list clears the current placemarks.
    if (isMapInitialized.value) {
        mapView?.setPlacemarks(ArrayList(updatedPlacemarks))
    }
}

internal suspend fun resetProjectionMapState(
    mapView: BaseMapView?,
    isMapInitialized: MutableValue<Boolean>,
    hasCenteredMap: MutableValue<Boolean>,
    interactive: Boolean,
    rotationEnabled: Boolean,
) {
    // Clearing both flags first makes other updates no-op while settings change, and makes the
    // next region jump instead of animating.
    isMapInitialized.value = false
    hasCenteredMap.value = false
    // With no view both flags stay false, so later updates keep returning early.
    val view = mapView ?: return
    val map = view.awaitGoogleMap()
    view.prepareMap()
    map.uiSettings.apply {
        setScrollGesturesEnabled(interactive)
        setZoomGesturesEnabled(interactive)
        setTiltGesturesEnabled(false)
        // Rotation needs both flags, so interactive true with rotationEnabled false leaves it off.
        setRotateGesturesEnabled(interactive && rotationEnabled)
        setZoomControlsEnabled(false)
        setCompassEnabled(false)
        setMyLocationButtonEnabled(false)
    }
    isMapInitialized.value = true
}

internal suspend fun captureMapRegion(
    mapContent: MapContent,
    pendingRegion: MutableValue<MapRegion?>,
) {
    // A null region keeps any earlier pending region, which is still applied later.
    mapContent.mapRegion?.let { pendingRegion.value = it }
}

internal suspend fun updateProjection(
    mapView: BaseMapView?,
    mapInsets: MapInsets,
    placemarkMargins: MapInsets,
    mapProjectionHandler: SummaryData,
    context: Context,
    densityObj: DensityScope,
    originDestinationSize: Size?,
    isMapInitialized: MutableValue<Boolean>,
    pendingRegion: MutableValue<MapRegion?>,
    interactive: Boolean,
    hasCenteredMap: MutableValue<Boolean>,
) {
    val initialized = isMapInitialized.value
    if (!initialized) return
    val map = mapView?.googleMap ?: return
    mapView.run {
        setMapPadding(mapInsets.top, mapInsets.bottom, mapInsets.left, mapInsets.right)
        setPlacemarkMargins(placemarkMargins)
    }
    pendingRegion.value?.let { region ->
        // The first placement of the camera always jumps; animating needs a region flagged animate
        // on an interactive map that has already been centered once.
        val animation = region.animation.takeIf { region.animate && interactive && hasCenteredMap.value }
        // With animate and interactive true, the first region jumps because hasCenteredMap is
        // false, and a later region animates.
        val bounds = region.bounds
        if (animation == null) {
            AppUtils.moveToBounds(map, bounds, false)
        } else {
            // Any running camera animation is cancelled before the new one starts.
            AppUtils.cancelCameraAnimation()
            AppUtils.animateToBounds(map, bounds, animation.duration, animation.curve)
        }
        // Any applied region counts as centering the map.
        hasCenteredMap.value = true
        // A non-interactive map keeps the region pending, so every call jumps to it again.
        if (interactive) {
            pendingRegion.value = null
        }
    }

    // This suspends until the first request arrives; a request of another type throws
    // ClassCastException.
    val mapViewProjectionRequest: MapViewProjectionRequest =
        ProjectionFlow(mapProjectionHandler.projectionRequests, 4).first() as MapViewProjectionRequest
    // The position is read after the camera move or animation above has started.
    val position: CameraPosition = map.cameraPosition
    val mapViewProjectionResults = DrawingUtils.buildMapViewState(
        mapViewProjectionRequest,
        position,
        mapView,
        context,
        densityObj,
        originDestinationSize
    )
    mapProjectionHandler.onProjectionResults(mapViewProjectionResults)
}

internal suspend fun updateMapColors(
    mapView: BaseMapView?,
    mapContent: MapContent,
) {
    // Unlike the other helpers, colors are applied without checking isMapInitialized.
    mapView?.run {
        setMapColors(
            mapContent.mapViewModel.colors,
            mapContent.mapViewModel.colorAlpha
        )
    }
}
