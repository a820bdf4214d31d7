package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.royale.RoyaleHeaderVisualItem;

/**
 * The royale header (cell_upsell_royale_header): the logo over spinning rays. The item bound last
 * is kept so the next bind can animate the rays from its color.
 */
public final class RoyaleHeaderViewHolder extends RecyclerView.ViewHolder {
    public final TaggedPayload binding;
    public RoyaleHeaderVisualItem previousItem;

    public RoyaleHeaderViewHolder(TaggedPayload binding) {
        super((View) binding.context);
        this.binding = binding;
    }

    /**
     * The item's paddings, given in dp, become the header's top and bottom padding in pixels.
     */
    public final void bind(RoyaleHeaderVisualItem item) {
        float density = itemView.getResources().getDisplayMetrics().density;
        itemView.setPadding(itemView.getPaddingLeft(), Math.round(item.getPaddingTop() * density),
                itemView.getPaddingRight(), Math.round(item.getPaddingBottom() * density));
    }
}
