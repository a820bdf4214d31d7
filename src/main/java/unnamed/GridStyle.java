package unnamed;

/**
 * Where the trip planner results' time grid starts, in pixels for the density it was made with:
 * the grid's top, its labels' top and its lines' top, and its start from the left (offsetX, which the
 * grid drawing adds to the grid's own x position). A new style starts at the top left of the area;
 * renderResults shifts the three tops down by its vertical offset.
 */
public final class GridStyle {
    public final DensityScope density;
    public float offsetX;
    public float topPx;
    public float labelTopPx;
    public float lineTopPx;

    public GridStyle(DensityScope density) {
        this.density = density;
    }
}
