/*
 * Base bottom-sheet dialog fragment that inflates the layout given by layoutId and opens fully
 * expanded with dismiss animation. When useBackground is set, onViewCreated applies a drawable
 * background and an insets padding listener. onActivityCreated makes the sheet's parent
 * transparent so that the content view's own background shows. On dismiss, routed sheets report
 * their fragment tag to RouterService before the normal dismissal runs.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Layout resource inflated by onCreateView.
     */
    public final int layoutId;
    /**
     * When true, onViewCreated installs the bottom-sheet background drawable and an insets
     * listener.
     */
    public final boolean useBackground;

    public BaseBottomSheetFragment(int layoutId, boolean useBackground) {
        this.layoutId = layoutId;
        this.useBackground = useBackground;
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    public void onPrepared() {
    }

    /**
     * Replaces the view background with a solid rectangle in the given color. The corner radius
     * comes from R.dimen.bottom_sheet_corner and the radii array is read as four x/y pairs. If the
     * view does not exist yet, the call has no effect.
     */
    public final void applyBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(color);
        float radius = getResources().getDimension(R.dimen.bottom_sheet_corner);
        // only the top corners are rounded
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        View v = getView();
        if (v != null) {
            v.setBackground(background);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast below expects the parent to be a View. Color 0 is fully transparent ARGB, so
        // the container behind the sheet is cleared.
        View view = getView();
        if (view != null) {
            ViewParent parent = view.getParent();
            ((View) parent).setBackgroundColor(0);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int theme = getTheme();
        BottomSheetDialog dialog = new BottomSheetDialog(context, theme);
        dialog.setDismissWithAnimation(true);
        final BottomSheetBehavior b = dialog.getBehavior();

        // The sheet opens expanded and skips the collapsed state when dragged down.
        b.setState(BottomSheetBehavior.STATE_EXPANDED);
        b.setSkipCollapsed(true);
        float height = SheetMetrics.heightDp;
        // The peek height is the density multiplied by SheetMetrics.heightDp and rounded to whole
        // pixels. For example, a density of 2.0 with a height of 300 gives 600 px.
        b.setPeekHeight(FloatRounding.roundToInt(context.getResources().getDisplayMetrics().density * height));
        b.addBottomSheetCallback(new BottomSheetDragCallback(b));
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(this.layoutId, container, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Fragments of type UnroutedBottomSheetFragment skip router notification entirely.
        if (!(this instanceof UnroutedBottomSheetFragment)) {
            String tag = this.getTag();
            // The router is notified only when both a tag and a RouterService instance exist. It
            // gets willDismiss and then didDismiss, and both happen before super.onDismiss.
            if (tag != null && RouterService.instance != null) {
                RouterService.willDismiss(tag);
                RouterService.didDismiss(tag);
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.useBackground) {
            Drawable background = view.getContext().getDrawable(R.drawable.bottomsheet_background);
            View dialogView = getView();
            if (dialogView != null) {
                dialogView.setBackground(background);
            }
            // The insets listener is installed only in the useBackground case.
            InsetsPaddingListener listener = new InsetsPaddingListener(view, (byte) 1);
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }

}
