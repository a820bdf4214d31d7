package com.calvalio.droid.shared.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A filler row of a list: it shows no content, only the list's background fading into its
 * accent color.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(int backgroundColor, int accentColor) {
        itemView.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{backgroundColor, accentColor}));
    }
}
