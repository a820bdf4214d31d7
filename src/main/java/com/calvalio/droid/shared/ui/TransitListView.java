/*
 * A ListView that reports zero header views whenever getCount() is zero, and otherwise the normal
 * header count.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class TransitListView extends ListView {
    public TransitListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getHeaderViewsCount() {
        return getCount() == 0 ? 0 : super.getHeaderViewsCount();
    }
}
