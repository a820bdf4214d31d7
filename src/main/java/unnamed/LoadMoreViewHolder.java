package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer row of a list that loads more when reached: its spinner turns from creation until
 * the adapter hides it.
 */
public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public final AdapterHost binding;

    public LoadMoreViewHolder(AdapterHost binding) {
        super(binding.root);
        this.binding = binding;
        UiUtils.showProgress(binding.spinner, null);
    }
}
