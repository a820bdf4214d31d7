package com.calvalio.droid.shared.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.calvalio.droid.R;
import com.calvalio.droid.router.RouterService;

/**
 * Shows a modal router screen that is not itself a dialog: the screen's fragment class and its
 * arguments come in the arguments, and the screen runs as a child fragment of this dialog. The
 * router hears of the dismissal under this dialog's tag.
 */
public class FloatingScreenDialog extends DialogFragment {
    private static final String FRAGMENT = "com.calvalio.droid.shared.dialog.FloatingScreenDialog.fragment";
    private static final String BUNDLE = "com.calvalio.droid.shared.dialog.FloatingScreenDialog.bundle";

    private boolean animated = true;

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(R.id.screen);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a recreation the child fragment manager has restored the screen already.
        if (savedInstanceState != null) {
            return;
        }
        Bundle arguments = requireArguments();
        Class<?> fragmentClass = (Class<?>) arguments.getSerializable(FRAGMENT);
        Fragment screen = getChildFragmentManager().getFragmentFactory()
                .instantiate(requireContext().getClassLoader(), fragmentClass.getName());
        screen.setArguments(arguments.getBundle(BUNDLE));
        getChildFragmentManager().beginTransaction().replace(R.id.screen, screen).commitNow();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (!animated && dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        String tag = getTag();
        if (tag != null) {
            RouterService.willDismiss(tag);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        String tag = getTag();
        if (tag != null) {
            RouterService.didDismiss(tag);
        }
    }
}
