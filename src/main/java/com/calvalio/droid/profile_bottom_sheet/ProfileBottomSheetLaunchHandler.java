/*
 * Turns a two-argument callback into a coroutine launch: the first argument is read as a float
 * progress and the second as a visibility flag. Both go, with the bottom-sheet state, into a new
 * coroutine block started on the held scope, and the call returns Unit without waiting for it.
 */
package com.calvalio.droid.profile_bottom_sheet;

import com.calvalio.droid.shared.compose.BottomSheetState;

import kotlin.Unit;

import unnamed.BinaryInvoker;
import unnamed.ContinuationResumer;
import unnamed.CoroutineUtils;

public final class ProfileBottomSheetLaunchHandler implements BinaryInvoker {
    public final ContinuationResumer scope;
    public final BottomSheetState owner;

    public ProfileBottomSheetLaunchHandler(ContinuationResumer scope, BottomSheetState owner) {
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float progress = ((Number) p1).floatValue();
        boolean visible = (Boolean) p2;
        ProfileBottomSheetScreenKt$TransitProfileBottomSheetCompose$3$1$3$2$1$1 block = new ProfileBottomSheetScreenKt$TransitProfileBottomSheetCompose$3$1$3$2$1$1(this.owner, progress, visible, null);
        CoroutineUtils.launch(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
