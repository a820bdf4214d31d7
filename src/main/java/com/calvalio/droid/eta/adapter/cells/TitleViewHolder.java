/*
 * Shows a section title row whose outer padding and title top margin can be adjusted each time it
 * is used.
 */
package com.calvalio.droid.eta.adapter.cells;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.util.DimensionUtil;

public class TitleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    protected TextView title;

    private TitleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public static TitleViewHolder create(ViewGroup parent) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_eta_title, parent, false);
        return new TitleViewHolder(rowView);
    }

    /**
     * Replaces only the top padding and keeps the other three sides; setStartPadding does the same
     * for the left side.
     */
    public void setTopPadding(int topPadding) {
        itemView.setPadding(
                itemView.getPaddingLeft(),
                topPadding,
                itemView.getPaddingRight(),
                itemView.getPaddingBottom());
    }

    public void setStartPadding(int startPadding) {
        itemView.setPadding(
                startPadding,
                itemView.getPaddingTop(),
                itemView.getPaddingRight(),
                itemView.getPaddingBottom());
    }

    public void setTitle(final String text, boolean hasSpacing) {
        title.setText(text);
        // hasSpacing adds a 16 dp top margin converted to pixels, and false resets it to 0 so a
        // recycled row does not keep an old margin. The cast requires title's layout params to be
        // margin params.
        int topMargin = hasSpacing ? DimensionUtil.dpToPx(16, title.getContext()) : 0;
        ((ViewGroup.MarginLayoutParams) title.getLayoutParams()).topMargin = topMargin;
    }
}
