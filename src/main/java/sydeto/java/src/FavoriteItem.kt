package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * One icon of the favorite editor: the asset name of its favorite type, its colors (tint, tint when
 * selected, background), whether it can be picked and the action sent when it is.
 */
data class FavoriteItem(
    val imageName: String,
    val accessibility: Accessibility?,
    val tintColor: Colors,
    val selectedTintColor: Colors,
    val backgroundColor: Colors,
    val available: Boolean,
    val selectAction: UserAction?,
)
