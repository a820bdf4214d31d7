package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction
import java.io.Serializable

/** A custom accessibility action: the label read out, and the user action it performs. */
data class AccessibilityAction(val label: String, val action: UserAction) : Serializable
