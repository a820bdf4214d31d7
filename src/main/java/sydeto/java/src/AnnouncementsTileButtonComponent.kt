package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * A tile announcing a feature: a hint over its title and body, on a background colour blended
 * through the gradient colours, with a button at the end; a tap performs userAction.
 */
data class AnnouncementsTileButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val maxWidth: Int?,
    override val accessibility: Accessibility?,
    override val shadowElevation: Int,
    val cornerRadius: Int,
    val hint: Label,
    val title: Label,
    val body: Label,
    val backgroundColor: Colors,
    val rightButton: ImageButton,
    val gradientColors: List<Colors>,
    val userAction: UserAction,
    val padding: Padding,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
