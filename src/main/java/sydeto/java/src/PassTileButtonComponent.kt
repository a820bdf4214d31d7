package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/** A pass tile: its logo, its balance and subtitle, and the action a tap sends. */
data class PassTileButtonComponent(
    val logo: ImageViewModel?,
    val balance: Label,
    val subtitle: SmartString,
    val userAction: UserAction?,
)
