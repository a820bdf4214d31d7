/*
 * A one-argument action bound to an UnlockCodeView, with variant choosing what the argument
 * updates. Variant 0 applies a display state by setting the reveal to 0 or 1, or by hiding the
 * code. Variant 1 hides the view on an explicit false. Variants 2 and 4 set the primary and dock
 * texts, and variant 3 and the default bind a code pair to the secondary and primary texts. It
 * returns Unit, except that an unrecognised display mapping returns null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.DisplayUnlockCodeView;
import com.calvalio.droid.shared.ui.UnlockCodeView;
import com.calvalio.droid.shared.ui.view.TransitTextView;

import kotlin.Unit;

public final class UnlockCodeViewAction implements Action1 {
    public final byte variant;
    public final UnlockCodeView view;

    public UnlockCodeViewAction(UnlockCodeView unlockCodeView, byte variant) {
        this.variant = variant;
        this.view = unlockCodeView;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit result = Unit.INSTANCE;
        UnlockCodeView unlockCodeView = this.view;
        switch (variant) {
            case 0:
                DisplayUnlockCodeView displayUnlockCodeView = (DisplayUnlockCodeView) obj;
                int displayMarker = UnlockCodeView.INIT_MARKER;
                // A null state maps to -1, which leaves the view unchanged and still returns Unit.
                int mapped = displayUnlockCodeView == null ? -1 : DisplayUnlockCodeViewMappings.$SwitchMap$com$calvalio$droid$shared$data$DisplayUnlockCodeView[displayUnlockCodeView.ordinal()];
                if (mapped != -1) {
                    if (mapped == 1) {
                        unlockCodeView.setReveal(0.0f);
                    } else if (mapped == 2) {
                        unlockCodeView.setReveal(1.0f);
                    } else if (mapped == 3) {
                        unlockCodeView.hideCode();
                    } else {
                        // Any mapped value other than 1 to 3 lands here, and the action returns
                        // null instead of Unit.
                        ErrorUtil.unexpectedBranch();
                        result = null;
                    }
                }
                return result;
            case 1:
                Boolean bool = (Boolean) obj;
                int visibilityMarker = UnlockCodeView.INIT_MARKER;
                // Only an explicit false hides the code and sets GONE. Null and true change
                // nothing.
                if (ObjectUtils.areEqual(bool, Boolean.FALSE)) {
                    unlockCodeView.hideCode();
                    unlockCodeView.setVisibility(View.GONE);
                }
                return result;
            case 2:
                // The argument is cast to String and passed through to setText without a null
                // check.
                unlockCodeView.binding.primaryText.setText((String) obj);
                return result;
            case 3:
                LongIntPair longIntPair = (LongIntPair) obj;
                int secondaryMarker = UnlockCodeView.INIT_MARKER;
                // Throws NullPointerException on a null pair before anything is bound.
                longIntPair.getClass();
                // The third argument is false here, but true in the default branch that binds the
                // primary text.
                unlockCodeView.bindCode(longIntPair, unlockCodeView.binding.secondaryText, false);
                return result;
            case 4:
                TransitTextView transitTextView = unlockCodeView.binding.dockText;
                Context context = unlockCodeView.getContext();
                Object[] formatArgs = {(String) obj};
                // The dock name is used as the only format argument of the string resource.
                transitTextView.setText(context.getString(R.string.take_bike_from_dock_x, formatArgs));
                return result;
            default:
                LongIntPair primaryPair = (LongIntPair) obj;
                int primaryMarker = UnlockCodeView.INIT_MARKER;
                // Like variant 3, this fails on a null pair before binding.
                primaryPair.getClass();
                unlockCodeView.bindCode(primaryPair, unlockCodeView.binding.primaryText, true);
                return result;
        }
    }
}
