package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A search result row that can be swiped to its action. The card listener tells it which card is open, for as long as
 * the fragment lives.
 */
public final class ActionableViewHolder extends RecyclerView.ViewHolder {
    public final ActionableCellBinding binding;
    public final SearchCardListener cardListener;
    public final Fragment fragment;

    public ActionableViewHolder(ActionableCellBinding binding, SearchCardListener cardListener, Fragment fragment) {
        super(binding.root);
        this.binding = binding;
        this.cardListener = cardListener;
        this.fragment = fragment;
    }
}
