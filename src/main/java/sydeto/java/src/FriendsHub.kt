package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * The friends hub screen: a map of friends under a header whose gradient follows
 * backgroundAnchorColors, with the title, follower count and the map buttons. Camera moves and
 * back presses go to mapMovedAction and dismissAction.
 */
data class FriendsHub(
    val title: Label?,
    val followerCount: Label?,
    val backgroundAnchorColors: List<Colors>?,
    val cutoutShadow: Shadow?,
    val mapContent: MapContent?,
    val recenterButton: TextButton?,
    val centerOnUserButton: ImageButton?,
    val dismissAction: UserAction,
    val mapMovedAction: UserAction,
)
