package com.calvalio.droid.shared.model.cpp;

import android.content.Context;
import android.graphics.Color;

import java.util.Objects;

/**
 * A map layer: one sharing system (bikes, cars, scooters...) whose placemarks the map shows. A
 * layer made from the system's feed takes its name and colors from the feed; one made from an
 * identifier alone uses the default colors.
 */
public class MapLayer {
    private static final Colors DEFAULT_COLOR = new Colors(Color.BLACK, Color.WHITE);
    private static final Colors DEFAULT_TEXT_COLOR = new Colors(Color.WHITE, Color.BLACK);

    private final SharingSystemIdentifier identifier;
    private final String name;
    private final Colors color;
    private final Colors textColor;
    private final SharingSystemFeed feed;

    public MapLayer(SharingSystemIdentifier identifier, String name, Colors color, Colors textColor) {
        this.identifier = identifier;
        this.name = name;
        this.color = color;
        this.textColor = textColor;
        this.feed = null;
    }

    public MapLayer(SharingSystemFeed feed) {
        this.identifier = feed.getIdentifier();
        this.name = feed.getName();
        this.color = null;
        this.textColor = null;
        this.feed = feed;
    }

    public MapLayer(SharingSystemIdentifier identifier, String name) {
        this(identifier, name, null, null);
    }

    public MapLayer(SharingSystemIdentifier identifier) {
        this(identifier, "");
    }

    public SharingSystemIdentifier getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    /**
     * The zoom from which the layer's placemarks show their annotation, copied into a placemark by
     * MapLayerPlacemark.setParent. No feed carries one, so it is a placemark's own default, 15.
     */
    public int getAnnotationZoomLevel() {
        return 15;
    }

    /** The URL of the layer's logo: its feed's, or null for a layer without a feed. */
    public String getLogo() {
        return feed != null ? feed.getLogo() : null;
    }

    public int getColor(Context context) {
        if (feed != null) {
            return feed.getColor(context);
        }
        return (color != null ? color : DEFAULT_COLOR).get(context);
    }

    public int getTextColor(Context context) {
        if (feed != null) {
            return feed.getTextColor(context);
        }
        return (textColor != null ? textColor : DEFAULT_TEXT_COLOR).get(context);
    }

    /** Two layers are the same layer when their identifiers are equal. */
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof MapLayer && Objects.equals(identifier, ((MapLayer) o).identifier));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(identifier);
    }
}
