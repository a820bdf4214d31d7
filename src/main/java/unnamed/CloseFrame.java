/*
 * Builds WebSocket close frames from raw payload bytes or from a close reason, whose payload is
 * the reason's code as a short followed by its message in UTF-8.
 */
package unnamed;

import io.ktor.websocket.FrameType;

public final class CloseFrame extends WebSocketFrame2 {
    public CloseFrame(CloseReason close) {
        this(buildPayload(close));
    }

    private static byte[] buildPayload(CloseReason close) {
        // Throws NullPointerException on a null reason before any bytes are written.
        close.getClass();
        Buffer2 buffer = new Buffer2();
        buffer.writeShort(close.code);
        Utf8Codec.writeUtf8(buffer, close.message);
        return ComposeUtils3.readBytes(buffer, -1);
    }

    public CloseFrame(byte[] data) {
        super(true, FrameType.CLOSE, data, false, false, false);
    }
}
