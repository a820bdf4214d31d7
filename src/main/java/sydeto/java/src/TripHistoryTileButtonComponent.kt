package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.UserAction
import com.calvalio.droid.shared.model.cpp.royale.Avatar

/**
 * The trip history tile: the rider's trip count over its subtitle, on a glowing background colour
 * with the background avatars drawn at avatarsOpacity, the crowdsourcing indicator button at the
 * end; a tap performs tapAction.
 */
data class TripHistoryTileButtonComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val backgroundColor: Colors,
    val backgroundAvatars: List<Avatar>,
    val avatarsOpacity: Float,
    val tripsCountLabel: Label,
    val tripsSubtitle: SmartLabel,
    val crowdsourceIndicatorButton: CrowdsourceIndicatorButton,
    val tapAction: UserAction,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
