package com.calvalio.droid.follow_eta;

import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.ui.BaseMapView;

import kotlin.Unit;

import sydeto.java.src.MapContent;
import unnamed.ComposeFunction2;

/**
 * The follow ETA map's sync effect, launched again when the map view or the map's colors change:
 * the map view takes the content's colors and their alpha, as the projection map's color update
 * does. Without a map view nothing is done.
 */
public final class FollowETAScreenKt$FollowETAMapBackground$1$1 implements ComposeFunction2 {
    public final BaseMapView baseMapView;
    public final MapContent mapContent;

    public FollowETAScreenKt$FollowETAMapBackground$1$1(BaseMapView baseMapView, MapContent mapContent, Object continuation) {
        this.baseMapView = baseMapView;
        this.mapContent = mapContent;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (baseMapView != null) {
            MapViewModel mapViewModel = mapContent.getMapViewModel();
            baseMapView.setMapColors(mapViewModel.colors, mapViewModel.colorAlpha);
        }
        return Unit.INSTANCE;
    }
}
