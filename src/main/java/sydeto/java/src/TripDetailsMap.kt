/*
 * Bundles a map view model, an optional region, the placemark list and optional tracking, with
 * equality, hashing and text written out by hand so they match field for field.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.MapRegion
import com.calvalio.droid.shared.model.cpp.riding.MapViewModel
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel

data class TripDetailsMap(val mapViewModel: MapViewModel, val mapRegion: MapRegion?, val placemarks: ArrayList<PlacemarkViewModel>, val mapTracking: TripDetailsMapTracking?) {

    // Only an instance of exactly this class is equal, subclasses never are
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other has a null class, so it returns false here.
        if (javaClass != other?.javaClass) return false
        other as TripDetailsMap
        if (mapViewModel != other.mapViewModel) return false
        if (mapRegion != other.mapRegion) return false
        // List equality is ordered: the same placemarks in another order are unequal.
        if (placemarks != other.placemarks) return false
        return mapTracking == other.mapTracking
    }

    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + mapViewModel.hashCode()
        // A null field adds 0, so two nulls hash alike, as equals requires.
        hashCode = hashCode * 31 + (mapRegion?.hashCode() ?: 0)
        hashCode = hashCode * 31 + placemarks.hashCode()
        hashCode = hashCode * 31 + (mapTracking?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "TripDetailsMap {mapViewModel=$mapViewModel,mapRegion=$mapRegion,placemarks=$placemarks,mapTracking=$mapTracking}"
    }
}
