package unnamed;

import androidx.lifecycle.Observer;

import com.calvalio.droid.shared.ui.SwipeRevealLayout;

import java.util.Objects;

/**
 * Observers made by the search results adapter, one class for each kind. Kind 0 closes an actionable row's swipe
 * layout once another item becomes the selected one.
 */
public final class CellStateObserver implements Observer<Object> {
    public final int kind;
    public final Object cell;
    public final Object binding;

    public CellStateObserver(Object cell, Object binding, byte kind) {
        this.kind = kind;
        this.cell = cell;
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            default: {
                // A value equal to this row's cell leaves the row as it is; any other value, null included, closes it.
                SwipeRevealLayout swipeReveal = (SwipeRevealLayout) ((ActionableCellBinding) this.binding).swipeReveal;
                if (!Objects.equals(value, this.cell) && swipeReveal.isOpen()) {
                    swipeReveal.close();
                }
            }
        }
    }
}
