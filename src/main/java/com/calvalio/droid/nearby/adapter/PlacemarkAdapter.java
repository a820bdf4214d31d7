/*
 * Shows each placemark of a NearbySimpleItems as a list row. A row holds the name, an icon loaded
 * in the background, and either the first departure value with its unit badge or a right-action
 * title in place of the minutes area. setItems swaps the whole collection and redraws every row.
 * onBindViewHolder first resets the state of the recycled row, then cancels the icon load still
 * held by the holder, starts a new one, and calls bindRouteInfo. bindRouteInfo uses setRouteText,
 * tintBackground and updateMinuteWidth. All colors come from the items as a NearbyService.
 */
package com.calvalio.droid.nearby.adapter;

import a.g.e.b_2;
import a.g.l.v;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.adapter.NearbyServiceAdapter;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems;
import com.calvalio.droid.shared.ui.RealTimeSymbol;
import com.calvalio.droid.shared.util.DensityUtils;
import unnamed.FontProvider;
import com.calvalio.droid.shared.util.ImageBatchLoader;
import com.calvalio.droid.shared.util.ThemeUtils;

public class PlacemarkAdapter extends RecyclerView.Adapter<PlacemarkAdapter.ViewHolder> implements NearbyServiceAdapter<NearbySimpleItems> {

    private Disposable disposable;
    /**
     * Replaced only by setItems. getItemCount reads its placemark list, so it must not be null.
     */
    private NearbySimpleItems items;

    public PlacemarkAdapter(NearbySimpleItems items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.getPlacemarks().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MapLayerPlacemark mapLayerRoute = items.getPlacemarks().get(position);
        holder.placemark = mapLayerRoute;
        if (holder.placemark != null) {
            setRouteText(holder.routeName, mapLayerRoute.getName(), items);
        }
        // These resets run on every bind because a recycled holder still carries the state of the
        // row it showed last.
        holder.nextRealTime.setColor(items.getForegroundDetailColor(holder.nextRealTime.getContext()));
        holder.nextRealTime.setVisibility(View.VISIBLE);
        holder.arrow.setColorFilter(items.getForegroundDetailColor(holder.nextRealTime.getContext()));
        // Clears the icon left over from the holder's previous row before the new load below.
        holder.arrow.setImageDrawable(null);
        holder.arrow.setVisibility(View.GONE);
        holder.arrow.setTranslationX(DensityUtils.dpToPx(-4, holder.itemView.getContext()));
        holder.arrow.setTranslationY(0);

        holder.routeName.setTypeface(Typeface.DEFAULT);
        holder.routeName.setTranslationY(0);
        holder.routeName.setTranslationX(DensityUtils.dpToPx(-8, holder.itemView.getContext()));

        holder.stopName.setVisibility(View.GONE);
        holder.routeNamePadding.setVisibility(View.GONE);
        // Cancels the icon load started by the previous bind of this row before starting a new one.
        if (holder.disposable != null) {
            holder.disposable.dispose();
        }
        // Loads the single title icon of this placemark at size 14. The Disposable returned by
        // into is stored on the holder, so the next bind of this row can cancel it.
        ImageBatchLoader imageBatchLoader = ImageBatchLoader.from(new String[]{mapLayerRoute.getCellInfo().getTitleIcon()});
        imageBatchLoader.setSize(14);
        imageBatchLoader.prepare();
        holder.disposable = imageBatchLoader.into(new ImageView[]{holder.arrow});

        // items is passed as the NearbyService whose colors bindRouteInfo applies.
        bindRouteInfo(holder, items);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_direction, parent, false);

        // The cell height from items is converted to pixels and truncated to an int for the
        // minimum row height.
        view.setMinimumHeight((int) DensityUtils.dpToPxFloat(items.getCellHeight(), view.getContext()));
        v.i(view, 4);
        return new ViewHolder(view);
    }

    /**
     * The minutes area is 52dp for fewer than two departure items and 96dp otherwise. For example,
     * 1 item gives 52dp and 3 items give 96dp. The cast requires minuteHolder to sit in a
     * FrameLayout.
     */
    private void updateMinuteWidth(ViewHolder holder) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.minuteHolder.getLayoutParams();
        if (holder.placemark.getCellInfo().getItems().length < 2) {
            holder.minutes.setVisibility(View.VISIBLE);

            layoutParams.width = DensityUtils.dpToPx(52, holder.itemView.getContext());
        } else {
            layoutParams.width = DensityUtils.dpToPx(96, holder.itemView.getContext());
            holder.minutes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With an empty items array the method returns without touching any view.
     */
    private void bindRouteInfo(ViewHolder holder, NearbyService service) {
        if (holder.placemark.getCellInfo().getItems().length > 0) {
            holder.routeDown.setVisibility(View.GONE);
            // A non-null right action replaces the minutes area with the tinted bikeTitle text.
            if (items.getRightAction() != null) {
                holder.bikeTitle.setVisibility(View.VISIBLE);
                holder.minuteHolder.setVisibility(View.GONE);
                CharSequence title = items.getRightAction();
                setRouteText(holder.bikeTitle, title, service);
                tintBackground(holder.bikeTitle.getContext(), holder.bikeTitle, service);
            } else {
                holder.minuteHolder.setVisibility(View.VISIBLE);
                holder.bikeTitle.setVisibility(View.GONE);
            }
            holder.noService.setVisibility(View.GONE);
            holder.nextDeparture.setVisibility(View.VISIBLE);
            holder.nextRealTime.setVisibility(View.VISIBLE);
            holder.nextRealTime.setColor(items.getForegroundDetailColor(holder.minutes.getContext()));
            // If the first item is null, the departure and unit texts keep their previous values.
            if (holder.placemark.getCellInfo().getItems()[0] != null) {
                setRouteText(holder.nextDeparture, holder.placemark.getCellInfo().getItems()[0].getValue(), items);
                holder.minutes.setText(holder.placemark.getCellInfo().getItems()[0].getUnit());
            }
            // The badge colors are inverted: the background takes the foreground detail color and
            // the text takes the background color.
            holder.minutes.getBackground().setColorFilter(items.getForegroundDetailColor(holder.minutes.getContext()), PorterDuff.Mode.SRC_ATOP);
            holder.minutes.setTextColor(items.getBackgroundColor(holder.minutes.getContext()));

            // Setting the params again is what applies the new 2dp top margin.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.minutes.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dpToPx(2, holder.itemView.getContext());
            holder.minutes.setLayoutParams(layoutParams);
            updateMinuteWidth(holder);
        }
    }

    /**
     * The color passed with the background is chosen here. When service colors are on, it comes
     * from the service's foreground detail color and 38 (0.15 × 255 = 38.25, truncated by the
     * cast). Otherwise it is the white_trans_15 resource.
     */
    private void tintBackground(Context context, View view, NearbyService service) {
        if (ThemeUtils.useServiceColors()) {
            int color = a.g.f.a_2.c(service.getForegroundDetailColor(context), (int) (0.15 * 255));
            androidx.core.graphics.drawable.a_2.b(view.getBackground(), color);
        } else {
            androidx.core.graphics.drawable.a_2.b(view.getBackground(), b_2.a(context, R.color.white_trans_15));
        }
    }

    /**
     * Sets the text color from the service. A SpannableString is passed with the SPANNABLE buffer
     * type so its spans are kept. Only views whose ids are routeTime, bikeTitle or route_branch
     * get the provider's typeface; others, such as routeName, keep the typeface they already have.
     */
    private void setRouteText(TextView view, CharSequence text, NearbyService service) {
        view.setTextColor(service.getForegroundDetailColor(view.getContext()));

        if (text instanceof SpannableString) {
            view.setText(text, TextView.BufferType.SPANNABLE);
        } else {
            view.setText(text);
        }

        switch (view.getId()) {
            case R.id.routeTime:
            case R.id.bikeTitle:
            case R.id.route_branch:
                view.setTypeface(FontProvider.getTypeface(view.getContext()));
                break;
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, because no per-item changes are computed.
     */
    @Override
    public void setItems(NearbySimpleItems items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The id equals the position, so an item that moves to a new position also gets a new id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * placemark is set on every bind, and bindRouteInfo and updateMinuteWidth read it. disposable
     * holds the pending icon load for this row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.routeDirectionImg)
        ImageView arrow;

        @BindView(R.id.routeName)
        TextView routeName;
        @BindView(R.id.routeNamePadding)
        View routeNamePadding;

        @BindView(R.id.routeStopName)
        TextView stopName;

        @BindView(R.id.noService)
        ImageView noService;

        @BindView(R.id.routeMinutes)
        TextView minutes;
        @BindView(R.id.routeTime)
        TextView nextDeparture;
        @BindView(R.id.routeRealtimeSymbol)
        RealTimeSymbol nextRealTime;
        @BindView(R.id.routeItemMinuteInclude)
        View minuteHolder;
        @BindView(R.id.bikeTitle)
        TextView bikeTitle;
        @BindView(R.id.routeAlertDown)
        ImageView routeDown;

        MapLayerPlacemark placemark;
        Disposable disposable;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The badge background and its 2dp horizontal padding are set once when the holder is
            // created, so each bind only has to tint that background.
            int p = DensityUtils.dpToPx(2, itemView.getContext());
            minutes.setBackgroundResource(R.drawable.rounded_badge);
            minutes.setPadding(p, 0, p, 0);
        }
    }
}
