/*
 * Styling for one polyline segment between two indices, with a route shield built from the extra
 * constructor arguments only when any shield style value is set.
 */
package com.calvalio.droid.model.cpp.riding;

public class PolylineViewModel {
    public int color;
    public String routeName;
    public int startIndex;
    public int endIndex;
    public float lineWidth;
    public float opacity;
    public float zIndex;
    public ShieldViewModel shield;

    public PolylineViewModel(int color, String routeName, int startIndex, int endIndex, float lineWidth, float opacity, float zIndex, int backgroundColor, int textColor, int borderColor, int style, String text, String routeType, String routeNumber, String name, float scale) {
        this.color = color;
        this.routeName = routeName;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.lineWidth = lineWidth;
        this.opacity = opacity;
        this.zIndex = zIndex;
        // -1 marks an unset shield value; if all four are -1, shield stays null, while a
        // backgroundColor of 0 with the rest -1 still creates a shield.
        if (backgroundColor != -1 || textColor != -1 || borderColor != -1 || style != -1) {
            shield = new ShieldViewModel(backgroundColor, textColor, borderColor, style, text, routeType, routeNumber, name, scale);
        }
    }
}
