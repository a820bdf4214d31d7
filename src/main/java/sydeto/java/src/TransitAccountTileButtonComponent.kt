package sydeto.java.src

/** The rider's account tile button, drawn on its background style. */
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
) : Component(uid, componentType, relativeWidth, maxWidth, isLoading, isVisible, shadowElevation, accessibility)
