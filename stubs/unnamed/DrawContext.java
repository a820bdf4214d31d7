// Stand-in for Compose's CanvasDrawScope under the name the re-homed code in `unnamed` gives it: a content draw scope
// over its own draw params (density, layout direction, canvas and size), which a caller swaps to draw onto another canvas.
package unnamed;

public class DrawContext extends DrawScopeDelegate {
    public final DrawParams params = drawScope.drawParams;
}
