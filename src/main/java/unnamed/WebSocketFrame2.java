/*
 * Base for a WebSocket frame that keeps the fin flag, frame type, payload bytes and the three
 * reserved bits, and prints a short summary of them.
 */
package unnamed;

import io.ktor.websocket.FrameType;

import java.nio.ByteBuffer;

public abstract class WebSocketFrame2 {
    public final boolean fin;
    public final FrameType frameType;
    public final byte[] payload;
    public final boolean rsv1;
    public final boolean rsv2;
    public final boolean rsv3;

    public WebSocketFrame2(final boolean fin, final FrameType frameType, final byte[] payload, final boolean rsv1, final boolean rsv2, final boolean rsv3) {
        this.fin = fin;
        this.frameType = frameType;
        this.payload = payload;
        this.rsv1 = rsv1;
        this.rsv2 = rsv2;
        this.rsv3 = rsv3;
        // Wrapping the payload makes the constructor throw on a null array; the buffer that
        // results is not kept.
        ByteBuffer.wrap(payload).getClass();
    }

    @Override
    public final String toString() {
        // The summary shows only the payload length, never the bytes, so it stays short for large
        // frames.
        return BoolHashing.finish(new StringBuilder("Frame ").append(this.frameType).append(" (fin=").append(this.fin).append(", buffer len = "), this.payload.length, ')');
    }
}
