package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString
import java.io.Serializable

/** What assistive technology reads for an element: its label, an optional hint, custom actions and traits. */
data class Accessibility(
    val label: SmartString,
    val hint: String?,
    val actions: List<AccessibilityAction>,
    val traits: List<AccessibilityTrait>,
) : Serializable
