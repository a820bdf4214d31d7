package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.share_bottom_sheet.views.ShareSheetPreviewView;

/**
 * View binding of the share sheet: its root, and the preview of what is shared on top of it (the
 * view ActionRunnable2 kind 22 waits on to be laid out before the preview is shown).
 */
public final class ShareBottomSheetBinding implements ViewBinding {
    public final View root;
    public final ShareSheetPreviewView previewView;

    public ShareBottomSheetBinding(View root, ShareSheetPreviewView previewView) {
        this.root = root;
        this.previewView = previewView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
