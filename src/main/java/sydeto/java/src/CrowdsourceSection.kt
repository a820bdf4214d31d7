package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/** The crowdsourcing line of an avatar header: since when the user has crowdsourced, and its info button. */
data class CrowdsourceSection(val sinceDate: SmartString, val tapAction: UserAction, val accessibility: Accessibility)
