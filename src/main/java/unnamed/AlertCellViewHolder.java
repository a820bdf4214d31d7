package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A service alert row: its cell binding, whose root is the item view, and the listener taps on the
 * alert go to.
 */
public final class AlertCellViewHolder extends RecyclerView.ViewHolder {
    public final AlertCellBinding binding;
    public final Action1 listener;
    /** The content view's top margin from the layout, read at the first bind. */
    public Integer contentTopMargin;

    public AlertCellViewHolder(AlertCellBinding binding, Action1 listener) {
        super((View) binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
