package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.UserAction

/** A row of a title between images; tapping it performs its user action. */
data class TitleImageRowItemComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val userAction: UserAction,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
