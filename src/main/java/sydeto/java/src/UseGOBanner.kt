package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar

/** The banner inviting the user to use GO: the user's avatar beside a label, on its background. */
data class UseGOBanner(
    val background: Background,
    val avatar: Avatar,
    val label: Label,
    val tapAction: UserAction?,
    val accessibility: Accessibility?,
)
