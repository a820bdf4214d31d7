package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/** The info button of an avatar header that opens the crowdsourcing tooltip. */
data class CrowdsourceSection(val tapAction: UserAction, val accessibility: Accessibility)
