// Stand-in for CameraX's CameraX (obfuscated androidx.camera.core.b): the camera's process-wide
// entry. There is no camera here. Called members only.
package androidx.camera.core

import android.content.Context

class b(context: Context, config: Any?) {
    /** What its initialisation yields once done; with no camera, nothing. */
    @JvmField var m: Any? = null

    /** Its camera presence provider (n), its camera repository (a_3) and the executor its callbacks run on (d). */
    @JvmField val n = unnamed.CameraPresenceProvider()
    @JvmField val a_3 = unnamed.CameraRepository()
    @JvmField val d: java.util.concurrent.Executor = java.util.concurrent.Executor { it.run() }

    /** The camera's holder (o), made on first use; the shutdown releases it only if it was made. */
    @JvmField val o: Lazy<unnamed.CameraHolder> = lazy { unnamed.CameraHolder() }

    /** Its camera-pipe components (g), torn down at shutdown, and its scheduler thread (f): none is started here. */
    @JvmField val g = unnamed.CameraPipeComponents()
    @JvmField val f: android.os.HandlerThread? = null

    /** Shuts it down; with no camera there is nothing to release, so the shutdown is done at once. */
    fun b(): com.google.common.util.concurrent.ListenableFuture<Void?> =
        com.google.common.util.concurrent.Futures.immediateVoidFuture()
}
