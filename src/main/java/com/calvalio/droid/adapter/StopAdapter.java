/*
 * Renders one route's stops as list rows. Each row shows the stop name, then either a departure
 * time or a walking time to a favorite, a route marker and an optional go button. Appearance
 * depends on shared index state: stops before currentIndex are dimmed, the stop at boldIndex gets
 * the bold title style, and with dimAfterBold every stop after boldIndex is dimmed too. getView
 * reads route and timeZone for every row, so setRoute and setTimeZone must be called before rows
 * are drawn. Taps on go buttons pass through the adapter to the listener given to
 * setClickListener.
 */
package com.calvalio.droid.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.cpp.Stop;
import com.calvalio.droid.ui.drawable.MarkerDrawable;
import com.calvalio.droid.util.DensityUtils;

import java.util.ArrayList;
import java.util.TimeZone;

public class StopAdapter extends ArrayAdapter<Stop> implements View.OnClickListener {

    /**
     * Index of the current stop. -1 means none, which turns off dimming of earlier stops and hides
     * every go button.
     */
    private int currentIndex = -1;
    /**
     * Index of the stop drawn in bold. -1 means none and also turns off dimming of the rows after
     * it.
     */
    private int boldIndex = -1;
    private boolean dimCurrentItem = false;
    private boolean dimAfterBold;
    private boolean showGo;
    private NearbyRoute route;
    private View.OnClickListener clickListener;
    private TimeZone timeZone;

    public void setRoute(NearbyRoute route) {
        this.route = route;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public StopAdapter(Context context) {
        this(context, false);
    }

    /**
     * With dimAfterBold true, rows after boldIndex are drawn at half opacity. The backing list
     * starts empty.
     */
    public StopAdapter(Context context, boolean dimAfterBold) {
        super(context, R.layout.cell_stop, new ArrayList<Stop>());
        this.dimAfterBold = dimAfterBold;
    }

    /**
     * Unlike setBoldIndex, this does not call notifyDataSetChanged, so rows already on screen keep
     * their old state until the list is redrawn.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Stop item = super.getItem(position);
        ViewHolder holder;
        // A recycled row carries its ViewHolder in its tag, which is set below when the row is
        // first inflated.
        if (view != null) {
            holder = (ViewHolder) view.getTag();

        } else {

            view = LayoutInflater.from(super.getContext()).inflate(R.layout.cell_stop, parent,
                    false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        // Example: with currentIndex 3, rows 0 to 2 are dimmed. With dimAfterBold on and boldIndex
        // 5, rows 6 and up are dimmed as well, while rows 3 to 5 stay opaque.
        float opacity = position < currentIndex ? 0.5f : 1;
        if (dimAfterBold && boldIndex != -1 && boldIndex < position)
            opacity = 0.5f;

        ViewCompat.setAlpha(view, opacity);
        holder.name.setText(item.getName());
        // Alpha is set in both branches because a recycled row keeps whatever alpha it had before.
        if (position == currentIndex && dimCurrentItem)
            ViewCompat.setAlpha(holder.name, 0.5f);
        else
            ViewCompat.setAlpha(holder.name, 1);

        if (position == boldIndex) {
            holder.name.setTextAppearance(holder.name.getContext(), R.style.cell_title_bold);
        } else {
            holder.name.setTextAppearance(holder.name.getContext(), R.style.cell_title);
        }

        // A value of -1 marks a stop with no known departure.
        if (item.getNextDeparture() != -1) {
            long receivedTime = item.getNextDeparture();
            // Shifts the instant so that the formatter, which works in the device zone, prints the
            // wall-clock time of timeZone. Example: for 15:00 UTC with the device at UTC+1 and
            // timeZone at UTC-5, the value moves back six hours, so 10:00 is printed instead of
            // 16:00.
            long gmt = receivedTime - TimeZone.getDefault().getOffset(receivedTime);
            long dateWithDestOffset = gmt + timeZone.getOffset(gmt);
            holder.time.setText(DateFormat.getTimeFormat(super.getContext()).format(dateWithDestOffset));
            holder.time.setVisibility(View.VISIBLE);
        } else {
            if (item.getFavorite() != null) {
                String name = item.getFavorite().getFavoriteName();
                // A favorite without its own name falls back to the stop name in the walking text.
                if (name == null) {
                    name = item.getName();
                }
                holder.time.setText(super.getContext().getString(R.string.minutes_walk_from_location, item.getWalkTimeToFavorite(), name));
                holder.time.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the row takes no space for the missing time line.
                holder.time.setVisibility(View.GONE);
            }

        }

        // The tint is applied to every row, even when the button stays hidden, so it always
        // matches the route path color.
        holder.go.setColorFilter(route.getPathColor());
        // Go shows only for stops after the current one, and only when a current stop is set,
        // showGo is on and a listener exists. The adapter is the click target so that it can
        // forward taps to clickListener.
        if (showGo && position > currentIndex && currentIndex != -1 && clickListener != null) {
            holder.go.setVisibility(View.VISIBLE);
            holder.go.setOnClickListener(this);
        } else {
            holder.go.setVisibility(View.GONE);
        }
        // The row's stop is stored on the button under tag_announcement, so the forwarded click
        // tells the listener which stop was tapped.
        holder.go.setTag(R.id.tag_announcement, item);

        holder.markerDrawable.setRoute(route);
        // The marker receives the same index state and row count that decide this row's dimming
        // above.
        holder.markerDrawable.setPosition(position, super.getCount(), currentIndex, boldIndex,
                dimAfterBold);

        if (item.getFavorite() != null) {
            holder.markerDrawable.setTopPadding(DensityUtils.dpToPx(11, getContext()));
            holder.markerDrawable.setBottomPadding(DensityUtils.dpToPx(10, getContext()));
            holder.markerDrawable.setFavoriteType(item.getFavorite().getFavoriteType());
        } else {
            holder.markerDrawable.setFavoriteType((Placemark.FavoriteType) null);
        }
        return view;
    }

    public boolean isShowGo() {
        return showGo;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShowGo(boolean showGo) {
        this.showGo = showGo;
    }

    /**
     * Forwards go-button taps unchanged. The tapped view still carries its stop under
     * tag_announcement.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Unlike the other setters, this one redraws the list at once.
     */
    public void setBoldIndex(int boldIndex) {
        this.boldIndex = boldIndex;
        super.notifyDataSetChanged();
    }

    public void setDimCurrentItem(boolean dimCurrentItem) {
        this.dimCurrentItem = dimCurrentItem;
    }

    /**
     * Keeps a row's views and its MarkerDrawable so that recycled rows skip the view lookups. Each
     * row creates one marker and installs it as the stop image.
     */
    static class ViewHolder {

        @BindView(R.id.stop_name) TextView name;
        @BindView(R.id.stop_time) TextView time;
        @BindView(R.id.stop_image) ImageView image;
        @BindView(R.id.stop_go) ImageView go;
        MarkerDrawable markerDrawable;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

            markerDrawable = new MarkerDrawable(view.getContext());
            image.setImageDrawable(markerDrawable);
        }

    }
}
