package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A section title row of the search results: the binding's context is the row's frame, its state
 * the title text.
 */
public final class SearchSectionTitleViewHolder extends RecyclerView.ViewHolder {
    public final TaggedPayload binding;

    public SearchSectionTitleViewHolder(TaggedPayload binding) {
        super((View) binding.context);
        this.binding = binding;
    }
}
