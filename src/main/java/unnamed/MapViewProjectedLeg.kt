package unnamed

import com.google.gson.annotations.SerializedName

/** One projected leg of MapViewProjectionResults: the leg's id and its projected elements. */
data class MapViewProjectedLeg(
    @SerializedName("id") val id: String,
    @SerializedName("elements") val elements: List<MapViewLegResultElement>,
)
