package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/** A tile button of the main sponsor, showing the Royale icons; a tap performs userAction. */
data class MainSponsorTileButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val royaleIcons: RoyaleIcons,
    val userAction: UserAction,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
