package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell;

/**
 * Touch listeners of the search result rows, by kind (1 the actionable row of
 * SearchResultsAdapter): a touch makes the row's cell the selected item, so the other rows close
 * their swipe layouts. The touch is left unconsumed, so the row's own click handling still runs.
 */
public final class CellTouchListener implements View.OnTouchListener {
    public final Object holder;
    public final Object cell;
    public final byte kind;

    public CellTouchListener(Object holder, Object cell, byte kind) {
        this.holder = holder;
        this.cell = cell;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 1:
                ((ActionableViewHolder) this.holder).cardListener.setValue((SearchResultsActionableCell) this.cell);
                return false;
            default:
                return false;
        }
    }
}
