package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Where a service name's alert badge sits in its row: its vertical alignment and the insets above
 * and below it, in dp.
 */
public final class AlertPlacement {
    public final Alignment.Vertical alignment;
    public final float topPadding;
    public final float bottomPadding;

    /**
     * Bit 2 of defaults leaves topPadding at 0 and bit 4 leaves bottomPadding at 0, whatever is
     * passed for them.
     */
    public AlertPlacement(Alignment.Vertical alignment, float topPadding, float bottomPadding, int defaults) {
        this.alignment = alignment;
        this.topPadding = (defaults & 2) != 0 ? 0.0F : topPadding;
        this.bottomPadding = (defaults & 4) != 0 ? 0.0F : bottomPadding;
    }
}
