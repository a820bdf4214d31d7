package sydeto.java.src

/**
 * A debug component offering the download of the app's debug information: a tap on its button
 * performs the button's tap action.
 */
data class DebugInfoDownloadComponent(
    override val uid: String,
    override val componentType: ComponentType,
    override val relativeWidth: ComponentRelativeWidth,
    override val isLoading: Boolean,
    override val isVisible: Boolean,
    override val maxWidth: Int?,
    override val accessibility: Accessibility?,
    override val shadowElevation: Int,
    val downloadButton: Button,
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
