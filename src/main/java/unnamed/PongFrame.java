/*
 * PONG websocket frame built with the first flag true, the given payload, and the last three flags
 * false.
 */
package unnamed;

import io.ktor.websocket.FrameType;

public final class PongFrame extends WebSocketFrame2 {
  public PongFrame(byte[] payload, ConstructorMarker marker) {
    super(true, FrameType.PONG, payload, false, false, false);
  }
}
