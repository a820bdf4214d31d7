// Stand-in for the insets (androidx.compose.foundation.layout's PaddingValues) that the re-homed
// Intercom header and card layouts in `unnamed` take: start, top, end and bottom in dp.
package unnamed;

public final class ContentInsets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
