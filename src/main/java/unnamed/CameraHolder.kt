package unnamed

/** The callers waiting on the camera, guarded by its lock. */
class CameraHolder {
    @JvmField val lock = Any()
    @JvmField val waiters: MutableList<PendingContinuation> = ArrayList()
}
