/*
 * Holds a destination stop's display data: a color resolved per context, its itinerary items, and
 * the index of the chosen item.
 */
package com.calvalio.droid.shared.model.cpp.schedule;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ItineraryItem;

import java.io.Serializable;

public class DestinationStop implements Serializable {
    public static int NO_SELECTED_DESTINATION = -1;
    private Colors color;
    private int pathColor;
    private int annotationColor;
    private ItineraryItem[] itineraryItems;
    private int selectedItemIndex;

    public DestinationStop(Colors color, ItineraryItem[] itineraryItems, int selectedItemIndex) {
        this.color = color;
        this.itineraryItems = itineraryItems;
        this.selectedItemIndex = selectedItemIndex;
    }

    public int getAnnotationColor() {
        return annotationColor;
    }

    public int getColor(Context context) {
        // The color is looked up through the given Context on each call, so the result follows
        // that context's resources; a null color throws NullPointerException.
        return color.get(context);
    }

    /**
     * Returns the array itself, so callers that change its elements change this stop's items.
     */
    public ItineraryItem[] getItineraryItems() {
        return itineraryItems;
    }

    public int getPathColor() {
        return pathColor;
    }

    public int getSelectedItemIndex() {
        return selectedItemIndex;
    }
}
