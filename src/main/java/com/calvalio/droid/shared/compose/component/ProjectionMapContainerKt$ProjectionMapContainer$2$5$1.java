package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.shared.model.cpp.riding.MapViewModel;
import com.calvalio.droid.shared.ui.BaseMapView;

import kotlin.Unit;

import sydeto.java.src.MapContent;

import unnamed.BinaryInvoker;

/**
 * The projection map's colours effect, started again when the map view or its content changes: the
 * map view takes the colours the content's map model lays over the map, at their alpha.
 */
public final class ProjectionMapContainerKt$ProjectionMapContainer$2$5$1 implements BinaryInvoker {
    public final BaseMapView mapView;
    public final MapContent mapContent;

    public ProjectionMapContainerKt$ProjectionMapContainer$2$5$1(BaseMapView mapView, MapContent mapContent, Object continuation) {
        this.mapView = mapView;
        this.mapContent = mapContent;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MapViewModel mapViewModel = mapContent.getMapViewModel();
        mapView.setMapColors(mapViewModel.colors, mapViewModel.colorAlpha);
        return Unit.INSTANCE;
    }
}
