package unnamed

/** A list's items: the gradient colours they are drawn in, the instant they show and the content of each. */
class ItemsLambda(
    @JvmField val gradientColors: List<*>?,
    @JvmField val timeMillis: Long,
    @JvmField val content: ItemContent?,
    @JvmField val kind: Int,
)
