package sydeto.java.src

/** The common part of every engine-made screen component. */
abstract class Component(
    open val uid: String,
    open val componentType: ComponentType,
    open val relativeWidth: ComponentRelativeWidth,
    open val maxWidth: Int?,
    open val isLoading: Boolean,
    open val isVisible: Boolean,
    open val shadowElevation: Int,
    open val accessibility: Accessibility?,
)
