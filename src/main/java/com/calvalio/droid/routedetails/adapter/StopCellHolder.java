/*
 * Renders one stop row of a route's stop list: a StopMarkerDrawable marker, the stop name, a
 * subtitle or connecting lines, the time detail and an optional wheelchair icon. The constructor
 * builds the marker and the click handling once per holder, and bindStop refreshes everything for
 * each item. Calling setItem on the shared listener is what makes a click emit the currently bound
 * StopItem to the observer. setDimPastStops has to be called before bindStop for a bind to use it,
 * because bindStop reads the flag both for row alpha and for the drawable.
 */
package com.calvalio.droid.routedetails.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.adapter.listener.ItemClickListener;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RouteDetails;
import com.calvalio.droid.shared.model.cpp.schedule.StopItem;
import com.calvalio.droid.shared.ui.drawable.StopMarkerDrawable;
import com.calvalio.droid.shared.util.ColorResolver;
import com.calvalio.droid.shared.util.DensityUtil;
import com.calvalio.droid.shared.util.TextViewHelper;
import com.calvalio.droid.shared.util.TypefaceUtil;

import io.reactivex.u;

public class StopCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image_container)
    protected View imageContainer;
    @BindView(R.id.stop_image)
    protected ImageView image;
    @BindView(R.id.stop_name)
    protected TextView name;
    @BindView(R.id.subtitle)
    protected TextView subtitle;
    @BindView(R.id.stop_time)
    protected TextView time;
    @BindView(R.id.stop_wheelchair)
    protected ImageView wheelchair;

    /**
     * One drawable per holder, created in the constructor and reconfigured on every bindStop
     * rather than replaced.
     */
    private StopMarkerDrawable stopDrawable;
    private RouteDetails routeDetails;
    private boolean dimPastStops;
    private ItemClickListener<StopItem> clickListener;

    public StopCellHolder(View itemView, RouteDetails routeDetails, boolean shouldDisplayStopNameInDarkMode, final u<StopItem> observer) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.routeDetails = routeDetails;
        stopDrawable = new StopMarkerDrawable(itemView.getContext());
        image.setImageDrawable(stopDrawable);
        stopDrawable.setOuterSize(DensityUtil.dpToPx(10, itemView.getContext()));
        stopDrawable.setInnerSize(DensityUtil.dpToPx(9, itemView.getContext()));
        stopDrawable.setFillColor(ColorResolver.getColor(R.color.white_grey));
        stopDrawable.setRouteColor(routeDetails.getRouteColor());
        // The listener is created once; bindStop swaps its item, so a recycled row reports the
        // stop last bound to it.
        clickListener = new ItemClickListener<StopItem>() {
            @Override
            public void onClick(View v) {
                observer.onNext(getItem());
            }
        };
        itemView.setOnClickListener(clickListener);

        // The name typeface is fixed per holder here; bindStop never changes it.
        if (shouldDisplayStopNameInDarkMode) {
            name.setTypeface(TypefaceUtil.getBoldTypeface(itemView.getContext()));
        }
        else {
            name.setTypeface(TypefaceUtil.getRegularTypeface(itemView.getContext()));
        }
    }

    public void setDimPastStops(boolean dimPastStops) {
        this.dimPastStops = dimPastStops;
    }

    public void bindStop(StopItem item, int displayedFromIndex, int pastCount, int displayedToIndex) {
        clickListener.setItem(item);

        itemView.setContentDescription(TextViewHelper.toAccessibleText(item.getAccessibilityLabel(), itemView.getContext()));
        // Rows whose adapter position is below pastCount get half opacity: with pastCount 3,
        // positions 0 to 2 are dimmed. When dimming is on and displayedToIndex is not -1, later
        // positions are dimmed too: with displayedToIndex 5, position 6 onward.
        float alpha = (getAdapterPosition() < pastCount) ? 0.5f : 1;
        if (dimPastStops && displayedToIndex != -1 && displayedToIndex < getAdapterPosition()) {
            alpha = 0.5f;
        }
        imageContainer.setAlpha(alpha);
        name.setAlpha(alpha);
        time.setAlpha(alpha);

        name.setText(item.getName());
        // The subtitle is kept out of accessibility; the row's content description set above
        // carries the spoken text.
        subtitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // Connecting lines take precedence over a plain subtitle. With neither present, GONE
        // removes the subtitle from the layout.
        if (!TextUtils.isEmpty(item.getSubtitle()) && item.getConnectingLines().isEmpty()) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(item.getSubtitle());
        }
        else if (!item.getConnectingLines().isEmpty()) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setTypeface(TypefaceUtil.getRegularTypeface(subtitle.getContext()));
            TextViewHelper.setConnectingLines(item.getConnectingLines(), subtitle);
        }
        else {
            subtitle.setVisibility(View.GONE);
        }

        if (item.isShowsAccessibilityInfo()) {
            wheelchair.setVisibility(View.VISIBLE);
            wheelchair.setImageResource(item.getWheelchairAccessibilityType().getImageRes());
        }
        else {
            wheelchair.setVisibility(View.GONE);
        }

        // This overrides the position-based name alpha set above: a PAST item dims the name, and
        // any other type restores full opacity even if position rules dimmed it. The image and
        // time keep the position-based alpha.
        if (item.getDisplayType() == StopItem.StopItemDisplayType.PAST) {
            name.setAlpha(0.5f);
        }
        else {
            name.setAlpha(1);
        }
        TextViewHelper.setDetail(item.getDetail(), time);

        // Without a header, position 1 is passed as index 0, so positions 0 and 1 both map to 0,
        // and positions 2 and up pass through unchanged.
        int imageIndex = getAdapterPosition();
        if (!routeDetails.hasHeader() && imageIndex == 1) {
            imageIndex--;
        }
        stopDrawable.setStopPosition(imageIndex, displayedFromIndex, pastCount, displayedToIndex, dimPastStops);
        // NONE is sent to the drawable as null; any other favorite type is passed as is.
        if (item.getFavoriteType() != Placemark.FavoriteType.NONE) {
            stopDrawable.setFavoriteType(item.getFavoriteType());
        } else {
            stopDrawable.setFavoriteType(null);
        }
    }
}
