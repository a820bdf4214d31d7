// Stand-in for CameraX's ImageAnalysis.Analyzer (FrameAnalyzer), ML Kit's component registry
// (ComponentRegistry, MlKitContext) and Play services' flag supplier (ResultMapper), under the
// names the re-homed analyzer and merged helpers in `unnamed` use.
package unnamed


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

/** Play services' flag supplier under the name the recovered merged helper implements: gives its value. */
interface ResultMapper {
    fun resolve(): Any?
}
