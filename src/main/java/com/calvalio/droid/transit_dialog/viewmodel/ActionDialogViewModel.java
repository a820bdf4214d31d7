package com.calvalio.droid.transit_dialog.viewmodel;

import android.app.Application;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.transit_dialog.service.ActionDialogBusinessService;

import java.util.Objects;

import unnamed.am5;
import unnamed.h53;
import unnamed.u88;

public final class ActionDialogViewModel extends BaseViewModel {
    public ActionDialogViewModel(Application application) {
        super(application, new ActionDialogBusinessService(Objects.requireNonNull(h53.a)));
    }

    public final void userPerformedDialogAction(UserAction dialogEvent) {
        // A null action never reaches performAction; a separate coroutine is launched for it
        // instead.
        if (dialogEvent == null) {
            u88.B(am5.G(this), null, null, new ActionDialogViewModel$userPerformedDialogAction$2(this, null), 3);
        } else {
            performAction(dialogEvent, true);
        }
    }
}
