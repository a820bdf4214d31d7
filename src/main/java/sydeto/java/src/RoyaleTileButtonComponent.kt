package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/** A tile button showing a Royale banner; a tap performs userAction. */
data class RoyaleTileButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val royaleBanner: RoyaleBanner,
    val userAction: UserAction?,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
