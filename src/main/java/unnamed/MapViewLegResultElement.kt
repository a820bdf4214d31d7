/*
 * Holds one map leg result for Gson, each field under a serialized name equal to its own name.
 * Every field is private, so outside code sees the values only through generated members such as
 * toString, equals and hashCode.
 */
package unnamed

import android.graphics.Point
import android.util.Size
import com.google.gson.annotations.SerializedName
import com.calvalio.droid.shared.model.cpp.PlacemarkLayoutPolicy

data class MapViewLegResultElement(
    @SerializedName("projectedPolyline")
    private val projectedPolyline: List<Point>,
    @SerializedName("viewSize")
    private val viewSize: Size,
    @SerializedName("polyline")
    private val polyline: String,
    @SerializedName("placemarkViewModelRef")
    private val placemarkViewModelRef: Long,
    @SerializedName("elementType")
    private val elementType: String,
    @SerializedName("layoutPolicy")
    private val layoutPolicy: PlacemarkLayoutPolicy,
)
