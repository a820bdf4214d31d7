package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.royale.VisualItem;

/**
 * A row of the royale screen's visual items; binding an item gives the row the item's top and
 * bottom padding, converted from dp.
 */
public abstract class VisualItemHolder extends RecyclerView.ViewHolder {
    public VisualItemHolder(View itemView) {
        super(itemView);
    }

    public void bind(VisualItem item) {
        float density = itemView.getResources().getDisplayMetrics().density;
        itemView.setPadding(itemView.getPaddingLeft(), Math.round(item.getPaddingTop() * density),
                itemView.getPaddingRight(), Math.round(item.getPaddingBottom() * density));
    }
}
