/*
 * Function object that passes each MapViewModel it receives to the screen's bindMapViewModel.
 */
package com.calvalio.droid.routedetails

import com.calvalio.droid.shared.model.cpp.riding.MapViewModel

internal class MapViewModelCallback(private val screen: RouteDetailsScreen) : (MapViewModel) -> Unit {
    override fun invoke(mapViewModel: MapViewModel) {
        screen.bindMapViewModel(mapViewModel)
    }
}
