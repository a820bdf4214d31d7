/*
 * Holds the view model and the name captured when nameChanged launches the coroutine. When
 * invoked, it passes that name to the business service's nameChanged, which sends it to the native
 * module inside withProtocol.
 */
package com.calvalio.droid.favorite.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body FavoriteEditorViewModel.nameChanged launches: it passes the new name to the
 * view model's business service.
 */
public final class FavoriteEditorNameChange implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FavoriteEditorViewModel viewModel;
    public final String name;

    public FavoriteEditorNameChange(FavoriteEditorViewModel viewModel, String name, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.name = name;
    }

    /**
     * The cast requires protocolService to be a FavoriteEditorBusinessService. The body never
     * suspends and completes in one step.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        ((FavoriteEditorBusinessService) viewModel.protocolService).nameChanged(name);
        return Unit.INSTANCE;
    }
}
