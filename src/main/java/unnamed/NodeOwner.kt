package unnamed

/** The outsets a node claims on each side, in px. */
data class NodeOwner(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) {
    companion object {
        @JvmField
        val ZERO = NodeOwner(0f, 0f, 0f, 0f)
    }
}
