package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class TransitLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts true and nothing here changes it, so b() and a() defer to the superclass.
     */
    private boolean scrollingEnabled = true;

    public TransitLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean b() {
        return scrollingEnabled && super.b();
    }

    @Override
    public boolean a() {
        return scrollingEnabled && super.a();
    }

    public TransitLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean D() {
        // Always false, whatever the superclass would return.
        return false;
    }
}
