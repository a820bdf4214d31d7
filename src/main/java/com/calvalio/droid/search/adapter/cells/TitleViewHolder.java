/*
 * Holds the single title TextView of a list cell inflated from cell_eta_title. The static factory
 * inflates the layout and builds the holder. The setters change the root view's left or top
 * padding, or the title's top margin, while keeping the other padding sides as they are.
 */
package com.calvalio.droid.search.adapter.cells;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.DensityUtils;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    protected TextView title;

    private TitleViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public static TitleViewHolder create(ViewGroup parent) {
        // The layout is inflated with attachToRoot false, so the parent's layout params apply but
        // the RecyclerView stays in charge of attaching the cell.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_eta_title, parent, false);
        return new TitleViewHolder(rootView);
    }

    public void setLeftPadding(int pixels) {
        itemView.setPadding(pixels, itemView.getPaddingTop(), itemView.getPaddingRight(), itemView.getPaddingBottom());
    }

    public void setTopPadding(int pixels) {
        itemView.setPadding(itemView.getPaddingLeft(), pixels, itemView.getPaddingRight(), itemView.getPaddingBottom());
    }

    public void setTitle(String titleStr, boolean topMargin) {
        title.setText(titleStr);

        // When topMargin is true, 16 dp is converted to pixels for the title's context; when
        // false, the margin is 0.
        int topMarginDp = topMargin ? DensityUtils.dpToPx(16, title.getContext()) : 0;

        // Assumes the title's layout params are MarginLayoutParams, or the cast throws. The margin
        // is written and a layout requested only when the value changes, so rebinding with the
        // same flag triggers no extra layout pass.
        if (((ViewGroup.MarginLayoutParams) title.getLayoutParams()).topMargin != topMarginDp) {
            ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).topMargin = topMarginDp;
            itemView.requestLayout();
        }
    }
}
