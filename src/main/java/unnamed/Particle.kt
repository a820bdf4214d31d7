package unnamed

/**
 * One confetti particle: where it is, how it moves and turns, and how much of its life is left.
 * Life falls by decay each frame; alpha follows the share of life left.
 */
class Particle(
    @JvmField var posX: Float,
    @JvmField var posY: Float,
    @JvmField val size: Float,
    @JvmField val lifespan: Float,
    @JvmField val decay: Float,
    @JvmField val rotation: Float,
    @JvmField val color: Long,
    @JvmField val shape: DerivedStateOwner<*>,
    @JvmField val bitmap: BitmapHandle?,
    @JvmField val velocity: Vector2,
    @JvmField val acceleration: Vector2 = Vector2(0f, 0f)
) {
    @JvmField
    var life: Float = lifespan

    @JvmField
    var alpha: Float = 1f
}

/** A two-dimensional vector that is changed in place. */
class Vector2(@JvmField var x: Float, @JvmField var y: Float)
