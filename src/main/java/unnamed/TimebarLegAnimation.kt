package unnamed

/**
 * One leg of an animated timebar: the leg's width, each section's width and color as animation
 * holders, the leg itself, and whether the leg is being removed (it then shrinks to zero width).
 */
class TimebarLegAnimation(
    @JvmField val width: BiStateHolder,
    @JvmField val sectionWidths: Array<BiStateHolder>,
    @JvmField val sectionColors: Array<BiStateHolder>,
    @JvmField var removed: Boolean,
    @JvmField var leg: Any?,
)
