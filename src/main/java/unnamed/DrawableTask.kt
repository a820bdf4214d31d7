package unnamed

/** Starts a bar chart column's growing animation once the delay it was posted with has passed. */
class DrawableTask(@JvmField val drawable: FadeView, @JvmField val kind: Int) : Runnable {
    override fun run() {
        drawable.primaryAnimation?.start()
    }
}
