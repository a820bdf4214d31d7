package unnamed

/** A service that can be reset to its starting state. */
interface ServiceHandle {
    fun onReset()
}
