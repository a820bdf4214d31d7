package com.calvalio.droid.shared.compose.component

import android.content.Context
import android.util.Size
import androidx.compose.ui.unit.Density
import com.calvalio.droid.shared.model.cpp.MapRegion
import com.calvalio.droid.shared.ui.BaseMapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BinaryInvoker
import unnamed.DensityScope
import unnamed.MapInsets
import unnamed.MutableValue
import unnamed.SummaryData

/**
 * The projection map's camera effect, started again when the map becomes ready, its region is set
 * or its insets change: the map's padding and placemark margins are set, a pending region is moved
 * or animated to, and the summary is given the projection of its request (updateProjection).
 */
class `ProjectionMapContainerKt$ProjectionMapContainer$2$4$1`(
    private val mapView: BaseMapView?,
    private val mapInsets: MapInsets,
    private val placemarkMargins: MapInsets,
    private val summary: SummaryData,
    private val context: Context,
    private val density: Density,
    private val mapSize: Size?,
    private val mapReady: MutableValue<Boolean>,
    private val pendingRegion: MutableValue<MapRegion?>,
    private val interactive: Boolean,
    private val centered: MutableValue<Boolean>,
    completion: Any?,
) : BinaryInvoker {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        // The projection reads the density as a DensityScope; any other density is read through one.
        val densityScope = density as? DensityScope ?: object : DensityScope {
            override val density: Float get() = this@`ProjectionMapContainerKt$ProjectionMapContainer$2$4$1`.density.density
            override val fontScale: Float get() = this@`ProjectionMapContainerKt$ProjectionMapContainer$2$4$1`.density.fontScale
        }
        (scope as CoroutineScope).launch {
            updateProjection(
                mapView, mapInsets, placemarkMargins, summary, context, densityScope, mapSize, mapReady,
                pendingRegion, interactive, centered,
            )
        }
        return Unit
    }
}
