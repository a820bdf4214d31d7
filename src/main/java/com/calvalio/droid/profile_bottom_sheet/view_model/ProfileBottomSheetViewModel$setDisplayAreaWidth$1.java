/*
 * Runs as a coroutine body: the width captured at construction goes to the native
 * setDisplayAreaWidth, with the protocol handle that the view model's business service passes into
 * the withProtocol block.
 */
package com.calvalio.droid.profile_bottom_sheet.view_model;

import com.calvalio.droid.profile_bottom_sheet.service.ProfileBottomSheetBusinessService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Tells the engine the width the profile sheet has to show its content in, once the module's protocol exists. */
public final class ProfileBottomSheetViewModel$setDisplayAreaWidth$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ProfileBottomSheetViewModel viewModel;
    public final double width;

    public ProfileBottomSheetViewModel$setDisplayAreaWidth$1(ProfileBottomSheetViewModel viewModel, double width, Continuation continuation) {
        this.viewModel = viewModel;
        this.width = width;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The cast holds only while the view model's protocol service is a
        // ProfileBottomSheetBusinessService; any other service type throws ClassCastException
        // here.
        ProfileBottomSheetBusinessService service = (ProfileBottomSheetBusinessService) viewModel.protocolService;
        service.withProtocol("setDisplayAreaWidth", protocol -> {
            service.setDisplayAreaWidth(protocol, width);
            return Unit.INSTANCE;
        });
        // Returns Unit at once and never uses the continuation, so this body never suspends.
        return Unit.INSTANCE;
    }
}
