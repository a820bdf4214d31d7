package com.calvalio.droid.shared.data;

import androidx.fragment.app.FragmentManager;

import com.calvalio.droid.shared.activity.TransitActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.BinaryInvoker;
import unnamed.SharingSheetFragment;

/**
 * Outside the nearby views an unlock code is shown in the sharing sheet, so once the code has come
 * the sheet is opened, unless it is open already or the activity's state is saved (a commit would
 * throw then), as the action button opens it.
 */
public final class PlacemarkActionSheetViewModel$doUnlockResponseLogic$1 implements BinaryInvoker {
    public final TransitActivity activity;

    public PlacemarkActionSheetViewModel$doUnlockResponseLogic$1(TransitActivity activity, Continuation continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        if (!fragmentManager.isStateSaved() && fragmentManager.findFragmentByTag("SharingSheetBottomSheet") == null) {
            new SharingSheetFragment().show(fragmentManager, "SharingSheetBottomSheet");
        }
        return Unit.INSTANCE;
    }
}
