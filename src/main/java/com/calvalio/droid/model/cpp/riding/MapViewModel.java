/*
 * Polylines to draw on the riding map, with an animation flag and a title.
 */
package com.calvalio.droid.model.cpp.riding;

public class MapViewModel {
    public PolylineViewModel[] polylines;
    public boolean isAnimated;
    public String title;

    public MapViewModel(PolylineViewModel[] polylines, boolean isAnimated, String title) {
        this.polylines = polylines;
        this.isAnimated = isAnimated;
        this.title = title;
    }
}
