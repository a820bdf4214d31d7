/*
 * View model for the favorite editor. The constructor builds the business service on GlobalScope,
 * and startModelFlow shares the service's list flow as a StateFlow only once. nameChanged hands
 * each new name to its own coroutine on the view model scope.
 */
package com.calvalio.droid.favorite.service;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import unnamed.BitmapUtils;
import unnamed.BufferedFlowWrapper;
import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class FavoriteEditorViewModel extends BaseViewModel {
    public kotlinx.coroutines.flow.StateFlow listFlow;
    /**
     * Starts at -1, a value no list index takes; nothing in this class changes it.
     */
    public int editingIndex = -1;

    public FavoriteEditorViewModel(Application application) {
        super(application, new FavoriteEditorBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }

    @Override
    public final void startModelFlow() {
        super.startModelFlow();
        // A non-null listFlow means setup already ran, so repeated startModelFlow calls reuse one shared
        // flow.
        if (this.listFlow != null) {
            return;
        }
        FavoriteEditorBusinessService favoriteEditorBusinessService = (FavoriteEditorBusinessService) this.protocolService;
        Objects.requireNonNull(favoriteEditorBusinessService);
        // Eager sharing starts collecting at once, so the StateFlow holds null only until the
        // service's list flow first emits.
        this.listFlow = FlowKt.stateIn(favoriteEditorBusinessService.getListFlow(), Logger2.viewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    }

    public final void nameChanged(String name) {
        // A null name throws here, before any coroutine is launched.
        Objects.requireNonNull(name);
        CoroutineUtils.launch(Logger2.viewModelScope(this), null, null, new FavoriteEditorNameChange(this, name, null), 3);
    }
}
