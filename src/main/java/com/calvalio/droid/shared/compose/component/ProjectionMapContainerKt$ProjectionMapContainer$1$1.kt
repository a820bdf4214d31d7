package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel
import com.calvalio.droid.shared.ui.BaseMapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BinaryInvoker
import unnamed.MutableValue

/**
 * The projection map's items effect, started again for each list of projected placemarks or map
 * view: the placemarks are laid on the map once it is ready (updatePlacemarkOverlays).
 */
class `ProjectionMapContainerKt$ProjectionMapContainer$1$1`(
    private val items: List<PlacemarkViewModel>,
    private val mapView: BaseMapView?,
    private val mapReady: MutableValue<Boolean>,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch { updatePlacemarkOverlays(items, mapView, mapReady) }
        return Unit
    }
}
