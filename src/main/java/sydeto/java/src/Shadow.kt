/*
 * A shadow as a color plus an elevation, compared and hashed by both.
 */
package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

data class Shadow(val color: Colors, val elevation: ShadowElevation) {
    override fun hashCode(): Int {
        var hashCode = 17
        // The result is 16337 + 31·color hash + elevation hash, since 17*31*31 = 16337.
        hashCode = hashCode * 31 + color.hashCode()
        hashCode = hashCode * 31 + elevation.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "Shadow {color=$color,elevation=$elevation}"
    }
}
