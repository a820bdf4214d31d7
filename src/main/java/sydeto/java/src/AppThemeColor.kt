package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * One of the app's theme colours: its background and foreground, the shadow's colour, the badge
 * shown when it is selected, the action a tap sends and its accessibility label.
 */
data class AppThemeColor(
    val backgroundColor: Colors,
    val foregroundColor: Colors,
    val shadowColor: Colors? = null,
    val selectedIcon: ImageViewModel? = null,
    val tapAction: UserAction? = null,
    val accessibility: Accessibility? = null,
)
