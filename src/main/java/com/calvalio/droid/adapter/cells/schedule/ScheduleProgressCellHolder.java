/*
 * Shows a loading row: sets the row background and starts a ProgressDrawable in the loading image,
 * creating and tinting it on first use.
 */
package com.calvalio.droid.adapter.cells.schedule;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.drawable.ProgressDrawable;

public class ScheduleProgressCellHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.loading_image)
    ImageView loadingImage;

    public ScheduleProgressCellHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void showProgress(int background, int color) {
        this.itemView.setBackgroundColor(background);
        // The cast requires the image to hold no drawable or a ProgressDrawable; any other
        // drawable throws ClassCastException.
        ProgressDrawable progressDrawable = (ProgressDrawable) loadingImage.getDrawable();
        if (progressDrawable == null) {
            float min_width = loadingImage.getResources().getDimension(R.dimen.min_progress_width);
            progressDrawable = new ProgressDrawable(Color.BLACK, min_width);
            loadingImage.setImageDrawable(progressDrawable);
            // The tint is set only when the drawable is created, so later calls keep the first
            // color; SRC_ATOP replaces the black drawing color with it.
            loadingImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        progressDrawable.start();
        loadingImage.setVisibility(View.VISIBLE);
    }
}
