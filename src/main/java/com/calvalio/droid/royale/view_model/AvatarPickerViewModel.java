package com.calvalio.droid.royale.view_model;

import android.app.Application;

import com.calvalio.droid.royale.service.AvatarPickerBusinessService;

import kotlinx.coroutines.flow.h0;

import unnamed.CoroutineIntrinsics;
import unnamed.CoroutineUtils;
import unnamed.GoOnboardingDependencies;
import unnamed.Logger2;

public final class AvatarPickerViewModel extends com.calvalio.droid.shared.view_model.BaseViewModel {
    public kotlinx.coroutines.flow.b avatars;
    public final short searchDebounceMillis;
    public final h0 searchQueryFlow;

    public AvatarPickerViewModel(Application application) {
        super(application, new AvatarPickerBusinessService(GoOnboardingDependencies.dispatcher));
        this.searchDebounceMillis = (short) 300;
        // This must be assigned before the launch below, because that coroutine receives this and
        // may read the field as soon as it starts.
        this.searchQueryFlow = CoroutineIntrinsics.sharedFlow(0, 0, null, 7);
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new AvatarPickerViewModel$initSearch$1(this, null), 3);
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void onStart() {
        super.onStart();
        // The avatars flow is fetched only on the first start, and later starts keep the same
        // flow.
        if (this.avatars != null) {
            return;
        }
        this.avatars = ((AvatarPickerBusinessService) this.service).avatarsFlow();
    }

    public final void search(String query) {
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new AvatarPickerViewModel$search$1(this, query, null), 3);
    }
}
