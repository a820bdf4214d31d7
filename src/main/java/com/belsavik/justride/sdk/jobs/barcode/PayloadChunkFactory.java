/*
 * Turns a typed value into a PayloadChunk for the given chunk id, choosing the chunk form by the
 * value's runtime type and returning null for a null value.
 */
package com.belsavik.justride.sdk.jobs.barcode;

import java.math.BigDecimal;
import java.util.Date;

public class PayloadChunkFactory {

    public static PayloadChunk create(int chunkId, Object value) {
        if (value == null) {
            return null;
        }

        // BigDecimal is a Number, so it is checked first; its decimal point is shifted right by
        // its scale before truncating to long, so 12.34 (scale 2) becomes 1234.
        if (value instanceof BigDecimal) {
            BigDecimal bigDecimal = ((BigDecimal) value).scaleByPowerOfTen(((BigDecimal) value).scale());
            return PayloadChunk.create(chunkId, bigDecimal.longValue());
        } else if (value instanceof Number) {
            return PayloadChunk.create(chunkId, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            return PayloadChunk.create(chunkId, (byte[]) value);
        } else if (value instanceof String) {
            return PayloadChunk.create(chunkId, (String) value);
        } else if (value instanceof Boolean) {
            return PayloadChunk.create(chunkId, (boolean) value);
        } else if (value instanceof Date) {
            return PayloadChunk.create(chunkId, (Date) value);
        } else {
            // Unknown, try a string representation
            return PayloadChunk.create(chunkId, value.toString());
        }
    }
}
