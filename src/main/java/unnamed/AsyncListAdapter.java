/*
 * Base RecyclerView adapter whose items live in an AsyncListDiffer. Lists go in through
 * submitList, are diffed with the given item callback, and the changes reach this adapter through
 * AdapterListUpdateCallback; getItem and getItemCount read the differ's current list.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AsyncListAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer differ;

    public AsyncListAdapter(DiffUtil.ItemCallback itemCallback) {
        // Diffs run on the differ's shared background executor.
        differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(itemCallback).build());
    }

    public final Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public void submitList(List newList) {
        // No commit callback is passed, so callers are not told when the new list has been
        // applied.
        differ.submitList(newList, null);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }
}
