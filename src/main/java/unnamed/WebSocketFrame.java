/*
 * Concrete frame that passes the final flag, frame type, data and three rsv flags straight to
 * WebSocketFrame2.
 */
package unnamed;

import io.ktor.websocket.FrameType;

public final class WebSocketFrame extends WebSocketFrame2 {
    public WebSocketFrame(boolean finalFrame, FrameType frameType, byte[] data, boolean rsv1, boolean rsv2, boolean rsv3) {
        super(finalFrame, frameType, data, rsv1, rsv2, rsv3);
    }
}
