package com.calvalio.droid.shared.model.cpp.riding

import com.google.android.gms.maps.model.LatLng
import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark
import com.calvalio.droid.shared.model.cpp.UserAction
import java.io.Serializable

open class PlacemarkViewModel(
    @Transient var _ref: Long,
    val identifier: String,
    type: Int,
    val title: String?,
    val subtitle: String?,
    val accessibilityLabel: String?,
    lat: Double,
    lng: Double,
    val bearing: Double,
    val icon: String?,
    val color: Colors?,
    val minZoom: Int,
    val maxZoom: Int,
    val mapLayerPlacemark: MapLayerPlacemark?,
    val stopId: Int,
    val tapCalloutAction: UserAction?,
    val tapAction: UserAction?,
    val useSmallPin: Boolean,
    var isSelected: Boolean,
    /** The style of the title's callout text, as the newer engine hands it (the map measures callouts with it). */
    val transitTextStyle: sydeto.java.src.TransitTextStyle? = null,
    /** The route shield's floating service name, when the placemark is one. */
    val floatingServiceName: sydeto.java.src.FloatingServiceName? = null,
    /** The placemark's image, when it is drawn as one. */
    val image: com.calvalio.droid.shared.model.cpp.ImageViewModel? = null,
) : Serializable {
    enum class PlacemarkViewModelType {
        Bikeshare,
        RideshareVehicle,
        Simple,
        Stop,
        VehicleLocation,
        RoundedDot,
        Entrance,
        TripCallout,
    }

    /**
     * type must be a valid ordinal. Unlike the other models here there is no fallback, so an
     * out-of-range value throws.
     */
    val type = PlacemarkViewModelType.values()[type]
    val position = LatLng(lat, lng)

    /**
     * Identity rests on identifier alone, so selection, position and labels never affect equality.
     * hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlacemarkViewModel) return false

        return identifier == other.identifier
    }

    override fun toString(): String {
        return "PlacemarkViewModel(" +
            "_ref=$_ref, " +
            "identifier='$identifier', " +
            "title=$title, " +
            "subtitle=$subtitle, " +
            "accessibilityLabel=$accessibilityLabel, " +
            "bearing=$bearing, " +
            "icon=$icon, " +
            "minZoom=$minZoom, " +
            "maxZoom=$maxZoom, " +
            "mapLayerPlacemark=$mapLayerPlacemark, " +
            "stopId=$stopId, " +
            "useSmallPin=$useSmallPin, " +
            "color=$color, " +
            "type=$type, " +
            "position=$position, " +
            "tapCalloutAction=$tapCalloutAction, " +
            "tapAction=$tapAction" +
            ")"
    }

    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    /**
     * The lower bound is loosened by 1.5 zoom levels and the upper bound is exclusive. With
     * minZoom 10 and maxZoom 15, zoom 8.5 through 14.99 is true, while 8.4 and 15 are false.
     */
    fun isActionable(zoomLevel: Float): Boolean {
        return zoomLevel >= minZoom - 1.5 && zoomLevel < maxZoom
    }

    /** Where a trip callout sits relative to its point: a corner, a side or the center. */
    enum class Anchor { TopLeft, TopRight, BottomLeft, BottomRight, Top, Bottom, Left, Right, Center }

    /** The callout's anchor; null (nothing set) leaves the callout's shape unmirrored. */
    var anchor: Anchor? = null

    companion object {
        /** The stability the Compose compiler gives the class; lowered callers pass it as changed bits. */
        @JvmField val `$stable` = 0
    }
}
