package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * The leaderboard page's list adapter: rows diffed by the page's comparator, one text row per
 * entry. Stable ids come from the entry's contents (arrays by their elements, as the comparator
 * compares them); selectedPosition is the highlighted row, -1 for none.
 */
public final class ShadowAdapter extends AsyncListAdapter {
    public int selectedPosition = -1;

    public ShadowAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback);
    }

    @Override
    public final long getItemId(int position) {
        Object item = getItem(position);
        return item instanceof Object[] ? Arrays.hashCode((Object[]) item) : item.hashCode();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item instanceof Object[] ? Arrays.toString((Object[]) item) : String.valueOf(item));
        row.setSelected(position == selectedPosition);
    }
}
