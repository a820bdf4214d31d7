package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString
import java.io.Serializable

/**
 * What assistive technology reads for an element that shows a value (such as a time): its label,
 * the value, an optional hint, custom actions and traits.
 */
data class AccessibilityWithValue(
    val label: SmartString,
    val value: SmartString?,
    val hint: String?,
    val actions: List<AccessibilityAction>,
    val traits: List<AccessibilityTrait>,
) : Serializable
