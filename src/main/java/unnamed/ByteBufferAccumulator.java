/*
 * Merges several InputBuffer samples into this one buffer, counting them and copying their bytes
 * end to end. clear resets the count, so the next append starts a new batch and takes its timeUs.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferAccumulator
        extends InputBuffer {
    /**
     * This limit is checked only from the second append on. At the default of 0, only one buffer
     * is accepted per batch.
     */
    public byte maxBufferCount;
    public int bufferCount;
    public long presentationTimeUs;

    public ByteBufferAccumulator(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    @Override
    public void clear() {
        super.clear();
        bufferCount = 0;
    }

    public boolean appendBuffer(InputBuffer otherBuffer) {
        TransitUiUtils.checkStateDeferred(!otherBuffer.hasFlag(1073741824));
        TransitUiUtils.checkStateDeferred(!otherBuffer.hasFlag(268435456));
        TransitUiUtils.checkStateDeferred(!otherBuffer.hasFlag(4));

        // The first buffer skips both limits. A later buffer is refused once the count is reached,
        // or when its bytes would push the total past 3072000. For example, 3000000 bytes already
        // written plus 100000 remaining is refused.
        if (hasBuffers()) {
            if (bufferCount >= maxBufferCount) {
                return false;
            }
            Buffer otherData = otherBuffer.data;
            if (otherData != null && data != null) {
                int currentSize = data.position();
                if (currentSize + otherData.remaining() > 3072000) {
                    return false;
                }
            }
        }

        ++bufferCount;

        if (bufferCount == 1) {
            timeUs = otherBuffer.timeUs;

            if (otherBuffer.hasFlag(1)) {
                flags = 1;
            }
        }

        ByteBuffer otherData = otherBuffer.data;
        if (otherData != null) {
            ensureCapacity(otherData.remaining());
            data.put(otherData);
        }

        presentationTimeUs = otherBuffer.timeUs;
        return true;
    }

    public boolean hasBuffers() {
        return bufferCount > 0;
    }
}
