/*
 * View model for the profile bottom sheet: it builds its business service on the global coroutine
 * scope, exposes that service's state flow once the model flow starts, and passes display-area
 * width changes on as coroutines.
 */
package com.calvalio.droid.profile_bottom_sheet.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.profile_bottom_sheet.service.ProfileBottomSheetBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class ProfileBottomSheetViewModel extends BaseViewModel {
    public Flow stateFlow;

    public ProfileBottomSheetViewModel(Application application) {
        super(application, new ProfileBottomSheetBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }

    @Override
    public final void startModelFlow() {
        super.startModelFlow();
        // startModelFlow may run more than once. The guard keeps the first flow, so collectors are never
        // switched to a second instance.
        if (this.stateFlow != null) {
            return;
        }
        this.stateFlow = ((ProfileBottomSheetBusinessService) this.protocolService).getStateFlow();
    }

    public final void setDisplayAreaWidth(double width) {
        // Returns at once; the width is handled inside a new coroutine on the view-model scope,
        // and each call starts its own coroutine.
        CoroutineUtils.launch(Logger2.viewModelScope(this), null, null, new ProfileBottomSheetViewModel$setDisplayAreaWidth$1(this, width, null), 3);
    }
}
