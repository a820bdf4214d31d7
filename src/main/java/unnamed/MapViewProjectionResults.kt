/*
 * Gson-mapped result of projecting placemarks, paths and legs to screen rectangles, with each JSON
 * key matching its property name.
 */
package unnamed

import android.graphics.Rect
import android.util.Size

import com.google.gson.annotations.SerializedName

data class MapViewProjectionResults(
    @SerializedName("placemarkDisplayTargetBounds") val placemarkDisplayTargetBounds: Rect,
    @SerializedName("mapViewPlacemarks") val mapViewPlacemarks: ArrayList<MapViewPlacemarkBounds>,
    @SerializedName("warningPlacemarkSize") val warningPlacemarkSize: Size,
    @SerializedName("projectedPaths") val projectedPaths: ArrayList<MapViewProjectedPath>,
    @SerializedName("projectedLegs") val projectedLegs: ArrayList<MapViewProjectedLeg>,
)
