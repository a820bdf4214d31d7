package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.royale.Avatar
import com.calvalio.droid.shared.model.cpp.UserAction

/** A row button led by a user's avatar. */
data class AvatarRowButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    override val title: Label,
    override val userAction: UserAction?,
    override val longPressUserAction: UserAction?,
    override val subtitle: Label?,
    override val rightButton: Button?,
    override val rightButtonContextMenu: ContextMenu?,
    override val minimumHeight: Int?,
    override val header: SmartLabel?,
    override val headerSpacing: Int,
    override val titleSubtitleSpacing: Int,
    override val verticalPadding: Int,
    val avatar: Avatar,
) : RowButtonComponent(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility, title, userAction, longPressUserAction, subtitle, rightButton, rightButtonContextMenu, minimumHeight, header, headerSpacing, titleSubtitleSpacing, verticalPadding)
