package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar

/** A rider's stats pill on the route details: the rank, the avatar, the tap action and the accessibility text. */
data class StatsPill(
    val rank: Rank,
    val avatar: Avatar,
    val tapAction: UserAction?,
    val accessibility: Accessibility
)
