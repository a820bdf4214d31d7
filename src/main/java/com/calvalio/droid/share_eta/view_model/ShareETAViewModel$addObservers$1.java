package com.calvalio.droid.share_eta.view_model;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.Collection;

import sydeto.java.src.MapContent;
import sydeto.java.src.ShareETA;

/**
 * The observer ShareETAViewModel launches once: it collects the view model's model flow, and the
 * map placemarks of each share ETA go to etaList. A null share ETA, null map content or an empty
 * placemark collection leaves etaList unchanged (as kind 0 of ShareEventCollector does).
 */
public final class ShareETAViewModel$addObservers$1 implements Function2 {
    public final ShareETAViewModel viewModel;
    public final Continuation completion;

    public ShareETAViewModel$addObservers$1(ShareETAViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector collector = (value, cont) -> {
            ShareETA shareEta = (ShareETA) value;
            MapContent mapContent = shareEta != null ? shareEta.getMapContent() : null;
            if (mapContent != null) {
                Collection placemarks = mapContent.getPlacemarks();
                if (placemarks != null && !placemarks.isEmpty()) {
                    viewModel.etaList.setValue(placemarks);
                }
            }
            return Unit.INSTANCE;
        };
        return viewModel.getModelFlow().collect(collector, (Continuation) continuation);
    }
}
