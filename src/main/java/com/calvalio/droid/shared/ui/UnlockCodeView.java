package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.ui.view.TransitTextView;

import unnamed.LongIntPair;
import unnamed.ObserverAdapter;
import unnamed.UnlockCodeViewAction;

/**
 * The unlock panel of a placemark sheet: the unlock code (primary and secondary lines), the dock
 * to take the bike from, and the panel with its title, message, close icon and unlock button.
 * setUp ties it to the sheet's view model: the unlock display state reveals or hides the code,
 * and a false "unlock shown" hides the panel.
 */
public class UnlockCodeView extends LinearLayout {
    public static final int DEFAULT_VALUE = 0;
    public static final int INIT_MARKER = 0;

    public final Binding binding;
    public BottomSheetButton button;

    public UnlockCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = new Binding(context);
        addView(binding.separator);
        addView(binding.contentBackground);
        addView(binding.closeIcon);
        addView(binding.title);
        addView(binding.message);
        addView(binding.primaryText);
        addView(binding.secondaryText);
        addView(binding.dockText);
        addView(binding.container);
    }

    public final void setUp(PlacemarkActionSheetViewModel viewModel) {
        LifecycleOwner owner = (LifecycleOwner) getContext();
        viewModel.unlockState.observe(owner, new ObserverAdapter(new UnlockCodeViewAction(this, (byte) 0), (byte) 3));
        viewModel.unlockShown.observe(owner, new ObserverAdapter(new UnlockCodeViewAction(this, (byte) 1), (byte) 3));
    }

    public final void setSeparatorVisible(boolean visible) {
        binding.separator.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 0 shows the code at once; 1 starts it covered and fades it in.
     */
    public final void setReveal(float reveal) {
        setVisibility(VISIBLE);
        binding.primaryText.setAlpha(1f - reveal);
        binding.secondaryText.setAlpha(1f - reveal);
        if (reveal > 0f) {
            binding.primaryText.animate().alpha(1f).setDuration(300L).start();
            binding.secondaryText.animate().alpha(1f).setDuration(300L).start();
        }
    }

    public final void hideCode() {
        binding.primaryText.setText("");
        binding.secondaryText.setText("");
    }

    /**
     * Shows the code zero-padded to its digit count: 42 with size 4 reads "0042".
     */
    public final void bindCode(LongIntPair code, TransitTextView textView, boolean primary) {
        String digits = Long.toString(code.value);
        StringBuilder text = new StringBuilder();
        for (int i = digits.length(); i < code.size; i++) {
            text.append('0');
        }
        text.append(digits);
        textView.setText(text);
        textView.setVisibility(VISIBLE);
    }

    public static final class Binding {
        public final View separator;
        public final View contentBackground;
        public final ImageView closeIcon;
        public final TransitTextView title;
        public final TransitTextView message;
        public final TransitTextView primaryText;
        public final TransitTextView secondaryText;
        public final TransitTextView dockText;
        public final LinearLayout container;

        public Binding(Context context) {
            separator = new View(context);
            contentBackground = new View(context);
            closeIcon = new ImageView(context);
            title = new TransitTextView(context);
            message = new TransitTextView(context);
            primaryText = new TransitTextView(context);
            secondaryText = new TransitTextView(context);
            dockText = new TransitTextView(context);
            container = new LinearLayout(context);
            container.setOrientation(VERTICAL);
        }
    }
}
