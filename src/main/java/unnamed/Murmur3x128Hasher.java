/*
 * Computes a 128-bit hash in the MurmurHash3 x64 style. processChunk folds each 16-byte block into
 * the two running lanes h1 and h2, processRemaining folds in a final 1 to 15 bytes, and makeHash
 * finishes both lanes and packs them. length counts every byte fed in and is mixed into both lanes
 * at the end. makeHash writes the finished values back into h1 and h2, so the running state is
 * gone after it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3x128Hasher extends ByteBufferHasher
{
    /**
     * The two lanes feed each other, since each block update of one reads the other.
     */
    public long h1;
    public long h2;
    public int length;
    
    public Murmur3x128Hasher(final int n, final int n2) {
        super(n, n2);
    }
    
    @Override
    public final com.google.common.hash.HashCode makeHash() {
        final long h1 = this.h1;
        final long len = this.length;
        // The byte count is XORed into both lanes before they are added into each other and
        // avalanched.
        final long xoredH2 = len ^ this.h2;
        final long sumH1 = (h1 ^ len) + xoredH2;
        final long sumH2 = xoredH2 + sumH1;
        // Final avalanche mix of both halves.
        final long mixH1 = (sumH1 ^ sumH1 >>> 33) * -49064778989728563L;
        final long mixedH1 = (mixH1 ^ mixH1 >>> 33) * -4265267296055464877L;
        final long mixH2 = (sumH2 ^ sumH2 >>> 33) * -49064778989728563L;
        final long mixedH2 = (mixH2 ^ mixH2 >>> 33) * -4265267296055464877L;
        final long finalH2 = mixedH2 ^ mixedH2 >>> 33;
        this.h2 = finalH2 + (this.h1 = (mixedH1 ^ mixedH1 >>> 33) + finalH2);
        // The result is 16 bytes, with h1 first and h2 second, each written little-endian.
        return com.google.common.hash.HashCode.fromBytesNoCopy(ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(this.h1).putLong(this.h2).array());
    }
    
    @Override
    public final void processChunk(final ByteBuffer byteBuffer) {
        final long long1 = byteBuffer.getLong();
        final long long2 = byteBuffer.getLong();
        this.h1 ^= Long.rotateLeft(long1 * -8663945395140668459L, 31) * 5545529020109919103L;
        // h1 takes the old h2 here, and h2 below takes the new h1, so swapping these steps would
        // change every hash.
        this.h1 = Long.rotateLeft(this.h1, 27) + this.h2;
        this.h1 = this.h1 * 5L + 1390208809L;
        this.h2 ^= Long.rotateLeft(long2 * 5545529020109919103L, 33) * -8663945395140668459L;
        this.h2 = Long.rotateLeft(this.h2, 31) + this.h1;
        this.h2 = this.h2 * 5L + 944331445L;
        // Each block is 16 bytes, read as two longs from the buffer's current position.
        this.length += 16;
    }
    
    @Override
    public final void processRemaining(final ByteBuffer byteBuffer) {
        // length grows by the tail size before the bytes are read; only getLong in case 8 moves
        // the buffer position.
        this.length += byteBuffer.remaining();
        final int remaining = byteBuffer.remaining();
        // k1 collects the low eight bytes, k2 the bytes above them.
        long k1 = 0L;
        long k2 = 0L;
        // The cases fall through on purpose: a tail of n bytes enters at case n and picks up every
        // lower byte on its way down. Bytes 8 and up go into k2, byte i shifted left by 8 times (i
        // minus 8), and case 8 reads the first eight in one call. For a 3-byte tail, k1 becomes b2
        // shifted 16, XOR b1 shifted 8, XOR b0, and k2 stays 0.
        switch (remaining) {
            default: {
                // A tail size outside 1 to 15, including an empty tail, lands here and returns
                // before either lane is touched.
                ProtoLog.fail("Should never get here.");
                return;
            }
            case 15: {
                k2 = Byte.toUnsignedLong(byteBuffer.get(14)) << 48;
            }
            case 14: {
                k2 ^= Byte.toUnsignedLong(byteBuffer.get(13)) << 40;
            }
            case 13: {
                k2 ^= Byte.toUnsignedLong(byteBuffer.get(12)) << 32;
            }
            case 12: {
                k2 ^= Byte.toUnsignedLong(byteBuffer.get(11)) << 24;
            }
            case 11: {
                k2 ^= Byte.toUnsignedLong(byteBuffer.get(10)) << 16;
            }
            case 10: {
                k2 ^= Byte.toUnsignedLong(byteBuffer.get(9)) << 8;
            }
            case 9: {
                k2 ^= Byte.toUnsignedLong(byteBuffer.get(8));
            }
            case 8: {
                k1 = byteBuffer.getLong();
                break;
            }
            case 7: {
                k1 ^= Byte.toUnsignedLong(byteBuffer.get(6)) << 48;
            }
            case 6: {
                k1 ^= Byte.toUnsignedLong(byteBuffer.get(5)) << 40;
            }
            case 5: {
                k1 ^= Byte.toUnsignedLong(byteBuffer.get(4)) << 32;
            }
            case 4: {
                k1 ^= Byte.toUnsignedLong(byteBuffer.get(3)) << 24;
            }
            case 3: {
                k1 ^= Byte.toUnsignedLong(byteBuffer.get(2)) << 16;
            }
            case 2: {
                k1 ^= Byte.toUnsignedLong(byteBuffer.get(1)) << 8;
            }
            case 1: {
                k1 ^= Byte.toUnsignedLong(byteBuffer.get(0));
                break;
            }
        }
        this.h1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
        // With k2 zero, as for tails of 8 bytes or fewer, this step XORs in zero and leaves h2
        // unchanged.
        this.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
    }
}
