package com.calvalio.droid.shared.compose.component;

import kotlin.Unit;

import sydeto.java.src.MapContent;

import unnamed.BinaryInvoker;
import unnamed.MutableValue;

/**
 * The projection map's region effect, started again for each map region of the content: the
 * region state takes the content's region, which the camera effect then reads.
 */
public final class ProjectionMapContainerKt$ProjectionMapContainer$2$3$1 implements BinaryInvoker {
    public final MapContent mapContent;
    public final MutableValue regionState;

    public ProjectionMapContainerKt$ProjectionMapContainer$2$3$1(MapContent mapContent, MutableValue regionState, Object continuation) {
        this.mapContent = mapContent;
        this.regionState = regionState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        regionState.setValue(mapContent.getMapRegion());
        return Unit.INSTANCE;
    }
}
