package com.calvalio.droid.shared.ui;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m;

public class TransitVerticalLinearManager extends LinearLayoutManager {

    /**
     * Defaults to false and nothing here sets it, so b() always returns false.
     */
    private boolean scrollingEnabled;

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.z state, int position) {
        RecyclerView.y smoothScroller = new m(recyclerView.getContext()) {
            @Override
            public PointF a(int i) {
                return TransitVerticalLinearManager.this.a(i);
            }

            // Scroll speed in milliseconds per pixel
            @Override
            protected float a(DisplayMetrics displayMetrics) {
                // Example: at 480 dpi this is 0.625 ms per pixel, so 1000 px takes about 625 ms.
                return 300.0f / ((float) displayMetrics.densityDpi);
            }
        };
        smoothScroller.c(position);
        b(smoothScroller);
    }

    @Override
    public boolean b() {
        return this.scrollingEnabled && super.b();
    }

    protected TransitVerticalLinearManager() {
        super(null);
    }
}
