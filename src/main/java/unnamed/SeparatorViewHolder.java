package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.royale.SeparatorVisualItem;

/**
 * A royale separator line (cell_upsell_separator).
 */
public final class SeparatorViewHolder extends RecyclerView.ViewHolder {
    public SeparatorViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The item's paddings, given in dp, become the line's top and bottom padding in pixels.
     */
    public final void bind(SeparatorVisualItem item) {
        float density = itemView.getResources().getDisplayMetrics().density;
        itemView.setPadding(itemView.getPaddingLeft(), Math.round(item.getPaddingTop() * density),
                itemView.getPaddingRight(), Math.round(item.getPaddingBottom() * density));
    }
}
