/*
 * Serves TransitActivity in two roles: as an RxJava consumer it routes router events to the
 * activity, and as a window-insets listener it spreads inset changes. The kind byte decides what
 * accept expects: 1 means an array of BaseRouterItem to present, and any other value means a
 * PopToModel to pop back to. If the fragment manager has already saved state, the event is held on
 * the activity instead of acted on. onApplyWindowInsets records the bottom inset in the go-mode
 * view model, forwards the insets to each child of the content frame and sizes the navigation bar
 * scrim.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.calvalio.droid.router.PopToModel;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ActivityWindowInsetsHandler implements OnApplyWindowInsetsListener, ValueConsumer, Consumer<Object> {
    public final byte kind;
    public final TransitActivity activity;

    public ActivityWindowInsetsHandler(TransitActivity transitActivity, byte kind) {
        this.kind = kind;
        this.activity = transitActivity;
    }

    @Override
    public void accept(Object obj) {
        byte kind = this.kind;
        TransitActivity transitActivity = this.activity;
        switch (kind) {
            case 1:
                // accept relies on kind matching the emitted value's type; a mismatch makes this
                // cast throw ClassCastException.
                BaseRouterItem[] baseRouterItemArr = (BaseRouterItem[]) obj;
                List list = TransitActivity.REQUIRED_PERMISSIONS;
                if (transitActivity.getSupportFragmentManager().isStateSaved()) {
                    transitActivity.pendingRouterItems.add(baseRouterItemArr);
                    return;
                } else {
                    transitActivity.presentRouterItems(baseRouterItemArr);
                    return;
                }
            default:
                PopToModel popToModel = (PopToModel) obj;
                List list2 = TransitActivity.REQUIRED_PERMISSIONS;
                if (transitActivity.getSupportFragmentManager().isStateSaved()) {
                    // Only one pending pop is kept, and it replaces any earlier one. It also drops
                    // router items queued before it, so those are never presented later.
                    transitActivity.pendingPopTo = popToModel;
                    transitActivity.pendingRouterItems.clear();
                    return;
                } else {
                    transitActivity.popBackTo(popToModel);
                    return;
                }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        List list = TransitActivity.REQUIRED_PERMISSIONS;
        Insets insets = windowInsetsCompat.getInsets(519);
        int i = insets.bottom;
        TransitActivity transitActivity = this.activity;
        // Only a positive bottom inset is recorded, so a zero inset leaves the previous go-mode
        // value. Observers are notified only on a real change: receiving 48 twice notifies once.
        if (i > 0) {
            ObservableIntValue goModeState = transitActivity.goModeViewModel.state;
            if (goModeState.value != i) {
                goModeState.value = i;
                goModeState.notifyChange();
            }
        }
        ViewGroup viewGroup = (FrameLayout) transitActivity.binding.contentFrame;
        // Every child of the content frame gets the same insets object, and the insets are
        // returned without being consumed.
        for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
            ViewCompat.dispatchApplyWindowInsets(viewGroup.getChildAt(i2), windowInsetsCompat);
        }
        Insets insets2 = windowInsetsCompat.getInsets(16);
        // The scrim is resized only when the type-16 insets have no left or right extent. Its
        // height becomes the bottom of the first insets, which may be 0, and this method never
        // hides it.
        if (insets2.left == 0 && insets2.right == 0) {
            int i3 = insets.bottom;
            transitActivity.binding.navbarScrim.getLayoutParams().height = i3;
            transitActivity.binding.navbarScrim.setVisibility(View.VISIBLE);
            transitActivity.binding.navbarScrim.requestLayout();
        }
        return windowInsetsCompat;
    }
}
