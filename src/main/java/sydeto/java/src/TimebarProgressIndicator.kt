/*
 * Holds a progression value, an avatar and an optional location image, with hand-written value
 * equality, hashing and string form over all three properties, in that order.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.royale.Avatar

data class TimebarProgressIndicator(
    val progression: Float,
    val avatar: Avatar,
    val locationImage: ImageViewModel?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TimebarProgressIndicator
        return progression == other.progression &&
                avatar == other.avatar &&
                locationImage == other.locationImage
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + progression.hashCode()
        result = 31 * result + avatar.hashCode()
        // A missing location image adds 0, so the hash then depends only on progression and
        // avatar.
        result = 31 * result + (locationImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TimebarProgressIndicator {progression=$progression,avatar=$avatar,locationImage=$locationImage}"
    }
}
