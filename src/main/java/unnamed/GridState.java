package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.HashMap;

import sydeto.java.src.Grid;

/**
 * What the trip planner results draw their background grid with: the context, style and density it
 * was made for, the grid drawn, each line's label, the grid's alpha (0 to 255), which fades in
 * when a grid arrives, the colour its background is filled with (packed ARGB; 0, none, until one is
 * set), and the paint and path its lines and labels are drawn with.
 */
public final class GridState {
    public final Context context;
    public final GridStyle gridStyle;
    public final DensityScope density;
    public final HashMap lineLabels = new HashMap();
    public Grid grid;
    public int alpha;
    public int backgroundColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path textPath = new Path();

    public GridState(Context context, GridStyle gridStyle, DensityScope density) {
        this.context = context;
        this.gridStyle = gridStyle;
        this.density = density;
    }
}
