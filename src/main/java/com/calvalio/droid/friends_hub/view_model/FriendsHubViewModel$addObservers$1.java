package com.calvalio.droid.friends_hub.view_model;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.EventDispatcher;

/**
 * The observer FriendsHubViewModel launches once: it collects the view model's model flow, and
 * each FriendsHub's map placemarks go to friendsList (an empty list when there are none).
 */
public final class FriendsHubViewModel$addObservers$1 implements Function2 {
    public final FriendsHubViewModel viewModel;
    public final Continuation completion;

    public FriendsHubViewModel$addObservers$1(FriendsHubViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.getModelFlow().collect(new EventDispatcher(viewModel, (byte) 16), (Continuation) continuation);
    }
}
