// Stand-in for CameraX's image analysis use case (ImageAnalysis), its analyzer adapter and a bound
// camera, and ML Kit's barcode scanner with its options, under the names the QR camera screen gives
// them. There is no camera here: an analyzer is only kept, and no frame ever reaches it.
package unnamed

import java.util.concurrent.Executor

/** The analysis use case: the analyzer and executor frames would go to, set under [lock]. */
class AnalysisUseCase {
    @JvmField
    val lock = Any()

    @JvmField
    var analyzerAdapter: AnalyzerAdapter? = AnalyzerAdapter()

    @JvmField
    var analyzerExecutor: Executor? = null

    @JvmField
    var subscribedAnalyzer: Any? = null

    /** Whether an analyzer is attached and the use case is active. */
    @JvmField
    var active: Boolean = false

    fun setAnalyzer(executor: Executor, analyzer: Any?) {
        synchronized(lock) {
            analyzerAdapter?.setAnalyzer(executor, analyzer)
            analyzerExecutor = executor
            subscribedAnalyzer = analyzer
            active = true
        }
    }

    fun notifyInactive() {
        active = false
    }

    /** The options it was built with (none when made directly). */
    @JvmField
    var config: ImageAnalysisConfig? = null

    constructor()

    constructor(config: ImageAnalysisConfig) {
        this.config = config
    }

    /** Hands frames to the analyzer on its executor. */
    class AnalyzerAdapter {
        @JvmField
        var executor: Executor? = null

        @JvmField
        var analyzer: Any? = null

        fun setAnalyzer(executor: Executor?, analyzer: Any?) {
            this.executor = executor
            this.analyzer = analyzer
        }
    }
}

/** A bound camera; [getInfo] gives its info (the torch capability), none without a device. */
class CameraHandle(private val info: Any?) {
    fun getInfo(): Any? = info

    /** The camera's state as it changes; no camera opens here, so it is never set. */
    @JvmField
    val state = androidx.lifecycle.MutableLiveData<Any?>()

    fun cameraState(): androidx.lifecycle.LiveData<Any?> = state

    /** The camera's fixed properties (CameraX's CameraInfoInternal): this camera's own. */
    fun cameraInfo(): CameraHandle = this

    /** The way the lens faces, as CameraSelector numbers it (0 front, 1 back): the back. */
    fun lensFacing(): Int = 1
}
