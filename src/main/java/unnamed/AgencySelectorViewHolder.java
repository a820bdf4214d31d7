package unnamed;


import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one agency selector cell; its root view is the item view.
 */
public final class AgencySelectorViewHolder extends RecyclerView.ViewHolder {
    public final SearchScreenBinding binding;
    public final AgencySelectorListener listener;

    public AgencySelectorViewHolder(SearchScreenBinding binding, AgencySelectorListener listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
    }
}
