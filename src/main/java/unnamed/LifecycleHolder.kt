package unnamed

/** Keeps whether a lifecycle observer is registered for it, and the last event the observer saw. */
open class LifecycleHolder {
    @JvmField var registered: Boolean = false
    @JvmField var lastEvent: androidx.lifecycle.Lifecycle.Event? = null

    fun setFlag(value: Boolean) {
        registered = value
    }
}
