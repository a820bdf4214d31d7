package com.calvalio.droid.search.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The search screen's search view, bound from its layout: the screen clears its focus and hides
 * the keyboard from it.
 */
public class SearchView extends FrameLayout {
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
