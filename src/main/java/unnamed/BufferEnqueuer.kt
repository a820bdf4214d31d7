package unnamed

import android.os.Bundle

/** Queues a media codec's input buffers: started, flushed and shut down with the codec. */
interface BufferEnqueuer {
    fun start()

    fun queueInput(index: Int, size: Int, flags: Int, presentationTimeUs: Long)

    fun queueSecureBuffer(index: Int, info: CryptoInfoHolder, presentationTimeUs: Long, flags: Int)

    fun setParameters(params: Bundle?)

    fun flush()

    fun shutdown()
}
