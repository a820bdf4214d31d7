// Stand-in for the private readers of emoji2's MetadataListReader (OpenTypeReader,
// InputStreamOpenTypeReader and OffsetInfo), under the names AppUtils.readMetadata gives them:
// big-endian values read from a font stream, counting the bytes passed.
package unnamed

import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

interface FontTableReader {
    fun readUnsignedShort(): Int

    fun readUnsignedInt(): Long

    fun readTag(): Int

    fun skip(numOfBytes: Int)

    fun getPosition(): Long
}

class StreamFontReader(private val stream: InputStream) : FontTableReader {
    private var position = 0L

    private fun read(count: Int): ByteBuffer {
        val bytes = ByteArray(count)
        var done = 0
        // Loops until all count bytes arrive, retrying short reads, unlike emoji2's
        // InputStreamOpenTypeReader, which reads once and throws "read failed" when fewer bytes
        // come back.
        while (done < count) {
            val n = stream.read(bytes, done, count - done)
            if (n < 0) throw IOException("read failed")
            done += n
        }
        position += count
        return ByteBuffer.wrap(bytes)
    }

    override fun readUnsignedShort(): Int = read(2).short.toInt() and 0xffff

    override fun readUnsignedInt(): Long = read(4).int.toLong() and 0xffffffffL

    override fun readTag(): Int = read(4).int

    override fun skip(numOfBytes: Int) {
        var left = numOfBytes
        while (left > 0) {
            val skipped = stream.skip(left.toLong()).toInt()
            if (skipped < 1) throw IOException("skip didn't move")
            left -= skipped
            position += skipped
        }
    }

    override fun getPosition(): Long = position
}

class OffsetInfo(val startOffset: Long, val length: Long)
