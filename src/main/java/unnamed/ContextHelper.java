package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A smooth scroller that brings its target item to the start of the list: the alert page's scroll to
 * a section (kind 3) and the leaderboard page's (kind 2).
 */
public final class ContextHelper extends LinearSmoothScroller {
    public final byte kind;

    public ContextHelper(Context context, byte kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
