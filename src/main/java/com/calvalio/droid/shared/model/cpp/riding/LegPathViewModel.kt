/*
 * Pairs the optional origin and destination stop paths of a leg, with equality and hashing over
 * both.
 */
package com.calvalio.droid.shared.model.cpp.riding

import androidx.annotation.Keep

import com.calvalio.droid.shared.model.cpp.StopPath

class LegPathViewModel @Keep constructor(
    val originStopPath: StopPath?,
    val destinationStopPath: StopPath?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LegPathViewModel

        if (originStopPath != other.originStopPath) return false
        if (destinationStopPath != other.destinationStopPath) return false

        return true
    }

    /**
     * Null paths count as 0. For example, destination hash d and origin hash o give 31 * d + o, so
     * two null paths give 0.
     */
    override fun hashCode(): Int {
        var result = destinationStopPath?.hashCode() ?: 0
        result = 31 * result + (originStopPath?.hashCode() ?: 0)
        return result
    }
}
