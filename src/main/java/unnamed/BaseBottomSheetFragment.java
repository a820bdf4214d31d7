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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;

import java.util.WeakHashMap;

/**
 * Expanded bottom sheet that inflates layoutId. When useBackground is set, it applies the sheet
 * drawable and an insets padding listener.
 */
public abstract class BaseBottomSheetFragment extends BaseSheetDialogFragment {

    public final int layoutId;
    public final boolean useBackground;

    public BaseBottomSheetFragment(int layoutId, boolean useBackground) {
        this.layoutId = layoutId;
        this.useBackground = useBackground;
    }

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onPrepared() {
    }

    public final void applyBackgroundColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(color);
        float radius = getResources().getDimension(R.dimen.bottom_sheet_corner);
        // only the top corners are rounded
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        View v = getView();
        if (v != null) {
            WeakHashMap viewMap = ViewCompatState.viewMap;
            v.setBackground(background);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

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
        SheetDialog dialog = new CustomSheetDialog(this, context, theme);
        dialog.animateDismiss = true;
        final BottomSheetBehavior b = dialog.getBehavior();

        // Opens fully expanded.
        b.N(BottomSheetBehavior.STATE_EXPANDED);
        b.K(true);
        b.K = true;
        float height = SheetMetrics.heightDp;
        // Converts SheetMetrics.heightDp to pixels: 100dp at density 2.0 gives 200.
        b.l = FloatRounding.roundToInt(ColorSpecHelper.getInstance().getDensity() * height);
        b.x(new BottomSheetDragCallback(b));
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Not attached here, because the dialog adds the view itself.
        return inflater.inflate(this.layoutId, container, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The router is told only when the fragment is routed, has a tag and a router exists.
        // willDismiss precedes didDismiss, both before super.
        if (!(this instanceof UnroutedBottomSheetFragment)) {
            String tag = this.getTag();
            if (tag != null && RouterHolder.current != null) {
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
                WeakHashMap viewMap = ViewCompatState.viewMap;
                dialogView.setBackground(background);
            }
            InsetsPaddingListener listener = new InsetsPaddingListener(view, (byte) 1);
            WeakHashMap viewMap = ViewCompatState.viewMap;
            ViewInsetsHelper.setOnApplyInsetsListener(view, listener);
        }
    }

}
