package com.calvalio.droid.shared.core.service;

import android.app.Application;

import com.calvalio.droid.shared.data.TransitLib;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * What the map layer view model requests its layers through: the map business service, and the
 * layer settings, which emit once at once and again each time the user changes which map layers
 * are shown (so the placemarks are shown again under the new settings).
 */
public class MapLayerServices {
    public final MapBusinessService mapBusinessService;
    public final Observable<Object> layerSettings;

    @Inject
    public MapLayerServices(Application application, MapBusinessService mapBusinessService) {
        this.mapBusinessService = mapBusinessService;
        this.layerSettings = Observable.concat(Observable.just((Object) Boolean.TRUE), TransitLib.getInstance(application).layerFilterChanges);
    }
}
