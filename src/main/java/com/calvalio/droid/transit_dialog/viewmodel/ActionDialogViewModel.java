/*
 * Wraps an action dialog business service built on GlobalScope and turns each dialog event into
 * work: a real action goes straight to the base performAction with true, while a null one starts a
 * coroutine in the view-model scope.
 */
package com.calvalio.droid.transit_dialog.viewmodel;

import android.app.Application;

import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.view_model.BaseViewModel;
import com.calvalio.droid.transit_dialog.service.ActionDialogBusinessService;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ActionDialogViewModel extends BaseViewModel {
    public ActionDialogViewModel(Application application) {
        super(application, new ActionDialogBusinessService(Objects.requireNonNull(GlobalScope.INSTANCE)));
    }

    public final void userPerformedDialogAction(UserAction dialogEvent) {
        if (dialogEvent == null) {
            // The empty context and default start mean the block runs on the scope's own
            // dispatcher and is scheduled at once.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionDialogViewModel$userPerformedDialogAction$2(this, null));
        } else {
            performAction(dialogEvent, true);
        }
    }
}
