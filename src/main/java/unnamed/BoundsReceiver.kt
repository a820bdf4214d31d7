package unnamed

/** Receives a rectangle as left, top, right and bottom. */
fun interface BoundsReceiver {
    fun invoke(left: Float, top: Float, right: Float, bottom: Float)
}
