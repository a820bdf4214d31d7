/*
 * Backs the share bottom sheet. After the first start it exposes the share service's action event
 * flow, and sendShareEvent launches the share event coroutine in the scope Logger2.scopeOf gives
 * for this view model.
 */
package com.calvalio.droid.share_bottom_sheet.view_model;

import kotlinx.coroutines.GlobalScope;
import android.app.Application;

import com.calvalio.droid.share_bottom_sheet.service.ShareBottomSheetBusinessService;
import com.calvalio.droid.shared.view_model.BaseViewModel;

import kotlinx.coroutines.flow.Flow;

import unnamed.CoroutineUtils;
import unnamed.Logger2;

public final class ShareBottomSheetViewModel extends BaseViewModel {
    public Flow shareEvents;

    public ShareBottomSheetViewModel(Application application) {
        super(application, new ShareBottomSheetBusinessService(GlobalScope.INSTANCE));
    }

    @Override // com.calvalio.droid.shared.view_model.BaseViewModel
    public void startModelFlow() {
        super.startModelFlow();
        // Repeated starts keep the event flow taken on the first one.
        if (this.shareEvents != null) {
            return;
        }
        this.shareEvents = ((ShareBottomSheetBusinessService) this.protocolService).getActionEventFlow();
    }

    public final void sendShareEvent() {
        CoroutineUtils.launch(Logger2.scopeOf(this), null, null, new ShareBottomSheetViewModel$sendShareEvent$1(this, null), 3);
    }
}
