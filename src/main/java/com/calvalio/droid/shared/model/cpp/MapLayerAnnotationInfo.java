/*
 * Holds how one layer placemark is drawn. It is built either empty and filled through setters, or
 * in one go by the full constructor, which also derives the supported layout list from the layout
 * type string. The colour getters resolve a Colors value against a Context and fall back to a
 * shared black and white pair when none is set. Equality and hashing cover the same thirteen
 * fields, so two infos built from the same engine values compare equal.
 */
package com.calvalio.droid.shared.model.cpp;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * How a layer placemark is drawn on the map: its pin layout, texts, icon, colors and offsets, as
 * the engine gives them.
 */
public class MapLayerAnnotationInfo {
    /**
     * getColor and getIconColor use this when their field is null; it is built from black and
     * white, and one instance serves every info.
     */
    private static final Colors DEFAULT_COLOR = new Colors(Color.BLACK, Color.WHITE);

    /** The pin layouts; the engine names the current one by its type string. */
    public enum LayoutType {
        DEFAULT("default"),
        DEFAULT_SELECTED("default-selected"),
        LEVEL("level"),
        LEVEL_SELECTED("level-selected"),
        PIN("pin"),
        PIN_SELECTED("pin-selected"),
        RESERVE("reserve"),
        SAVED_LOCATION("saved-location"),
        SAVED_LOCATION_SMALL("saved-location-small");

        private final String type;

        LayoutType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /** The layout of that type string, or DEFAULT for one not known. */
        public static LayoutType getByType(String type) {
            // A linear scan over the nine layouts: "pin-selected" gives PIN_SELECTED, while an
            // unknown string such as "pin-large", or null, matches none and falls through to
            // DEFAULT.
            for (LayoutType layoutType : values()) {
                if (layoutType.type.equals(type)) {
                    return layoutType;
                }
            }
            return DEFAULT;
        }
    }

    private String title;
    private String subtitle;
    private double level;
    /**
     * Starts empty rather than null. The full constructor keeps that by turning a null icon into
     * an empty string, but setIcon stores whatever it is given.
     */
    private String icon = "";
    private Colors color;
    private Colors iconColor;
    private double whiteInterpolatorFactor;
    private Colors textColor;
    private int centerOffsetX;
    private int centerOffsetY;
    /**
     * Holds one engine type string; an info made by the no-arg constructor keeps "default".
     */
    private String layoutTypes = LayoutType.DEFAULT.getType();
    /**
     * Stored and compared in equals as a double; getPinScale narrows it to float.
     */
    private double pinScale = 1.0;
    private String badgeIcon;
    /**
     * Only the full constructor fills this, with the single layout parsed from layoutTypes. An
     * info made by the no-arg constructor has an empty list, and setLayoutTypes changes only the
     * string, not this list.
     */
    private final List<LayoutType> supportedLayouts = new ArrayList<>();

    public MapLayerAnnotationInfo() {
    }

    public MapLayerAnnotationInfo(String title, String subtitle, double level, String icon, Colors color, Colors iconColor,
                                  double whiteInterpolatorFactor, Colors textColor, int centerOffsetX, int centerOffsetY,
                                  String layoutTypes, double pinScale, String badgeIcon) {
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.icon = icon != null ? icon : "";
        this.color = color;
        this.iconColor = iconColor;
        this.whiteInterpolatorFactor = whiteInterpolatorFactor;
        this.textColor = textColor;
        this.centerOffsetX = centerOffsetX;
        this.centerOffsetY = centerOffsetY;
        this.layoutTypes = layoutTypes;
        this.pinScale = pinScale;
        this.badgeIcon = badgeIcon;
        // An unknown type string still adds an entry, DEFAULT, so after this constructor the list
        // holds exactly one layout.
        supportedLayouts.add(LayoutType.getByType(layoutTypes));
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public double getLevel() {
        return level;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setColor(Colors color) {
        this.color = color;
    }

    public void setIconColor(Colors iconColor) {
        this.iconColor = iconColor;
    }

    public int getColor(Context context) {
        // Resolves the colour against the context through Colors.get; with no colour set, the
        // result is that of DEFAULT_COLOR.
        return (color != null ? color : DEFAULT_COLOR).get(context);
    }

    public int getIconColor(Context context) {
        return (iconColor != null ? iconColor : DEFAULT_COLOR).get(context);
    }

    public Colors getTextColor() {
        return textColor;
    }

    public double getWhiteInterpolatorFactor() {
        return whiteInterpolatorFactor;
    }

    public int getCenterOffsetX() {
        return centerOffsetX;
    }

    public int getCenterOffsetY() {
        return centerOffsetY;
    }

    public void setCenterOffsetY(int centerOffsetY) {
        this.centerOffsetY = centerOffsetY;
    }

    public String getLayoutTypes() {
        return layoutTypes;
    }

    public void setLayoutTypes(String layoutTypes) {
        this.layoutTypes = layoutTypes;
    }

    public float getPinScale() {
        return (float) pinScale;
    }

    public String getBadgeIcon() {
        return badgeIcon;
    }

    public List<LayoutType> getSupportedLayouts() {
        // Returns the live list, so a caller that adds to it changes this info's layouts.
        return supportedLayouts;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapLayerAnnotationInfo)) return false;
        MapLayerAnnotationInfo that = (MapLayerAnnotationInfo) o;
        // Doubles are compared with ==. supportedLayouts is left out here and in hashCode, so the
        // two stay consistent with each other.
        return level == that.level && whiteInterpolatorFactor == that.whiteInterpolatorFactor
                && centerOffsetX == that.centerOffsetX && centerOffsetY == that.centerOffsetY && pinScale == that.pinScale
                && Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(icon, that.icon) && Objects.equals(color, that.color)
                && Objects.equals(iconColor, that.iconColor) && Objects.equals(textColor, that.textColor)
                && Objects.equals(layoutTypes, that.layoutTypes) && Objects.equals(badgeIcon, that.badgeIcon);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, subtitle, level, icon, color, iconColor, whiteInterpolatorFactor, textColor,
                centerOffsetX, centerOffsetY, layoutTypes, pinScale, badgeIcon);
    }
}
