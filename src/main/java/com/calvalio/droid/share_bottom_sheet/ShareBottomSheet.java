package com.calvalio.droid.share_bottom_sheet;

import android.app.Dialog;
import android.graphics.Bitmap;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The share sheet (routed as "ShareSheet"): a bottom sheet with a preview of what is shared on
 * top. Its share event shares the bitmap once there is one; the preview is shown once it has been
 * laid out.
 */
public class ShareBottomSheet extends BottomSheetDialogFragment {
    /** What is shared; while null, a share event shares nothing. */
    public Bitmap bitmap;
    /** Whether the preview has been laid out, so that it can be shown at once. */
    public boolean previewReady;

    /** Shows the preview: the sheet opens fully, so the preview on top of it is in view. */
    public void showPreview() {
        this.previewReady = true;
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
