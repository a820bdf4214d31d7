/*
 * Holds the loading row of the schedule list. When created, it puts an already-started loading
 * indicator into the image, sized by the min_progress_width dimension. setColors later recolours
 * the row background and tints the indicator.
 */
package com.calvalio.droid.schedule.adapter.cells;

import a.g.e.b_2;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.drawable.LoadingIndicatorDrawable;

public class ScheduleProgressCellHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.loading_image)
  protected ImageView loadingImage;

  public ScheduleProgressCellHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    float minCircleSize = itemView.getResources().getDimension(R.dimen.min_progress_width);
    int color = b_2.a(itemView.getContext(), R.color.black);
    LoadingIndicatorDrawable loadingIndicatorDrawable = new LoadingIndicatorDrawable(color, minCircleSize);
    // The animation starts once at construction, before the drawable is attached, not on each
    // bind.
    loadingIndicatorDrawable.start();
    loadingImage.setImageDrawable(loadingIndicatorDrawable);
  }

  public void setColors(int backgroundColor, int foregroundColor) {
    itemView.setBackgroundColor(backgroundColor);
    // SRC_ATOP tints only the pixels the drawable draws, using foregroundColor, so the colour
    // given to the drawable above is overridden.
    loadingImage.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP);
  }
}
