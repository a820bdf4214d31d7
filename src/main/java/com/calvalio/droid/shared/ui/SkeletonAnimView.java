package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The placeholder text a cell shows in place of its title while its content loads (the search
 * results' section title cell). Its layouts inflate it; nothing calls members of its own.
 */
public class SkeletonAnimView extends TextView {
    public SkeletonAnimView(Context context) {
        super(context);
    }

    public SkeletonAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
