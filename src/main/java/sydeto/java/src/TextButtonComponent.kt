package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/** A component shown as a button with text: its label is given by the subclass. */
abstract class TextButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    open val textStyle: TextComponentStyle,
    open val userAction: UserAction,
    open val contentPadding: Padding,
    open val backgroundStyle: BackgroundStyle,
    open val borderColor: Colors?,
    open val cornerRadius: Int,
    open val shadow: Shadow?,
    open val fitsContentWidth: Boolean,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
