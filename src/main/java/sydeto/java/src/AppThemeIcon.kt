package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * One of the app's theme icons, by its icon name, with the tint laid over it, its shadow's colour
 * and elevation, the angle it is shown at, and the size it is drawn at (null: the default); like a
 * theme colour, the badge shown when it is selected, the action a tap sends and its accessibility label.
 */
data class AppThemeIcon(
    val iconName: String,
    val overlayColor: Colors? = null,
    val shadowColor: Colors? = null,
    val shadowElevation: Float = 0f,
    val rotationDegrees: Float = 0f,
    val renderSize: Float? = null,
    val selectedIcon: ImageViewModel? = null,
    val tapAction: UserAction? = null,
    val accessibility: Accessibility? = null,
)
