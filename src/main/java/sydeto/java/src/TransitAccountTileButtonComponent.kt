package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/** The rider's account tile button, drawn on its background style, and the action a tap sends. */
data class TransitAccountTileButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility,
    val backgroundStyle: BackgroundStyle,
    val userAction: UserAction? = null,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
