package unnamed;

import android.view.View;

/**
 * A click listener that carries the item it acts on: the row or view that owns it sets the item
 * with update, and onClick reads it back with getItem. Before the first update the item is null.
 */
public abstract class Callback<T> implements View.OnClickListener {
    private T item;

    public final void update(T item) {
        this.item = item;
    }

    public final T getItem() {
        return item;
    }
}
