package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.MapRegion

/**
 * A small map in a sheet: the region it shows and, as a bit mask, which map layers it displays.
 */
data class MapPreviewComponent(
    val mapRegion: MapRegion,
    val mapLayerDisplayMask: Int,
)
