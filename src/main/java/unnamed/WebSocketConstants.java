/*
 * Holds one shared close reason: the internal-error code with the text "Client failure".
 */
package unnamed;

import io.ktor.websocket.CloseReason;

public abstract class WebSocketConstants {
    public static final CloseFrameReason internalError = new CloseFrameReason(CloseReason.Codes.INTERNAL_ERROR, "Client failure");
}
