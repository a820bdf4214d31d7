/*
 * Holds the debug view of mode detection: a title, the detection types, and an optional labelled
 * grid of ground-truth buttons. Equality and hashing are overridden so that arrays compare by
 * content rather than by reference. This also applies to the nested button groups, which are
 * compared row by row.
 */
package com.calvalio.droid.shared.model.cpp.go_mode_detection_debug

import java.util.Arrays
import sydeto.java.src.GroundTruthButton

data class GOModeDetectionDebug(
    val title: String,
    val detectionTypes: Array<DetectionType?>,
    val groundTruthSectionLabel: String?,
    val groundTruthButtonGroups: Array<Array<GroundTruthButton?>?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as GOModeDetectionDebug

        if (title != that.title) return false
        if (if (groundTruthSectionLabel != null) groundTruthSectionLabel != that.groundTruthSectionLabel else that.groundTruthSectionLabel != null) return false

        if (!detectionTypes.contentEquals(that.detectionTypes)) return false
        if (groundTruthButtonGroups != null) {
            // Sizes must match before the loop, because the loop indexes the other array with this
            // array's indices.
            if (that.groundTruthButtonGroups == null || groundTruthButtonGroups.size != that.groundTruthButtonGroups.size) return false

            for (i in groundTruthButtonGroups.indices) {
                // contentEquals compares each row element by element; two null rows count as
                // equal, while a null row and a non-null row do not.
                if (!groundTruthButtonGroups[i].contentEquals(that.groundTruthButtonGroups[i])) return false
            }
        } else if (that.groundTruthButtonGroups != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + detectionTypes.contentHashCode()
        result = 31 * result + (if (groundTruthSectionLabel != null) groundTruthSectionLabel.hashCode() else 0)
        // deepHashCode descends into the inner arrays, so groups that are equal row by row also
        // get equal hashes.
        result = 31 * result + (if (groundTruthButtonGroups != null) Arrays.deepHashCode(
            groundTruthButtonGroups
        ) else 0)
        return result
    }
}
