package unnamed

/**
 * How one group of floating images is shown: Limited shows at most maxCount of them (and the
 * background icon after them when showsBackgroundIcon), First only the first, Hidden none.
 */
sealed class ImageGroupLayout

class LimitedImageGroupLayout(@JvmField val maxCount: Int, @JvmField val showsBackgroundIcon: Boolean) : ImageGroupLayout()

object FirstImageGroupLayout : ImageGroupLayout()

object HiddenImageGroupLayout : ImageGroupLayout()

/** The layout of every group, by the group's position, and whether the background icon follows them. */
class ImageGroupsLayout(@JvmField val groupLayouts: List<ImageGroupLayout>, @JvmField val showsBackgroundIcon: Boolean)
