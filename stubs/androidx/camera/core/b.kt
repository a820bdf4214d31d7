// Stand-in for CameraX's CameraX (obfuscated androidx.camera.core.b): the camera's process-wide
// entry. There is no camera here. Called members only.
package androidx.camera.core

import android.content.Context

class b(context: Context, config: Any?) {
    /** What its initialisation yields once done; with no camera, nothing. */
    @JvmField var m: Any? = null
}
