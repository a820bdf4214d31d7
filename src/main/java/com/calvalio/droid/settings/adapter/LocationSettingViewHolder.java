/*
 * Binds one location setting row: a title, an optional address, an edit button and a tinted icon.
 * The constructor captures the title's default colours and creates one click listener that emits
 * the currently bound Placemark to placemarkSubject's onNext. Each bind call stores the item's
 * placemark in that listener. It then chooses one of three display states, which decide button
 * visibility, row clickability, icon, tint and title colour.
 */
package com.calvalio.droid.settings.adapter;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.LocationSettingItem;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.ui.listener.ActionListener;

import io.reactivex.subjects.c_2;

public class LocationSettingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.setting_title)
    protected TextView title;

    @BindView(R.id.setting_address)
    protected TextView address;

    @BindView(R.id.setting_button)
    protected TextView button;

    @BindView(R.id.setting_image)
    protected ImageView image;

    protected ActionListener<Placemark> placemarkClickListener;

    /**
     * Captured from the inflated layout so bind can restore the normal title colour after a
     * recycled holder was greyed out by the fallback branch.
     */
    private final ColorStateList titleColors;

    public LocationSettingViewHolder(View view, final c_2<Placemark> placemarkSubject) {
        super(view);
        ButterKnife.bind(this, view);
        titleColors = title.getTextColors();

        // The listener emits whatever item was last given to setItem, so a click reports the
        // placemark from the most recent bind, not from construction time.
        placemarkClickListener = new ActionListener<Placemark>() {
            @Override
            public void onClick(View view) {
                placemarkSubject.onNext(getItem());
            }
        };

        button.setOnClickListener(placemarkClickListener);
    }

    public void bind(LocationSettingItem item) {
        Placemark placemark = item.getPlacemark();

        placemarkClickListener.setItem(placemark);
        // The default colours are reset before the branches, because only the fallback branch
        // overwrites them.
        title.setTextColor(titleColors);

        int color = R.color.setting_green;
        int icon;

        // A placemark with a missing favourite type is checked first and wins over the
        // location-type check. The button is hidden and the whole row emits the placemark.
        if (placemark != null && placemark.getMissingFavoriteType() != Placemark.FavoriteType.NONE) {
            button.setVisibility(View.GONE);

            icon = placemark.getMissingFavoriteType().getIconId();

            itemView.setOnClickListener(placemarkClickListener);
            itemView.setClickable(true);
        } else if (placemark != null && placemark.getLocationType() != Placemark.LocationType.UNKNOWN) {
            // A known location shows the Edit button. The row listener is removed and the row made
            // non-clickable, so only the button emits.
            button.setVisibility(View.VISIBLE);

            icon = placemark.getFavoriteType().getIconId();

            button.setText(R.string.edit);

            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        } else {
            // No placemark or an unknown location type: the icon is a pin, the tint and title take
            // the disabled colours, and the row is clickable.
            color = R.color.disabledSettingsCheckBox;
            button.setVisibility(View.GONE);

            icon = R.drawable.pin_20;

            itemView.setOnClickListener(placemarkClickListener);
            itemView.setClickable(true);

            title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.disabledSettingText));
        }

        title.setText(item.getTitle());

        // The address line is shown only for a non-null placemark with a non-empty address;
        // otherwise it is removed from layout.
        if (placemark != null && !TextUtils.isEmpty(placemark.getAddress())) {
            address.setVisibility(View.VISIBLE);
            address.setText(placemark.getAddress());
        } else {
            address.setVisibility(View.GONE);
        }

        // An icon id of -1 skips the image update, so the ImageView keeps whatever drawable it had
        // before.
        if (icon != -1) {
            VectorDrawableCompat drawable = VectorDrawableCompat.create(itemView.getContext().getResources(), icon, null);
            if (drawable != null) {
                // mutate gives this drawable its own state, so the colour filter does not tint
                // other drawables loaded from the same resource.
                drawable.mutate();
                drawable.setColorFilter(ContextCompat.getColor(itemView.getContext(), color), PorterDuff.Mode.SRC_ATOP);
            }

            // If the vector drawable cannot be created, null is set and the image is cleared.
            image.setImageDrawable(drawable);
        }
    }
}
