package unnamed

/** The callers waiting on the camera, guarded by its lock. */
class CameraHolder {
    @JvmField val lock = Any()
    @JvmField val waiters: MutableList<PendingContinuation> = ArrayList()
    /** The camera's controller, disabled at CameraX shutdown (SwitchingDelegate). */
    @JvmField val controller = Controller()
    /** Work queued for the camera, dropped at shutdown. */
    @JvmField val pending: MutableList<Any?> = ArrayList()
    /** The index of the camera in use; -1 for none. */
    @JvmField var index = -1

    class Controller {
        @Volatile @JvmField var enabled = true

        fun disable() {
            enabled = false
        }
    }
}
