/*
 * Base for dialogs whose content comes from one layout resource: buildDialogBuilder inflates it,
 * runs onViewCreated so Butter Knife binds the subclass fields, and returns a cancelable themed
 * builder. Subclasses add buttons to that builder before calling create. getView is overridden to
 * return the inflated content view.
 */
package com.calvalio.droid.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.DensityUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    private int layoutResId;
    private int titleResId;
    private View contentView;

    public BaseDialogFragment(int layoutResId) {
        this(layoutResId, -1);
    }

    public BaseDialogFragment(int layoutResId, int titleResId) {
        this.layoutResId = layoutResId;
        this.titleResId = titleResId;
    }

    protected int getMaxDialogWidth() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int maxDialogWidth = getResources().getDimensionPixelSize(R.dimen.max_dialog_width);

        // Caps the width at the smaller of the screen width minus 80dp and max_dialog_width; e.g.
        // a 1080px screen at density 3 loses 240px, giving min(840, max_dialog_width).
        return Math.min(screenWidth - DensityUtils.dpToPx(80, getContext()), maxDialogWidth);
    }

    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return buildDialogBuilder(savedInstanceState).create();
    }

    public androidx.appcompat.app.AlertDialog.Builder buildDialogBuilder(Bundle savedInstanceState) {
        Context context = new ContextThemeWrapper(getContext(), R.style.DialogStyle);

        // The layout is inflated with a null parent and onViewCreated is then called by hand, so
        // subclasses that read bound views there rely on this order.
        contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        onViewCreated(contentView, savedInstanceState);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.DialogStyle);
        builder.setView(contentView);
        builder.setCancelable(true);

        // -1 means the dialog has no title
        if (titleResId != -1) {
            builder.setTitle(context.getString(titleResId));
        }

        return builder;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @BindView fields of the concrete subclass to the inflated view.
        ButterKnife.bind(this, view);
    }
}
