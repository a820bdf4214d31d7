package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class AsyncListAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer differ;

    public AsyncListAdapter(DrawingUtils itemCallback) {
        // The item callback answers DiffUtil's two questions: isSameFavoriteType for the same
        // item, isSameFavorite for the same contents. Diffs run on the differ's shared background
        // executor.
        DiffUtil.ItemCallback callback = new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return itemCallback.isSameFavoriteType(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return itemCallback.isSameFavorite(oldItem, newItem);
            }
        };
        differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(callback).build());
    }

    /**
     * Reads the differ's current list, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public final Object getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public void submitList(List newList) {
        differ.submitList(newList, null);
    }

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }
}
