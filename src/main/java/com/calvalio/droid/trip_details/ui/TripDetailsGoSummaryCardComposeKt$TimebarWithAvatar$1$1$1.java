package com.calvalio.droid.trip_details.ui;

import kotlin.Unit;

import kotlinx.collections.immutable.PersistentList;

import sydeto.java.src.Timebar;
import sydeto.java.src.TimebarProgressIndicator;

import unnamed.MutableValue;
import unnamed.df4;
import unnamed.we7;

/**
 * The timebar avatar's effect, launched again when the GO timebar id or the progression changes:
 * the remembered progress takes the go indicator's progression (0 without an indicator), and the
 * avatar shows while there is a GO timebar id.
 */
public final class TripDetailsGoSummaryCardComposeKt$TimebarWithAvatar$1$1$1 implements df4 {
    public final Long goTimebarId;
    public final Timebar timebar;
    public final PersistentList steps;
    public final we7 progress;
    public final MutableValue visible;

    public TripDetailsGoSummaryCardComposeKt$TimebarWithAvatar$1$1$1(Long goTimebarId, Timebar timebar, PersistentList steps,
            we7 progress, MutableValue visible, Object continuation) {
        this.goTimebarId = goTimebarId;
        this.timebar = timebar;
        this.steps = steps;
        this.progress = progress;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        TimebarProgressIndicator indicator = timebar.getGoProgressIndicator();
        progress.setFloatValue(indicator != null ? indicator.getProgression() : 0.0F);
        visible.setValue(goTimebarId != null);
        return Unit.INSTANCE;
    }
}
