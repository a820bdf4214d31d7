package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsCell;

/**
 * The search results list's item callback. No two items count as the same item, so every submitted
 * list shows as removals of the old rows and insertions of the new ones. Two search cells have the
 * same contents only when their cellType and hashCode match; a search cell never matches another
 * item, and any other pair is compared by hashCode.
 */
public final class SearchResultsDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        boolean oldIsSearchCell = oldItem instanceof SearchResultsCell;
        boolean newIsSearchCell = newItem instanceof SearchResultsCell;
        if (oldIsSearchCell && newIsSearchCell) {
            return ((SearchResultsCell) oldItem).cellType == ((SearchResultsCell) newItem).cellType && oldItem.hashCode() == newItem.hashCode();
        }
        if (oldIsSearchCell || newIsSearchCell) {
            return false;
        }
        return oldItem.hashCode() == newItem.hashCode();
    }
}
