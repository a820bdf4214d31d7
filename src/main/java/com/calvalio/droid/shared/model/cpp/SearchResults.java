/*
 * Holds search results built from arrays of routes, history, favorites and placemarks, and
 * getPlacemarks returns the history array.
 */
package com.calvalio.droid.shared.model.cpp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchResults {
    private Placemark[] placemarks;
    private List<Placemark> placemarkList;

    public SearchResults() {
    }

    public Placemark[] getPlacemarks() {
        return placemarks;
    }

    public SearchResults(NearbyRoute[] results, Placemark[] history, Placemark[] favorites, Placemark[] placemarks) {
        this.placemarks = history;
        if (placemarks != null) {
            // The placemarks argument is copied into a list only when it is non-null, and the list
            // has no getter.
            placemarkList = new ArrayList<>(placemarks.length);
            Collections.addAll(placemarkList, placemarks);
        }
    }
}
