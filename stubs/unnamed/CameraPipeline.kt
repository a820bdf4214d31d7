// Stand-in for the CameraX GL processing internals that the recovered code names FrameTransformer (the surface
// processor with its GL pipeline), CameraPipeConfig, Event2 (an input surface event) and GlChecks. Camera devices are
// not available here: a pipeline only keeps its state, and the checks hold as CameraX's do.
package unnamed

import androidx.camera.core.processing.util.GLUtils.InputFormat
import java.util.concurrent.atomic.AtomicBoolean

class FrameTransformer(@JvmField val pipeline: Pipeline) {
    class Pipeline(@JvmField var config: Any?) {
        @JvmField val initialized = AtomicBoolean(false)
        @JvmField val glThread: Thread = Thread.currentThread()
        @JvmField var inputFormat = InputFormat.UNKNOWN

        fun applyConfig(config: Any?) {
            this.config = config
        }
    }
}

class CameraPipeConfig(@JvmField val yuvSupport: Feature) {
    class Feature(private val enabled: Boolean) {
        fun isEnabled() = enabled
    }
}

class Event2(@JvmField val isYuv: Boolean)

object GlChecks {
    @JvmStatic
    fun checkState(flag: AtomicBoolean, expected: Boolean) = check(flag.get() == expected) { "GL pipeline state" }

    @JvmStatic
    fun checkThread(thread: Thread) = check(Thread.currentThread() === thread) { "not on the GL thread" }
}

/** A requested stream size; future completes when its surface is ready. */
class SizeInfo(@JvmField val future: Any?)

/** Keeps the active stream of a camera output and the size it was opened with. */
class StreamController {
    class Stream {
        @JvmField var released = false

        fun releaseStream() {
            released = true
        }
    }

    @JvmField var activeSize: SizeInfo? = null
    @JvmField var activeTarget: Any? = null
    @JvmField var stream: Stream? = null
}

/** A source whose value is still pending; SourceEvent hands it to a consumer. */
class PendingSource

class SourceEvent(@JvmField val source: PendingSource)
