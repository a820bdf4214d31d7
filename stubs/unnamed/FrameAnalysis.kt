// Stand-in for CameraX's ImageAnalysis.Analyzer (FrameAnalyzer), ML Kit's component registry
// (ComponentRegistry, MlKitContext) and the scanner's mapping of detection results
// (ResultMapper), under the names the re-homed analyzer in `unnamed` uses.
package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Receives the frames of camera analysis. */
fun interface FrameAnalyzer {
    fun analyze(frame: CameraFrame)
}

/** Hands out one shared instance per component class. */
class ComponentRegistry private constructor() {
    private val components = HashMap<Class<*>, Any>()

    @Synchronized
    fun get(type: Class<*>): Any = components.getOrPut(type) { type.getDeclaredConstructor().newInstance() }

    companion object {
        private val instance = ComponentRegistry()

        @JvmStatic
        fun getInstance(): ComponentRegistry = instance
    }
}

/** Passes a detection's results on for the frame of the given size; no result means none found. */
class ResultMapper(
    @JvmField val detector: BarcodeDetector,
    @JvmField val width: Int,
    @JvmField val height: Int,
) : SuccessContinuation<List<Any?>, List<Any?>> {
    override fun then(result: List<Any?>?): Task<List<Any?>> = Tasks.forResult(result ?: emptyList())
}
