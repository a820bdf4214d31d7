/*
 * Collects the share sheet's action events. A Share event shares the sheet's current bitmap in a
 * coroutine in the sheet's lifecycle scope, and an event of any other type goes to
 * Preconditions2.fail.
 */
package com.calvalio.droid.share_bottom_sheet;

import kotlin.coroutines.Continuation;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.calvalio.droid.shared.model.cpp.ActionEvent;

import kotlin.Unit;

import unnamed.CoroutineUtils;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.Preconditions2;

public final class ShareBottomSheetEventCollector implements FlowCollector {
    public final ShareBottomSheet sheet;

    public ShareBottomSheetEventCollector(ShareBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ActionEvent event = (ActionEvent) value;
        ShareBottomSheet shareBottomSheet = this.sheet;
        // Both getClass calls throw NullPointerException for a null sheet or event.
        shareBottomSheet.getClass();
        event.getClass();
        String action = event.getType();
        if (action.equals("Share")) {
            Bitmap bitmap = shareBottomSheet.bitmap;
            // With no bitmap yet, a Share event does nothing and emit still returns Unit.
            if (bitmap != null) {
                CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(shareBottomSheet), null, null, new ShareBottomSheet$shareBitmap$1(shareBottomSheet, bitmap, null), 3);
            }
        } else {
            // An event of type Close, for example, gives the message Unknown navigation event
            // Close.
            Preconditions2.fail("Unknown navigation event ".concat(action));
            return null;
        }
        return Unit.INSTANCE;
    }
}
