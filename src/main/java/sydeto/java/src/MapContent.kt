package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.MapRegion
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel

/** What a screen's map shows: how it is drawn, the region to show and the placemarks on it. */
data class MapContent(
    val mapViewModel: MapViewModel,
    val mapRegion: MapRegion?,
    val placemarks: ArrayList<PlacemarkViewModel>,
)
