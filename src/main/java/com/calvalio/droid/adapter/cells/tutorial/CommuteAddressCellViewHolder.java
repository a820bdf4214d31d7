/*
 * Shows one address suggestion in the commute setup list and, when the row's ripple finishes,
 * hands the chosen placemark back to the commute config screen. bind stores the placemark, type
 * and activity that the ripple listener reads later. A placemark with a Google reference is first
 * geocoded asynchronously and filled with the returned details; others go back as they are.
 */
package com.calvalio.droid.adapter.cells.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.places.model.PlaceDetails;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.PlacemarkAdapter;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.service.GoogleGeocodeTask;
import com.calvalio.droid.ui.RippleView;

public class CommuteAddressCellViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.address_label)
    protected TextView addressLabel;

    @BindView(R.id.area_label)
    protected TextView areaLabel;

    private Placemark placemark;
    private String type;
    private TransitActivity activity;

    /**
     * itemView must be a RippleView, because setupRippleListener casts it.
     */
    public CommuteAddressCellViewHolder(View item) {
        super(item);
        ButterKnife.bind(this, item);
        setupRippleListener();
    }

    public void bind(Placemark placemark, final String type, TransitActivity transitActivity) {
        this.placemark = placemark;
        this.type = type;
        this.activity = transitActivity;
        // Labels are set only for non-null values, so a recycled row keeps its previous text when
        // a name or address is null.
        if (placemark != null) {
            if (placemark.getName() != null) {
                addressLabel.setText(placemark.getName());
            }
            if (placemark.getAddress() != null) {
                areaLabel.setText(placemark.getAddress());
            }
        }
    }

    private void setupRippleListener() {
        RippleView v = (RippleView) itemView;
        v.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onRippleComplete(RippleView rippleView) {
                // A ripple before any bind, or after binding a null placemark, does nothing.
                if (placemark != null) {
                    if (placemark.getGoogleReference() != null) {

                        GoogleGeocodeTask.GoogleGeocodeCallback callback = new GoogleGeocodeTask.GoogleGeocodeCallback() {
                            @Override
                            public void onGeocoded(PlaceDetails latLng) {
                                // A null geocode result leaves the screen unchanged; the
                                // unresolved placemark is not sent back instead.
                                if (latLng != null)
                                    returnToConfig(latLng);
                            }
                        };

                        GoogleGeocodeTask task = new GoogleGeocodeTask(activity.getApplicationContext(), placemark.getGoogleReference(), callback);
                        task.execute();
                    } else {
                        returnToConfig(null);
                    }
                }
            }
        });
    }

    private void returnToConfig(PlaceDetails latLng) {
        if (latLng != null) {
            PlacemarkAdapter.applyPlaceDetails(placemark, latLng);

        }

        Bundle data = new Bundle();
        data.putString("type", type);
        data.putSerializable("placemark", placemark);

        // Passes the screen_commute_config layout id, as a string, to activity.e().a. When that
        // returns null the bundle is dropped, and neither hideKeyboard nor onBackPressed is
        // called.
        Fragment frag = activity.e().a(String.valueOf(R.layout.screen_commute_config));

        if (frag != null) {
            frag.g(data);
            TransitActivity.hideKeyboard(itemView);
            activity.onBackPressed();
        }
    }

}
