package com.calvalio.droid.shared.layer;

import android.content.Context;
import android.os.AsyncTask;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.layer.LayerService.PlacemarkListener;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.stats.StatsManager;

import java.util.List;

/**
 * Manages map placemarks for car-sharing layers that can be booked and unbooked. Subclasses supply
 * the network calls book, cancel and getPlacemarks, each of which runs inside an AsyncTask. Their
 * results are applied back on the main thread, where the code changes the placemark's annotation
 * and notifies the PlacemarkListeners. Booking first checks sign-in, and updateBookingState either
 * finishes a booking or starts it again on RETRY. Reservation support can be switched off by a
 * subclass, which then blocks reserved placemarks and cancel actions.
 */
public abstract class CarActionablePlacemarkService extends PlacemarkService {

    /**
     * RETRY makes updateBookingState issue the booking again; SUCCESS and ERROR end the attempt.
     */
    public enum CarActionStatus {
        SUCCESS,
        ERROR,
        RETRY
    }

    /**
     * Runs on a background thread, from cancelBooking.
     */
    protected abstract CarActionStatus cancel(MapLayerPlacemark layerPlacemark);

    /**
     * Runs on a background thread. The returned list may be null, and listeners still receive it.
     */
    protected abstract List<MapLayerPlacemark> getPlacemarks(int color);

    protected abstract CarActionStatus book(MapLayer mapLayer, MapLayerPlacemark layerPlacemark);

    /**
     * Returning false disables reserved placemarks and rules out the cancel-booking action.
     */
    protected boolean supportsReservations() {
        return true;
    }

    public CarActionablePlacemarkService(Context context, String str) {
        super(context, str);
    }

    @Override
    public boolean isPlacemarkEnabled(MapLayer mapLayer, MapLayerPlacemark layerPlacemark) {
        // A placemark is disabled when its layer is cached, or when it is reserved and
        // reservations are unsupported.
        return (!layerPlacemark.getModelInfo().isReserved() || supportsReservations()) && !mapLayer.isCached();
    }

    @Override
    public void onIdentifierSelected(SharingSystemIdentifier sharingSystemIdentifier) {
        if (isSupported(sharingSystemIdentifier)) {
            final MapLayer mapLayer = MapBusinessService.getMapLayer(sharingSystemIdentifier.getId());
            if (mapLayer != null) {
                // The two sign-in events are sent only while the "login_sent_<id>" flag reads
                // false.
                if (!getBoolean("login_sent_" + sharingSystemIdentifier.getId(), false)) {
                    StatsManager.getInstance(getContext()).trackLayerEvent(mapLayer, null, "sign-in-attempt", null);
                    StatsManager.getInstance(getContext()).trackLayerEvent(mapLayer, null, "sign-in-successful", getStatsExtras());
                }
                new AsyncTask<Void, Void, List<MapLayerPlacemark>>() {
                    protected List<MapLayerPlacemark> loadPlacemarks(Void... params) {
                        return CarActionablePlacemarkService.this.getPlacemarks(mapLayer.getColor());
                    }

                    // This runs on the main thread. Each placemark gets the layer as its parent
                    // before listeners see the list.
                    protected void applyPlacemarks(List<MapLayerPlacemark> list) {
                        if (list != null) {
                            for (MapLayerPlacemark placemark : list) {
                                placemark.setParent(mapLayer);
                            }
                        }
                        for (PlacemarkListener listener : CarActionablePlacemarkService.this.getListeners()) {
                            listener.onPlacemarksLoaded(mapLayer, list);
                        }
                    }

                    @Override
                    protected List<MapLayerPlacemark> doInBackground(Void... params) {
                        return loadPlacemarks(params);
                    }

                    @Override
                    protected void onPostExecute(List<MapLayerPlacemark> list) {
                        applyPlacemarks(list);
                    }
                }.execute(new Void[0]);
            }
        }
    }

    @Override
    public boolean canPerformAction(MapLayerAction mapLayerAction, TransitActivity transitActivity, MapLayerPlacemark layerPlacemark, MapLayer mapLayer) {
        // Booking is allowed only for an unreserved placemark; cancelling needs both a reservation
        // and reservation support.
        if (ActionType.BOOK == mapLayerAction.getType()) {
            return !layerPlacemark.getModelInfo().isReserved();
        }
        if (ActionType.CANCEL_BOOKING != mapLayerAction.getType()) {
            return super.canPerformAction(mapLayerAction, transitActivity, layerPlacemark, mapLayer);
        }
        if (!layerPlacemark.getModelInfo().isReserved() || !supportsReservations()) {
            return false;
        }
        return true;
    }

    @Override
    public void handleAction(MapLayerAction mapLayerAction, MapLayer mapLayer, MapLayerPlacemark layerPlacemark,
            com.google.android.gms.maps.model.c mapItem, int index, io.reactivex.subjects.c<Boolean> refreshSubject) {
        // The base handling always runs first, and the booking-specific actions follow.
        super.handleAction(mapLayerAction, mapLayer, layerPlacemark, mapItem, index, refreshSubject);
        if (ActionType.BOOK == mapLayerAction.getType()) {
            bookPlacemark(mapLayer, layerPlacemark);
        } else if (ActionType.CANCEL_BOOKING == mapLayerAction.getType()) {
            cancelBooking(mapLayer, layerPlacemark);
        } else if (ActionType.OPEN_URL == mapLayerAction.getType()) {
            StatsManager.getInstance(getContext()).trackLayerEvent(mapLayer, null, "what-is", getStatsExtras());
        }
    }

    public void bookPlacemark(final MapLayer mapLayer, final MapLayerPlacemark layerPlacemark) {
        // If the user is not signed in, no booking is tried; sign-in is requested instead for this
        // placemark's position.
        if (isSignedIn(mapLayer)) {
            StatsManager.getInstance(getContext()).trackLayerEvent(mapLayer, layerPlacemark, "booking-attempt", getStatsExtras());
            new AsyncTask<Void, Void, CarActionStatus>() {
                protected CarActionStatus requestBooking(Void... params) {
                    return CarActionablePlacemarkService.this.book(mapLayer, layerPlacemark);
                }

                protected void applyBookingResult(CarActionStatus carActionStatus) {
                    CarActionablePlacemarkService.this.updateBookingState(mapLayer, layerPlacemark, carActionStatus);
                }

                @Override
                protected CarActionStatus doInBackground(Void... params) {
                    return requestBooking(params);
                }

                @Override
                protected void onPostExecute(CarActionStatus carActionStatus) {
                    applyBookingResult(carActionStatus);
                }
            }.execute(new Void[0]);
            return;
        }
        requestSignIn(mapLayer, layerPlacemark.getPosition(), layerPlacemark);
    }

    public void cancelBooking(final MapLayer mapLayer, final MapLayerPlacemark layerPlacemark) {
        new AsyncTask<Void, Void, CarActionStatus>() {
            protected CarActionStatus requestCancel(Void... params) {
                return CarActionablePlacemarkService.this.cancel(layerPlacemark);
            }

            protected void applyCancelResult(CarActionStatus carActionStatus) {
                // A successful cancel of a reserved placemark stores -1 as the reservation end.
                // The block below then resets the annotation only if the placemark is no longer
                // reserved.
                if (layerPlacemark.getModelInfo().isReserved() && carActionStatus == CarActionStatus.SUCCESS) {
                    layerPlacemark.getModelInfo().setReservedUntil(-1L);
                }
                if (!layerPlacemark.getModelInfo().isReserved()) {
                    layerPlacemark.getAnnotationInfo().setSubtitle("");
                    layerPlacemark.getAnnotationInfo().getSupportedLayouts().remove(MapLayerAnnotationInfo.LayoutType.RESERVE);
                    // A y offset of -11 matches the layout without the RESERVE entry;
                    // updateBookingState uses -24 when that entry is added.
                    layerPlacemark.getAnnotationInfo().setCenterOffsetY(-11);
                    StatsManager.getInstance(CarActionablePlacemarkService.this.getContext()).trackLayerEvent(mapLayer, layerPlacemark, "booking-cancelled", CarActionablePlacemarkService.this.getStatsExtras());
                }
                // Listeners are told the outcome whether or not the cancel worked.
                for (PlacemarkListener listener : CarActionablePlacemarkService.this.getListeners()) {
                    listener.onActionCompleted(mapLayer, layerPlacemark, carActionStatus);
                }
            }

            @Override
            protected CarActionStatus doInBackground(Void... params) {
                return requestCancel(params);
            }

            @Override
            protected void onPostExecute(CarActionStatus carActionStatus) {
                applyCancelResult(carActionStatus);
            }
        }.execute(new Void[0]);
    }

    protected void updateBookingState(MapLayer mapLayer, MapLayerPlacemark layerPlacemark, CarActionStatus carActionStatus) {
        // Only RETRY skips this block and calls bookPlacemark again, so the booking repeats for as
        // long as book keeps returning RETRY. A null status is handled like ERROR.
        if (carActionStatus == null || carActionStatus != CarActionStatus.RETRY) {
            if (!layerPlacemark.getModelInfo().isReserved() && carActionStatus == CarActionStatus.SUCCESS) {
                // A successful booking on a placemark that has no reservation gets 1 as its
                // reservation end. That value is already past, so no expiry subtitle follows.
                layerPlacemark.getModelInfo().setReservedUntil(1L);
            }
            if (layerPlacemark.getModelInfo().isReserved()) {
                long reservedUntil = layerPlacemark.getModelInfo().getReservedUntil() - System.currentTimeMillis();
                if (reservedUntil > 0) {
                    // The milliseconds left are divided by 60000 to get minutes; for example,
                    // 900000 ms left shows 15.
                    layerPlacemark.getAnnotationInfo().setSubtitle(getContext().getString(R.string.expires_in_min, Long.valueOf(((long) ((int) reservedUntil)) / 60000)));
                }
                // RESERVE is put first in the list only if it is absent, so repeated results do
                // not add it twice.
                if (!layerPlacemark.getAnnotationInfo().getSupportedLayouts().contains(MapLayerAnnotationInfo.LayoutType.RESERVE)) {
                    layerPlacemark.getAnnotationInfo().getSupportedLayouts().add(0, MapLayerAnnotationInfo.LayoutType.RESERVE);
                    layerPlacemark.getAnnotationInfo().setCenterOffsetY(-24);
                }
                StatsManager.getInstance(getContext()).trackLayerEvent(mapLayer, layerPlacemark, "booking-successful", getStatsExtras());
            } else {
                layerPlacemark.getAnnotationInfo().getSupportedLayouts().remove(MapLayerAnnotationInfo.LayoutType.RESERVE);
                layerPlacemark.getAnnotationInfo().setCenterOffsetY(-11);
            }
            for (PlacemarkListener listener : getListeners()) {
                listener.onActionCompleted(mapLayer, layerPlacemark, carActionStatus);
            }
            return;
        }
        bookPlacemark(mapLayer, layerPlacemark);
    }
}
