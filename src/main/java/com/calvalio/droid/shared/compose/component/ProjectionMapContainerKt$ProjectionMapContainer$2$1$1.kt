package com.calvalio.droid.shared.compose.component

import com.calvalio.droid.shared.ui.BaseMapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BinaryInvoker
import unnamed.MutableValue

/**
 * The projection map's set-up effect, started again for each map view: the map is prepared and its
 * gestures set from interactive and gesturesEnabled, then counted ready (resetProjectionMapState);
 * until then it counts neither ready nor centred.
 */
class `ProjectionMapContainerKt$ProjectionMapContainer$2$1$1`(
    private val mapView: BaseMapView?,
    private val mapReady: MutableValue<Boolean>,
    private val centered: MutableValue<Boolean>,
    private val interactive: Boolean,
    private val gesturesEnabled: Boolean,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        (scope as CoroutineScope).launch {
            resetProjectionMapState(mapView, mapReady, centered, interactive, gesturesEnabled)
        }
        return Unit
    }
}
