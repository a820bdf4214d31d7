/*
 * Keeps a few mode fields under one lock and turns each change into a queued update. setSession
 * and reset both call enqueueRequest, which records a pending result, bumps a generation counter
 * and launches an update block on the dispatcher's scope. resolveMode derives the effective mode
 * from the fields, and computeWindow maps that mode through CameraModes against the camera
 * metadata. failPending completes every queued result with an error.
 */
package unnamed

import androidx.camera.camera2.impl.`State3AControl$onRunningUseCasesChanged$$inlined$confineLaunch$1`
import androidx.camera.camera2.impl.`State3AControl$update$$inlined$confineLaunch$1`
import kotlin.jvm.internal.Ref

class Camera3AController(
    @JvmField val cameraInfo: CameraProperties,
    @JvmField val settings: CountProvider,
    @JvmField val dispatcher: CoroutineExecutorHolder
) : Resettable2, UseCaseListener {
    @JvmField var session: CameraRequestControl? = null
    @JvmField var sequence: Long = 0
    @JvmField var pending = false
    @JvmField var requestedMode: Int? = null
    @JvmField val lock: Any = Any()
    @JvmField val pendingRequests = ArrayList<CompletableResult<Boolean>>()
    @JvmField var mode: Int = 2
    @JvmField var priority: Int = 1

    override fun onRunningUseCasesChanged(runningUseCases: LinkedHashSet<*>) {
        // Copied so that later changes to the caller's set do not reach the launched block.
        val uses = runningUseCases.toSet()
        Coroutines.launch(dispatcher.scope, null, null, `State3AControl$onRunningUseCasesChanged$$inlined$confineLaunch$1`(null, uses, this), 3)
    }

    override fun setSession(session: CameraRequestControl) {
        this.session = session
        enqueueRequest()
    }

    fun failPending(e: Exception) {
        val drained: List<CompletableResult<Boolean>>
        synchronized(lock) {
            val temp = pendingRequests.toList()
            pendingRequests.clear()
            drained = temp
        }
        // Results are failed outside the lock, so their callbacks never run while it is held.
        drained.forEach { request ->
            request.fail(e)
        }
    }

    fun resolveMode(priority: Int, pending: Boolean, requestedMode: Int?): Int {
        // An explicit requestedMode wins. Otherwise priority 0 uses settings.getCount(), 1 gives
        // 3, and any other value gives 1.
        var mode = requestedMode
            ?: when (priority) {
                0 -> settings.getCount()
                1 -> 3
                else -> 1
            }
        // The pending override applies even to a requested mode. With priority 1, no request, and
        // pending set with fallback support, the result is 5 rather than 3.
        if (pending && CameraModes.supportsFallback(cameraInfo.metadata)) {
            CameraLog.isLoggable(3, "CXCP")
            mode = 5
        }
        CameraLog.isLoggable(3, "CXCP")
        return mode
    }

    fun computeWindow(): Int {
        synchronized(lock) {
            return CameraModes.resolveSupported(cameraInfo.metadata, resolveMode(mode, pending, requestedMode))
        }
    }

    fun enqueueRequest(): CompletableResult<Boolean> {
        val request: CompletableResult<Boolean> = Deferreds.create()
        // Each call gets a generation one larger than the last, and that number is handed to the
        // launched block.
        val generation = Ref.LongRef()
        synchronized(lock) {
            pendingRequests.add(request)
            val nextGen = sequence + 1
            sequence = nextGen
            generation.element = nextGen
        }
        Coroutines.launch(dispatcher.scope, null, null, `State3AControl$update$$inlined$confineLaunch$1`(null, this, generation), 3)
        return request
    }

    override fun reset() {
        synchronized(lock) {
            pending = false
            requestedMode = null
            mode = 2
            priority = 1
        }
        enqueueRequest()
    }
}
