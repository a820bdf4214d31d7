/*
 * Holds a serializable cell description (a title icon plus arrays of items and actions) that is
 * compared and hashed by value, with the arrays matched element by element.
 */
package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;
import java.util.Arrays;

public class MapLayerCellInfo implements Serializable {
    private static final long serialVersionUID = -7327159383628137167L;
    private String titleIcon;
    private MapLayerAction[] actions;
    private MapLayerCellItem[] items;

    /**
     * Stores the given array references as they are, so the caller and this object share the same
     * arrays.
     */
    public MapLayerCellInfo(String titleIcon, MapLayerCellItem[] items, MapLayerAction[] actions) {
        this.titleIcon = titleIcon;
        this.actions = actions;
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapLayerCellInfo)) return false;

        MapLayerCellInfo that = (MapLayerCellInfo) o;

        // Null-safe title check: two null icons match, while one null and one set do not.
        if (titleIcon != null ? !titleIcon.equals(that.titleIcon) : that.titleIcon != null)
            return false;
        // Arrays.equals treats two null arrays as equal and compares elements with their own
        // equals.
        if (!Arrays.equals(actions, that.actions))
            return false;
        if (!Arrays.equals(items, that.items))
            return false;

        return true;
    }

    public MapLayerAction[] getActions() {
        return actions;
    }

    public MapLayerCellItem[] getItems() {
        return items;
    }

    public String getTitleIcon() {
        return titleIcon;
    }

    @Override
    public int hashCode() {
        // Folds in the same three fields that equals uses; with all of them null, the result goes
        // 31, then 961, then 29791.
        int result = 31 + (titleIcon != null ? titleIcon.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(actions);
        result = 31 * result + Arrays.hashCode(items);
        return result;
    }

    /**
     * Leaves the title icon, items and actions all null.
     */
    public MapLayerCellInfo() {}
}
