/*
 * Reads an InputStream to its end into one byte array. readAll fills a queue of chunks that grow
 * in size, counting bytes as it goes, and then joinBuffers copies the chunks in order into a
 * single array of exactly that count. Input longer than the cap throws OutOfMemoryError.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreamUtil {
    /**
     * Equals Integer.MAX_VALUE - 8; readAll never returns more bytes than this.
     */
    private static final int ABSOLUTE_MAX_SIZE = 2147483639;
    private static final int BUFFER_SIZE = 8192;

    static {
        new ByteStreamHelper();
    }

    /**
     * Consumes the deque; totalLength must not exceed the sum of chunk lengths. For example, with
     * chunks of 128 and 512 and totalLength 300, 128 bytes come from the first chunk and 172 from
     * the second.
     */
    public static byte[] joinBuffers(ArrayDeque<byte[]> arrayDeque, int totalLength) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) arrayDeque.remove();
        if (first.length == totalLength) {
            return first;
        }
        int remaining = totalLength - first.length;
        byte[] result = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] chunk = (byte[]) arrayDeque.remove();
            int count = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, count);
            remaining -= count;
        }
        return result;
    }

    public static byte[] readAll(InputStream inputStream) throws IOException {
        ArrayDeque<byte[]> arrayDeque = new ArrayDeque<>(20);
        // highestOneBit(0) is 0, so the first chunk is 128 bytes.
        int bufferSize = Math.min(BUFFER_SIZE, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalLength = 0;
        while (totalLength < ABSOLUTE_MAX_SIZE) {
            int chunkSize = Math.min(bufferSize, ABSOLUTE_MAX_SIZE - totalLength);
            byte[] buffer = new byte[chunkSize];
            arrayDeque.add(buffer);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(buffer, offset, chunkSize - offset);
                if (read == -1) {
                    return joinBuffers(arrayDeque, totalLength);
                }
                offset += read;
                totalLength += read;
            }
            // Grow the next chunk: 4x while small, 2x afterwards
            bufferSize = com.google.common.primitives.a.e(((long) bufferSize) * (bufferSize < 4096 ? 4 : 2));
        }
        // At the cap, one extra read tells whether the stream ended exactly there.
        if (inputStream.read() == -1) {
            return joinBuffers(arrayDeque, ABSOLUTE_MAX_SIZE);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
