package com.calvalio.droid.shared.screen;

import android.view.View;

/** Ends a slide-out: kind 0 hides the location button, kind 1 the compass. */
public final class c_2 implements Runnable {
    public final BaseMapScreen screen;
    public final int kind;

    public c_2(BaseMapScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            screen.locationButton.setVisibility(View.GONE);
        } else {
            screen.compass.setVisibility(View.GONE);
        }
    }
}
