package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProductsVisualItem;

/**
 * The list of subscription products (cell_upsell_subscription_product_vertical); the adapter adds
 * one button per product to its linear layout.
 */
public final class SubscriptionProductsViewHolder extends RecyclerView.ViewHolder {
    public final ContactSolverState binding;

    public SubscriptionProductsViewHolder(ContactSolverState binding) {
        super((View) binding.key);
        this.binding = binding;
    }

    /**
     * The item's paddings, given in dp, become the list's top and bottom padding in pixels.
     */
    public final void bind(SubscriptionProductsVisualItem item) {
        float density = itemView.getResources().getDisplayMetrics().density;
        itemView.setPadding(itemView.getPaddingLeft(), Math.round(item.getPaddingTop() * density),
                itemView.getPaddingRight(), Math.round(item.getPaddingBottom() * density));
    }
}
