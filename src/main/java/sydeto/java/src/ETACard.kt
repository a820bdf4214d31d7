package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/** The common part of the ETA cards. */
abstract class ETACard(
    open val identifier: Long,
    open val type: ETACardType,
    open val width: Int,
    open val isSelected: Boolean,
    open val backgroundColor: Colors,
    open val shadowColor: Colors,
    open val tapAction: UserAction?,
    open val accessibility: Accessibility?,
)
