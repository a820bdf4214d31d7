/*
 * Describes one ride leg: its id, texts, colour, images, start and end info, waypoints, service,
 * action and fare. The detail text arrives as a String and is stored wrapped in a SmartString.
 * Equality compares every field declared here, while the hash uses only a subset of them.
 */
package com.calvalio.droid.shared.model.cpp.riding

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.SmartString

class LegViewModel @Keep constructor(
    @JvmField val legId: String,
    isFloating: Boolean, legType: Int,
    @JvmField val headerText: String,
    detail: String,
    @JvmField val imageViewModel: ImageViewModel?,
    @JvmField val legPathViewModel: LegPathViewModel?,
    @JvmField val color: Colors,
    @JvmField val startInfo: LegInfoViewModel,
    @JvmField val endInfo: LegInfoViewModel?,
    @JvmField val waypoints: Array<WaypointViewModel?>,
    @JvmField val serviceName: ServiceName?,
    @JvmField val vehicleImage: ImageViewModel?,
    @JvmField val primaryAction: ActionViewModel?,
    @JvmField val accessibilityLabel: String,
    @JvmField val fare: SmartString?
) : BasicLegViewModel(isFloating, legType) {

    /**
     * Built once at construction from the raw detail string. The String parameter itself is not
     * kept.
     */
    @JvmField val detail: SmartString = SmartString(detail)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegViewModel

        if (legId != other.legId) return false
        if (headerText != other.headerText) return false
        if (detail != other.detail) return false
        if (imageViewModel != other.imageViewModel) return false
        if (legPathViewModel != other.legPathViewModel) return false
        if (color != other.color) return false
        if (startInfo != other.startInfo) return false
        if (endInfo != other.endInfo) return false
        // Waypoints is an array, so it is compared by content; a reference comparison would call
        // two legs with equal waypoints different.
        if (!waypoints.contentEquals(other.waypoints)) return false
        if (serviceName != other.serviceName) return false
        if (vehicleImage != other.vehicleImage) return false
        if (primaryAction != other.primaryAction) return false
        if (accessibilityLabel != other.accessibilityLabel) return false
        if (fare != other.fare) return false

        return true
    }

    /**
     * Hashes only some of the fields that equals checks, so legs that are equal still get equal
     * hashes. Each null field adds 0 at its 31 * result + next step.
     */
    override fun hashCode(): Int {
        var result = legId.hashCode()
        result = 31 * result + (imageViewModel?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        result = 31 * result + (endInfo?.hashCode() ?: 0)
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (vehicleImage?.hashCode() ?: 0)
        result = 31 * result + (primaryAction?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val EXTRA_SERVICE: String = "service"
    }
}
