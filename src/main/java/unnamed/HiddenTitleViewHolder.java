package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The service alerts row standing for alerts hidden under a title. Its binding holds the root in
 * primary and the title text in secondary; a tap goes to the listener.
 */
public final class HiddenTitleViewHolder extends RecyclerView.ViewHolder {
    public final HiddenTitleBinding binding;
    public final Action1 listener;

    public HiddenTitleViewHolder(HiddenTitleBinding binding, Action1 listener) {
        super((View) binding.primary);
        this.binding = binding;
        this.listener = listener;
    }
}
