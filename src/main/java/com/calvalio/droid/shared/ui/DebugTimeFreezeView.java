/*
 * Ties its refresh work to the window: the work is posted when the view is attached and cancelled
 * when it is detached. Both happen through one handler on the main looper, so every update runs on
 * the UI thread.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.TypedRunnable;

/**
 * Shows the engine's overridden "now" while one is set, checking once a second while attached.
 */
public class DebugTimeFreezeView extends AppCompatTextView {
    public final Handler refreshHandler = new Handler(Looper.getMainLooper());

    public DebugTimeFreezeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts hidden, so nothing shows until later work makes it visible.
        setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshHandler.post(new TypedRunnable(this, (byte) 6));
    }

    @Override
    protected void onDetachedFromWindow() {
        // A null token removes every pending callback and message, so no refresh touches a
        // detached view.
        refreshHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
