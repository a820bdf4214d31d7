/*
 * A RecyclerView holder for a notice banner in the trip list. It shows an optional picture, title
 * and subtitle, and hides each one when the notice's value is empty. bind positions the banner
 * inside its FrameLayout parent: the given side margin on the left, a top margin chosen by flag,
 * and a width derived from the screen width. The context of the item view must be an Activity,
 * because the constructor reads display metrics from the activity's window.
 */
package com.calvalio.droid.trip_planner.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.riding.TripPlanNotice;
import com.calvalio.droid.shared.util.DensityUtils;
import com.calvalio.droid.shared.util.DrawableTint;

public class TripPlanNoticeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.no_transit_box)
    protected View container;
    @BindView(R.id.picto)
    protected ImageView busImage;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.subtitle)
    protected TextView description;

    /**
     * Per-instance field, so it is still null in every new holder and each construction queries
     * the display.
     */
    private DisplayMetrics displayMetrics;

    public TripPlanNoticeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        DisplayMetrics metrics = new DisplayMetrics();
        // Casting to Activity requires the holder to be inflated with an Activity context; any
        // other context throws ClassCastException.
        if (this.displayMetrics == null) {
            ((Activity) itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            this.displayMetrics = metrics;
        }
    }

    public static TripPlanNoticeHolder create(ViewGroup parent) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cell_banner, parent, false);
        return new TripPlanNoticeHolder(v);
    }

    /**
     * Container layout params must be FrameLayout.LayoutParams. The top margin is 7dp when
     * shouldAddTopMargin is true and 16dp otherwise. Width is screen width minus 32dp: 1080 px at
     * density 2.625 gives 1080 − 84 = 996.
     */
    public void bind(TripPlanNotice notice, int sideMargins, boolean shouldAddTopMargin) {
        ((FrameLayout.LayoutParams) container.getLayoutParams()).leftMargin = sideMargins;
        if (shouldAddTopMargin)
            ((FrameLayout.LayoutParams) container.getLayoutParams()).topMargin = DensityUtils.dpToPx(7, itemView.getContext());
        else
            ((FrameLayout.LayoutParams) container.getLayoutParams()).topMargin = DensityUtils.dpToPx(16, itemView.getContext());
        ((FrameLayout.LayoutParams) container.getLayoutParams()).width = displayMetrics.widthPixels - 2 * DensityUtils.dpToPx(16, itemView.getContext());

        if (!TextUtils.isEmpty(notice.getImageName())) {
            busImage.setVisibility(View.VISIBLE);
            busImage.setImageDrawable(DrawableTint.getDrawableByName(itemView.getContext(), notice.getImageName()));
        } else {
            busImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(notice.getTitle())) {
            title.setVisibility(View.VISIBLE);
            title.setText(notice.getTitle());
        } else {
            title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(notice.getDescription())) {
            description.setVisibility(View.VISIBLE);
            description.setText(notice.getDescription());
        } else {
            description.setVisibility(View.GONE);
        }
    }
}
