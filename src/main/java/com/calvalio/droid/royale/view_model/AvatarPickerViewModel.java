/*
 * Backs the avatar picker. It builds an avatar picker service on the global scope and launches the
 * search job from the constructor, so that job runs for the life of the view model scope. After
 * the first start it exposes the service's avatar flow, and each search call becomes its own
 * coroutine in that scope.
 */
package com.calvalio.droid.royale.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.royale.service.AvatarPickerBusinessService;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


public final class AvatarPickerViewModel extends com.calvalio.droid.shared.view_model.BaseViewModel {
    public Flow avatars;
    /**
     * Held as a short, so it can carry at most 32767 ms.
     */
    public final short searchDebounceMillis;
    public final MutableSharedFlow searchQueryFlow;

    public AvatarPickerViewModel(Application application) {
        super(application, new AvatarPickerBusinessService(GlobalScope.INSTANCE));
        this.searchDebounceMillis = (short) 300;
        // With no replay, no extra buffer and SUSPEND, an emit waits until every subscriber has
        // taken the value, and a query emitted while nobody is subscribed is lost.
        this.searchQueryFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarPickerViewModel$initSearch$1(this, null));
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void startModelFlow() {
        super.startModelFlow();
        if (this.avatars != null) {
            return;
        }
        this.avatars = ((AvatarPickerBusinessService) this.protocolService).avatarsFlow();
    }

    public final void search(String query) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarPickerViewModel$search$1(this, query, null));
    }
}
