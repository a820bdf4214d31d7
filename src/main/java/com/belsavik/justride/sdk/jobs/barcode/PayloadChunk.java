package com.belsavik.justride.sdk.jobs.barcode;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * One extra field of a dynamic barcode payload: its chunk id, the length of its value and the
 * value's bytes. Numbers are written big-endian in as few bytes as hold them (at least one), a
 * boolean as one byte, a string as UTF-8, and a date as its seconds since the epoch.
 */
public final class PayloadChunk {

    private final int chunkId;
    private final byte[] value;

    private PayloadChunk(final int chunkId, final byte[] value) {
        this.chunkId = chunkId;
        this.value = value;
    }

    public static PayloadChunk create(final int chunkId, final long value) {
        final byte[] full = ByteBuffer.allocate(Long.BYTES).putLong(value).array();
        int start = 0;
        // Leading bytes that only repeat the sign are dropped, e.g. 300 is written as 01 2C.
        while (start < full.length - 1
                && ((full[start] == 0 && full[start + 1] >= 0) || (full[start] == -1 && full[start + 1] < 0))) {
            start++;
        }
        final byte[] bytes = new byte[full.length - start];
        System.arraycopy(full, start, bytes, 0, bytes.length);
        return new PayloadChunk(chunkId, bytes);
    }

    public static PayloadChunk create(final int chunkId, final byte[] value) {
        return new PayloadChunk(chunkId, value.clone());
    }

    public static PayloadChunk create(final int chunkId, final String value) {
        return new PayloadChunk(chunkId, value.getBytes(StandardCharsets.UTF_8));
    }

    public static PayloadChunk create(final int chunkId, final boolean value) {
        return new PayloadChunk(chunkId, new byte[]{(byte) (value ? 1 : 0)});
    }

    public static PayloadChunk create(final int chunkId, final Date value) {
        return create(chunkId, value.getTime() / 1000L);
    }

    /**
     * The chunk id and the value's length take one byte each, so a value longer than 255 bytes
     * does not fit.
     */
    public byte[] toByteArray() {
        if (value.length > 0xff) {
            throw new IllegalArgumentException("Chunk " + chunkId + " is longer than 255 bytes");
        }
        final byte[] bytes = new byte[value.length + 2];
        bytes[0] = (byte) chunkId;
        bytes[1] = (byte) value.length;
        System.arraycopy(value, 0, bytes, 2, value.length);
        return bytes;
    }
}
