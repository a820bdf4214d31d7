/*
 * Carries one nearby row's display state: its pinned flag, height, distance, loading and alert
 * flags, and a set of Colors values for gloss, text, foreground, background and the action row.
 * Constructors of growing size fill more of it. The two longest take some arguments they do not
 * store, and the longest delegates to the sixteen-argument one before adding the top gloss and
 * action row colours. The Context-taking getters resolve a Colors value and need that field set.
 * Equality and hashing rest on idRef, the pinned flag and the colour.
 */
package com.calvalio.droid.shared.model.cpp;

import android.content.Context;

import java.io.Serializable;
import java.util.Objects;

/**
 * One row of the nearby list (a route, a sharing system, a rideshare, a paywall, a tutorial).
 * The native engine fills it and keeps the object it refers to through _ref.
 */
public class NearbyService implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * transient, so a deserialized copy refers to no native object.
     */
    protected transient long _ref;
    /**
     * Identifies the row for equals and hashCode, unlike _ref; it stays zero when the row is built
     * by the no-arg or one-argument constructor.
     */
    protected long idRef;
    private boolean isPinned;
    private int cellHeight;
    private Colors color;
    private Colors bottomGlossColor;
    private Colors topGlossColor;
    private Colors textColor;
    private Colors foregroundColor;
    private Colors foregroundDetailColor;
    private Colors backgroundColor;
    private Colors actionRowColor;
    private boolean showsAlert;
    private boolean loading;
    private int distance;

    /**
     * A row with a selectable direction (a route with its headsigns).
     */
    public interface DirectionedService {
        int getCurrentDirectionIndex();

        Object[] getDirections();
    }

    public NearbyService() {
    }

    /**
     * Only the native reference is set and every colour stays null, so the Context-taking colour
     * getters throw NullPointerException on such a row.
     */
    public NearbyService(long ref) {
        this._ref = ref;
    }

    public NearbyService(long ref, long idRef, boolean isPinned, Colors color) {
        this._ref = ref;
        this.idRef = idRef;
        this.isPinned = isPinned;
        this.color = color;
    }

    /**
     * unused1, unused2 and unused3 are accepted but not stored; topGlossColor and actionRowColor
     * stay null here.
     */
    public NearbyService(long ref, long idRef, boolean isPinned, int cellHeight, Colors color,
                         Colors bottomGlossColor, Colors textColor, Colors foregroundColor,
                         Colors foregroundDetailColor, boolean showsAlert, boolean loading,
                         Colors backgroundColor, int distance, boolean unused1, boolean unused2,
                         int unused3) {
        this._ref = ref;
        this.idRef = idRef;
        this.isPinned = isPinned;
        this.cellHeight = cellHeight;
        this.color = color;
        this.bottomGlossColor = bottomGlossColor;
        this.textColor = textColor;
        this.foregroundColor = foregroundColor;
        this.foregroundDetailColor = foregroundDetailColor;
        this.showsAlert = showsAlert;
        this.loading = loading;
        this.backgroundColor = backgroundColor;
        this.distance = distance;
    }

    /**
     * Its argument order differs from the sixteen-argument constructor: backgroundColor comes
     * before topGlossColor, and showsAlert and loading come after unusedRatio. unusedRatio and
     * unusedColor are not stored, and false, false and -1 fill the delegate's ignored slots.
     */
    public NearbyService(long ref, long idRef, boolean isPinned, int cellHeight, Colors color,
                         Colors bottomGlossColor, Colors textColor, Colors foregroundColor,
                         Colors foregroundDetailColor, Colors backgroundColor, Colors topGlossColor,
                         Colors actionRowColor, float unusedRatio, boolean showsAlert, boolean loading,
                         Colors unusedColor, int distance) {
        this(ref, idRef, isPinned, cellHeight, color, bottomGlossColor, textColor, foregroundColor,
                foregroundDetailColor, showsAlert, loading, backgroundColor, distance, false, false, -1);
        this.topGlossColor = topGlossColor;
        this.actionRowColor = actionRowColor;
    }

    /**
     * Zero for a row from the no-arg constructor or one read back from serialization.
     */
    public long get_ref() {
        return _ref;
    }

    public boolean isPinned() {
        return isPinned;
    }

    /**
     * Pinning changes equals and hashCode, so a row used as a hash key no longer finds its entry
     * after this call.
     */
    public void setPinned(boolean pinned) {
        this.isPinned = pinned;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getDistance() {
        return distance;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean shouldShowAlertIcon() {
        return showsAlert;
    }

    public Colors getColor() {
        return color;
    }

    public Colors getTextColor() {
        return textColor;
    }

    /**
     * Needs textColor set; it throws NullPointerException when the row was built without one.
     */
    public int getTextColor(Context context) {
        return textColor.get(context);
    }

    public Colors getTopGlossColor() {
        return topGlossColor;
    }

    public Colors getActionRowColor() {
        return actionRowColor;
    }

    public Colors getBottomGlossColor() {
        return bottomGlossColor;
    }

    public int getBottomGlossColor(Context context) {
        return bottomGlossColor.get(context);
    }

    public void setBottomGlossColor(Colors bottomGlossColor) {
        this.bottomGlossColor = bottomGlossColor;
    }

    public Colors getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Colors backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor(Context context) {
        return backgroundColor.get(context);
    }

    public Colors getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(Colors foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public int getForegroundColor(Context context) {
        return foregroundColor.get(context);
    }

    public Colors getForegroundDetailColor() {
        return foregroundDetailColor;
    }

    public int getForegroundDetailColor(Context context) {
        return foregroundDetailColor.get(context);
    }

    /**
     * White text reads better on a dark foreground: true when the foreground is darker than mid grey.
     */
    public boolean shouldUseWhiteAsTextColor() {
        if (foregroundColor == null) return false;
        int c = foregroundColor.getLight();
        // Weights the red, green and blue bytes of the colour from getLight by 299, 587 and 114
        // per thousand, ignoring alpha. For 0xFF336699 that is (299*51 + 587*102 + 114*153) / 1000
        // = 92565 / 1000 = 92, which is below 128, so the result is true; white gives 255 and
        // false.
        int luminance = (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
        return luminance < 128;
    }

    /**
     * The native reference is left out, so copies of one row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass row never equals a plain
        // NearbyService, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        NearbyService that = (NearbyService) o;
        // Loading, distance and the other colours are not compared, so a row that comes back with
        // new values still equals its earlier copy.
        return idRef == that.idRef && isPinned == that.isPinned && Objects.equals(color, that.color);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idRef, isPinned, color);
    }
}
