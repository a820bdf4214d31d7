package com.calvalio.droid.shared.view_model;

/**
 * What a screen hands the map layer view model along with its map: the view model that the
 * layers' placemark renderer works for (the location view model of a map screen, the shared view
 * model of the riding screen).
 */
public interface MapLayerListener {
}
