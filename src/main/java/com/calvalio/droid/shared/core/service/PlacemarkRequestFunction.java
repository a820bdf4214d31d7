package com.calvalio.droid.shared.core.service;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Requests the placemarks of the selected map layers around each camera target. A request gives
 * way to the next camera target: its result is dropped once the camera stream emits again.
 */
public final class PlacemarkRequestFunction implements Function<Object, ObservableSource<MapLayerPlacemark[]>> {
    public final MapBusinessService service;
    public final Observable<?> cameraStream;
    public final int selectedMapLayers;
    public final int selectedSystemId;

    public PlacemarkRequestFunction(MapBusinessService service, Observable<?> cameraStream, int selectedMapLayers, int selectedSystemId) {
        this.service = service;
        this.cameraStream = cameraStream;
        this.selectedMapLayers = selectedMapLayers;
        this.selectedSystemId = selectedSystemId;
    }

    @Override
    public ObservableSource<MapLayerPlacemark[]> apply(Object target) {
        // The map's centre, alone or as the first of a map request's pair (with the refresh tick it was taken at).
        Object centre = target instanceof unnamed.HttpHeader ? ((unnamed.HttpHeader) target).first : target;
        return this.service.requestPlacemarks((LatLng) centre, this.selectedMapLayers, this.selectedSystemId)
                .takeUntil(this.cameraStream.skip(1L));
    }
}
