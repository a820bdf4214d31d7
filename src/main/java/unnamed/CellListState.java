package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;

/**
 * Measure policy of the trip planner results' cell list (TripPlannerResultsComposables remembers
 * it per density, screen width and scroll state): the cells stack top to bottom, each measured
 * with the list's constraints; the list is as wide as its widest cell and as tall as all cells.
 * The part of the widest cell beyond the screen width is how far the list may scroll sideways
 * (maxScrollableWidth, the state the timebar's drag callback clamps to); the widest cell's width
 * goes to contentWidth, which the screen reads back for its cells. Inferred from that site.
 */
public final class CellListState implements MeasurePolicy {
    public final DensityScope density;
    public final int screenWidth;
    public final MutableIntState maxScrollableWidth;
    public final MutableIntState contentWidth;

    public CellListState(DensityScope density, int screenWidth, MutableIntState maxScrollableWidth,
            MutableIntState contentWidth) {
        this.density = density;
        this.screenWidth = screenWidth;
        this.maxScrollableWidth = maxScrollableWidth;
        this.contentWidth = contentWidth;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        ArrayList<PlaceableLayer> cells = new ArrayList<>(list.size());
        int width = Constraints.minWidth(constraints);
        int height = 0;
        for (int i = 0; i < list.size(); i++) {
            PlaceableLayer cell = ((SampleSource) list.get(i)).sampleAt(constraints);
            width = Math.max(width, cell.getMeasuredWidth());
            height += cell.getMeasuredHeight();
            cells.add(cell);
        }
        maxScrollableWidth.setIntValue(Math.max(0, width - screenWidth));
        contentWidth.setIntValue(width);
        return MeasureScope.layoutDefault(measureScope, width, Math.max(height, Constraints.minHeight(constraints)),
                (Action1) scope -> {
                    int y = 0;
                    for (PlaceableLayer cell : cells) {
                        EventData.placeAt((EventData) scope, cell, 0, y);
                        y += cell.getMeasuredHeight();
                    }
                    return Unit.INSTANCE;
                });
    }
}
