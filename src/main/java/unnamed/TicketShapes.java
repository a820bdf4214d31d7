package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/** The pieces a ticket row is drawn from. */
public final class TicketShapes {
    private TicketShapes() {
    }

    /**
     * One piece of a ticket: a rectangle at offset (packed as two floats) of the given width, as tall as size less the
     * offset's y on both edges, with its start corners rounded by startRadius and its end corners by endRadius (in dp).
     */
    public static PathRef cutoutPath(long size, long offset, float width, float startRadius, float endRadius,
            ScreenDensity density) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - y * 2.0F;
        float start = density.toPx(startRadius);
        float end = density.toPx(endRadius);
        PathRef path = new PathRef();
        path.internalPath.addRoundRect(new RectF(x, y, x + width, y + height),
                new float[] {start, start, end, end, end, end, start, start}, Path.Direction.CW);
        return path;
    }
}
