package unnamed;

/**
 * The band behind a wheel picker's selected row: its colour (packed), its corner radius (x and y packed as floats,
 * as CornerRadius packs them) and its border.
 */
public final class SelectionHighlight {
    public final long color;
    public final long cornerRadius;
    public final androidx.compose.foundation.BorderStroke border;

    public SelectionHighlight(long color, long cornerRadius, androidx.compose.foundation.BorderStroke border) {
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.border = border;
    }
}
