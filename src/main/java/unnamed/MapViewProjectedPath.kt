/*
 * A Gson-mapped value holding a path id, its projected points and the size of its annotation view.
 * It has value equality and hashing over all three fields.
 */
package unnamed

import android.graphics.Point
import android.util.Size
import com.google.gson.annotations.SerializedName

public class MapViewProjectedPath(
  @SerializedName("pathId") private val pathId: Long,
  @SerializedName("projectedPolyline") private val projectedPolyline: List<Point>,
  @SerializedName("pathAnnotationViewSize") private val pathAnnotationViewSize: Size,
) {
  override fun toString(): String = "MapViewProjectedPath(pathId=$pathId, projectedPolyline=$projectedPolyline, pathAnnotationViewSize=$pathAnnotationViewSize)"

  override fun hashCode(): Int {
    val result = pathId.hashCode()
    // Folds the three field hashes with the multiplier 31, matching the fields compared in equals,
    // so equal objects hash alike.
    return (31 * (31 * result + projectedPolyline.hashCode()) +
            pathAnnotationViewSize.hashCode())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MapViewProjectedPath) return false
    // List equality is ordered, so two polylines match only when they hold equal Points in the
    // same order.
    return (pathId == other.pathId)
        && (projectedPolyline == other.projectedPolyline)
        && (pathAnnotationViewSize == other.pathAnnotationViewSize)
  }
}
