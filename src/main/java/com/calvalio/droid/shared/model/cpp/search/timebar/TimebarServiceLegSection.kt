/*
 * Service leg section of a timebar that adds a service name and an optional alert image to the
 * base leg section, and folds both into equality and hashing.
 */
package com.calvalio.droid.shared.model.cpp.search.timebar

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.ServiceName
import java.util.Objects

/**
 * Passes null for the base constructor's third and fourth arguments.
 */
class TimebarServiceLegSection(
    index: Int,
    color: Colors,
    width: Double,
    legStyleOrdinal: Int,
    val serviceName: ServiceName?,
    val alertImage: ImageViewModel?
) : TimebarLegSection(index, color, null, null, width, legStyleOrdinal) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TimebarServiceLegSection
        // The base fields must match first, and then both added fields must match as well.
        return super.equals(other) &&
            serviceName == other.serviceName &&
            alertImage == other.alertImage
    }

    /**
     * Mixing in the base hash keeps the hash consistent with equals, which also relies on the base
     * fields.
     */
    override fun hashCode(): Int = Objects.hash(super.hashCode(), serviceName, alertImage)
}
