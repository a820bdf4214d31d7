package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A search results row that shows a general message. */
public final class GeneralMessageViewHolder extends RecyclerView.ViewHolder {
    /** The view type SearchResultsAdapter gives general message rows. */
    public static final int VIEW_TYPE = 3;

    public final MessageCellBinding binding;

    public GeneralMessageViewHolder(MessageCellBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
