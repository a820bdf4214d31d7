/*
 * Holds the Royale badge icons: front and back theme icons, an optional crown image with its
 * rotation, and an optional leading offset for the back icon. Equality, hashing and text form are
 * written out over all five properties.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel

public data class RoyaleIcons(public val frontIcon: AppThemeIcon?, public val backIcon: AppThemeIcon?,
        public val crownImage: ImageViewModel?, public val crownRotationDegrees: Float,
        public val backIconLeadingOffset: Float?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        if (frontIcon != (other as RoyaleIcons).frontIcon) {
            return false
        }
        if (backIcon != other.backIcon) {
            return false
        }
        if (crownImage != other.crownImage) {
            return false
        }
        // Floats are compared by bit pattern, so two NaN rotations count as equal while 0.0f and
        // -0.0f do not, matching the Float hashCode used below.
        if (crownRotationDegrees.toBits() != other.crownRotationDegrees.toBits()) {
            return false
        }
        if (backIconLeadingOffset?.toBits() != other.backIconLeadingOffset?.toBits()) {
            return false
        }
        return true
    }

    /**
     * Starting at 527, adds each property's hash and multiplies by 31, with the last property
     * added alone; null adds 0.
     */
    override fun hashCode(): Int {
        var result: Int = 527
        result = (result + (frontIcon?.hashCode() ?: 0)) * 31
        result = (result + (backIcon?.hashCode() ?: 0)) * 31
        result = (result + (crownImage?.hashCode() ?: 0)) * 31
        result = (result + crownRotationDegrees.hashCode()) * 31
        result = result + (backIconLeadingOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RoyaleIcons {" + "frontIcon=" + frontIcon + ",backIcon=" + backIcon + ",crownImage=" + crownImage +
                ",crownRotationDegrees=" + crownRotationDegrees + ",backIconLeadingOffset=" + backIconLeadingOffset +
                "}"
    }
}
