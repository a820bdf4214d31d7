package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.SmartString

/** A component showing a smart string (text with inline tags) in the given text style. */
data class SmartStringLabelComponent(override val uid: String, override val componentType: ComponentType, override val relativeWidth: ComponentRelativeWidth, override val maxWidth: Int?, override val isLoading: Boolean, override val isVisible: Boolean, override val shadowElevation: Int, override val accessibility: Accessibility?, val smartString: SmartString, val textStyle: TextComponentStyle) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
