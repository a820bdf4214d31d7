package unnamed

/** The footer under a bikeshare leg in the trip details list: whether it shows, and what it shows. */
class LegAppearance(@JvmField val visible: Boolean, @JvmField val content: Any?)
