package sydeto.java.src

import com.calvalio.droid.shared.model.cpp.Colors
import com.calvalio.droid.shared.model.cpp.ImageViewModel
import com.calvalio.droid.shared.model.cpp.ServiceName
import com.calvalio.droid.shared.model.cpp.SmartString
import com.calvalio.droid.shared.model.cpp.UserAction

/**
 * A transit line's row: its service name, its image tags and optional rank (drawn over the
 * overlay background colour), on its background style and shadow; a tap performs userAction.
 */
data class TransitLineRowItemComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val maxWidth: Int?,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val shadowElevation: Int,
    override val accessibility: Accessibility?,
    val serviceName: ServiceName,
    val imageTags: List<ImageViewModel>,
    val rank: SmartString?,
    val overlayBackgroundColor: Colors,
    val backgroundStyle: BackgroundStyle,
    val shadow: Shadow,
    val userAction: UserAction,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
