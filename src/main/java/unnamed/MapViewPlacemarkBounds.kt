/*
 * Holds a placemark's identifier, on-screen rectangle and view-model reference as a Gson-mapped
 * value, with equality, hash code and string form all built from those three fields.
 */
package unnamed

import android.graphics.Rect
import com.google.gson.annotations.SerializedName

class MapViewPlacemarkBounds(
    @SerializedName("identifier") private val identifier: String,
    @SerializedName("bounds") private val bounds: Rect,
    @SerializedName("placemarkViewModelRef") private val placemarkViewModelRef: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapViewPlacemarkBounds) return false

        if (identifier != other.identifier) return false
        if (bounds != other.bounds) return false
        if (placemarkViewModelRef != other.placemarkViewModelRef) return false

        return true
    }

    override fun hashCode(): Int {
        var result = identifier.hashCode()
        // Standard 31-multiplier chain over the same three fields equals compares, so any two
        // instances that are equal also share a hash code.
        result = 31 * result + bounds.hashCode()
        result = 31 * result + placemarkViewModelRef.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapViewPlacemarkBounds(identifier=$identifier, bounds=$bounds, placemarkViewModelRef=$placemarkViewModelRef)"
    }
}
