// Stand-in for ML Kit's barcode scanning and CameraX's analysis frames under the names the
// re-homed analyzer in `unnamed` uses: a camera frame (CameraFrame) with its image and rotation,
// ML Kit's input image (InputFrame), the scanner's options, engine, factory and modules, and the
// detector that runs a detection task on its queue. There is no ML Kit model here: a detection
// finds no barcodes.
package unnamed

import android.graphics.Bitmap
import android.media.Image
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Where a camera frame's image comes from. */
fun interface CameraImageSource {
    fun getImage(): Image?
}

/** What is known of a camera frame: how far it is turned. */
fun interface CameraImageInfo {
    fun getRotationDegrees(): Int
}

/** A frame of camera analysis: closing it gives its buffer back to the camera. */
open class CameraFrame(@JvmField val imageSource: CameraImageSource, @JvmField val imageInfo: CameraImageInfo) : AutoCloseable {
    override fun close() {
        imageSource.getImage()?.close()
    }
}

/** ML Kit's InputImage: a bitmap, or a camera image with its size and rotation. */
class InputFrame private constructor(
    @JvmField val bitmap: Bitmap?,
    @JvmField val image: Image?,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val rotation: Int
) {
    constructor(bitmap: Bitmap) : this(bitmap, null, bitmap.width, bitmap.height, 0)

    constructor(image: Image, width: Int, height: Int, rotation: Int) : this(null, image, width, height, rotation)

    companion object {
        /** Only quarter turns are allowed. */
        @JvmStatic
        fun checkRotation(rotation: Int) {
            require(rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270) {
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently."
            }
        }
    }
}

/** Reports an input ML Kit cannot take. */
object ErrorLogger2 {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** ML Kit's BarcodeScannerOptions: the barcode formats to look for, 0 meaning all. */
class ScannerOptions(@JvmField val formats: Int)

/** The model that finds barcodes in a frame: there is none here, so it finds nothing. */
class ScannerEngine {
    fun detect(input: InputFrame): List<Any?> = emptyList()
}

/** A barcode a detection found (ML Kit's Barcode): its payload holds what the barcode encodes. */
class ResultEntry(@JvmField val payload: BarcodePayload)

/** What a found barcode encodes, as text (null when it is not text). */
class BarcodePayload(val text: String?)

/** Gives out executors. */
class ExecutorSelector(@JvmField val executorProvider: javax.inject.Provider<Executor>)

/** The scanner engines made so far, one per options. */
class ScannerCache {
    private val engines = HashMap<ScannerOptions, ScannerEngine>()

    fun get(options: ScannerOptions): ScannerEngine = engines.getOrPut(options) { ScannerEngine() }
}

/** Makes a scanner engine per options, and picks the executor detections run on. */
class ScannerFactory(
    @JvmField val scanners: ScannerCache = ScannerCache(),
    @JvmField val executorSelector: ExecutorSelector = ExecutorSelector { Executor { it.run() } }
)

/** Whether the barcode model ships in the app or comes from Play services. */
object ScannerModules {
    @JvmStatic
    fun isBundled(): Boolean = true
}

/** Runs tasks one after another and hands their results back as Tasks. */
class DetectionQueue {
    fun <T> submit(executor: Executor, task: Callable<T>, token: CancellationToken): Task<T> {
        val source = TaskCompletionSource<T>(token)
        executor.execute {
            try {
                source.trySetResult(task.call())
            } catch (e: Exception) {
                source.trySetException(e)
            }
        }
        return source.task
    }
}

/** ML Kit's barcode scanner: it detects on its queue until it is closed. */
class BarcodeDetector(
    @JvmField val options: ScannerOptions,
    @JvmField val engine: ScannerEngine,
    @JvmField val executor: Executor,
    @JvmField val logger: zzxa
) {
    @JvmField
    val closed = AtomicBoolean(false)

    @JvmField
    val taskQueue = DetectionQueue()

    @JvmField
    val cancellationSource = CancellationTokenSource()

    /** Closes the detector once: a detection still running is cancelled and later ones fail. */
    @Synchronized
    fun close() {
        if (!closed.getAndSet(true)) {
            cancellationSource.cancel()
        }
    }
}

/** One detection of a detector on an input frame. */
class DetectionTask(@JvmField val detector: BarcodeDetector, @JvmField val input: InputFrame, @JvmField val kind: Byte) : Callable<List<Any?>> {
    override fun call(): List<Any?> = detector.engine.detect(input)
}
