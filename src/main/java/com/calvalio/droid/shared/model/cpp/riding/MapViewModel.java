package com.calvalio.droid.shared.model.cpp.riding;

import com.calvalio.droid.shared.model.cpp.Colors;

/**
 * How a screen's map is drawn: its map type and style, the colors laid over it and their opacity,
 * the kind of layer it shows, and whether the user's location is hidden.
 */
public class MapViewModel {
    public final int mapType;
    public final int style;
    public final int layerType;
    public final Colors colors;
    public final float colorOpacity;
    public final float colorAlpha;
    public final boolean hidesUserLocation;
    /**
     * Set by the engine for a ride's map: the key and data of the layer drawn at the destination
     * (null when the map shows none), and whether the destination is marked with a dot.
     */
    public String layerKey;
    public String layerData;
    public boolean showDestination;

    public MapViewModel(int mapType, int style, int layerType, Colors colors, float colorOpacity, float colorAlpha,
                        boolean hidesUserLocation) {
        this.mapType = mapType;
        this.style = style;
        this.layerType = layerType;
        this.colors = colors;
        this.colorOpacity = colorOpacity;
        this.colorAlpha = colorAlpha;
        this.hidesUserLocation = hidesUserLocation;
    }
}
