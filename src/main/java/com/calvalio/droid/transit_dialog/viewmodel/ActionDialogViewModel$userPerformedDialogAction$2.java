/*
 * Coroutine body telling the action dialog module that the dialog ended without a choice: invoke
 * casts the view model's protocol service to ActionDialogBusinessService and passes it a null
 * action, which reaches native code with a null identifier and parameters.
 */
package com.calvalio.droid.transit_dialog.viewmodel;

import com.calvalio.droid.transit_dialog.service.ActionDialogBusinessService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine ActionDialogViewModel launches for a null action: the module is told the dialog
 * ended without a choice.
 */
public final class ActionDialogViewModel$userPerformedDialogAction$2 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ActionDialogViewModel viewModel;

    public ActionDialogViewModel$userPerformedDialogAction$2(ActionDialogViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        ((ActionDialogBusinessService) this.viewModel.protocolService).userPerformedDialogAction(null);
        // Returns Unit at once, since the call above does not suspend.
        return kotlin.Unit.INSTANCE;
    }
}
