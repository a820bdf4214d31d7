package unnamed;

/**
 * Where the trip planner results' time grid starts, in pixels for the density it was made with:
 * the grid's top, its labels' top and its lines' top. A new style starts at the top of the area;
 * renderResults shifts all three down by its vertical offset.
 */
public final class GridStyle {
    public final DensityScope density;
    public float topPx;
    public float labelTopPx;
    public float lineTopPx;

    public GridStyle(DensityScope density) {
        this.density = density;
    }
}
