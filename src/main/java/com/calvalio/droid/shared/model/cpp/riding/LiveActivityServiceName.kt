/*
 * Pairs a service name and its fallback with a leg type decoded from an int. Decoding is lenient,
 * so 1 gives WalkToDestination and 3 gives Riding.
 */
package com.calvalio.droid.shared.model.cpp.riding

import androidx.annotation.Keep
import com.calvalio.droid.shared.model.cpp.ServiceName

@Keep
data class LiveActivityServiceName constructor(
    val serviceName: ServiceName?,
    val fallbackServiceName: ServiceName?,
    val _legType: Int,
) {
    @Keep
    enum class LegType {
        WalkToTransit, WalkToDestination, Riding
    }

    // -1 or an unknown index means the user is riding
    val legType: LegType =
        if (_legType != -1 && _legType < LegType.values().size) LegType.values()[_legType] else LegType.Riding
}
