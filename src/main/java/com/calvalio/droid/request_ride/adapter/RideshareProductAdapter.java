package com.calvalio.droid.request_ride.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.RideshareCategory;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;

import java.util.HashMap;
import java.util.Map;

/**
 * The pages of the rideshare chooser: one per category, listing the category's products. A tap on
 * a product selects it in its category and tells the listener.
 */
public class RideshareProductAdapter extends RecyclerView.Adapter<RideshareProductAdapter.PageHolder> {
    /** Told of each product the user picks. */
    public interface RideshareSelectionListener {
        void onProductSelected(RideshareProduct product);
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(LinearLayout page) {
            super(page);
        }
    }

    private final RideshareSelectionListener listener;
    private RideshareCategory[] categories;
    private RideshareProduct selectedProduct;
    /** When set, an unavailable product can't be picked. */
    private boolean showAvailability;
    /** The product picked in each category, by the category's identifier. */
    private final Map<String, RideshareProduct> picked = new HashMap<>();
    /** The pager, as the first page made learns it. */
    private ViewGroup pager;

    public RideshareProductAdapter(RideshareCategory[] categories, RideshareProduct selectedProduct,
                                   RideshareSelectionListener listener, boolean showAvailability) {
        this.listener = listener;
        setData(categories, selectedProduct, showAvailability);
    }

    public void setData(RideshareCategory[] categories, RideshareProduct selectedProduct, boolean showAvailability) {
        this.categories = categories;
        this.selectedProduct = selectedProduct;
        this.showAvailability = showAvailability;
    }

    /**
     * The product selected in the category: the one picked there, else the selected product when
     * the category has it, else the category's first; null for an unknown or empty category.
     */
    public RideshareProduct getSelectedProduct(String categoryIdentifier) {
        if (picked.containsKey(categoryIdentifier)) {
            return picked.get(categoryIdentifier);
        }
        for (RideshareCategory category : categories) {
            if (category.getIdentifier().equals(categoryIdentifier)) {
                RideshareProduct[] products = category.getProducts();
                for (RideshareProduct product : products) {
                    if (selectedProduct != null && product.getProductId().equals(selectedProduct.getProductId())) {
                        return product;
                    }
                }
                return products.length > 0 ? products[0] : null;
            }
        }
        return null;
    }

    /** The height of the page at position, laid out at the pager's width; 0 before the pager has made a page. */
    public int getPageHeight(int position) {
        if (pager == null || position < 0 || position >= getItemCount()) {
            return 0;
        }
        PageHolder holder = onCreateViewHolder(pager, 0);
        onBindViewHolder(holder, position);
        int width = pager.getWidth();
        holder.itemView.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return holder.itemView.getMeasuredHeight();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        pager = parent;
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PageHolder(page);
    }

    /** A row per product of the category, the selected one marked. */
    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        LinearLayout page = (LinearLayout) holder.itemView;
        page.removeAllViews();
        RideshareCategory category = categories[position];
        RideshareProduct selected = getSelectedProduct(category.getIdentifier());
        for (RideshareProduct product : category.getProducts()) {
            TextView row = new TextView(page.getContext());
            row.setText(product.getName());
            row.setSelected(product == selected);
            row.setEnabled(!showAvailability || product.isAvailable());
            row.setOnClickListener(v -> {
                picked.put(category.getIdentifier(), product);
                notifyItemChanged(holder.getBindingAdapterPosition());
                listener.onProductSelected(product);
            });
            page.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.length;
    }
}
