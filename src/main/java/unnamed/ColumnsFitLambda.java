package unnamed;

import androidx.compose.ui.unit.Density;

import sydeto.java.src.Component;
import sydeto.java.src.ProfileHome;

/**
 * The profile home's column test: a candidate column count fits when each of its cells (the
 * content width less the gaps between the columns, shared out) is at least half as wide as every
 * flexible component's max width, so no tile is squeezed below half its width. The text measurer
 * is kept for the tiles' text; the stand-in measures none.
 */
public final class ColumnsFitLambda implements Action1 {
    public final int contentWidth;
    public final int spacing;
    public final ProfileHome home;
    public final ContentMeasurer measurer;
    public final Density density;

    public ColumnsFitLambda(int contentWidth, int spacing, ProfileHome home, ContentMeasurer measurer, Density density) {
        this.contentWidth = contentWidth;
        this.spacing = spacing;
        this.home = home;
        this.measurer = measurer;
        this.density = density;
    }

    @Override
    public Object invoke(Object candidate) {
        int columns = ((Integer) candidate).intValue();
        float cellWidth = this.density.toDp((float) (this.contentWidth - (columns - 1) * this.spacing) / columns);
        for (Component component : this.home.getComponents()) {
            Integer maxWidth = AppUiUtils.getFlexibleMaxWidth(component);
            if (maxWidth != null && cellWidth < maxWidth.intValue() / 2.0F) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
