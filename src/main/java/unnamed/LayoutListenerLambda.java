package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.calvalio.droid.share_bottom_sheet.ShareBottomSheet;

/**
 * A global layout listener chosen by kind. Kind 3 (ActionRunnable2 kind 22): the share sheet's
 * preview waits for a layout pass of the preview view; on the first one the listener removes
 * itself and the sheet shows the preview.
 */
public final class LayoutListenerLambda implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte kind;
    public final View view;
    public final Object target;

    public LayoutListenerLambda(byte kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        // Kind 3 is the only form built here.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ((ShareBottomSheet) target).showPreview();
    }
}
