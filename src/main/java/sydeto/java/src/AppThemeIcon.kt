package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors

/**
 * One of the app's theme icons, by its icon name, with the tint laid over it, its shadow's colour
 * and elevation, and the angle it is shown at.
 */
data class AppThemeIcon(
    val iconName: String,
    val overlayColor: Colors? = null,
    val shadowColor: Colors? = null,
    val shadowElevation: Float = 0f,
    val rotationDegrees: Float = 0f,
)
