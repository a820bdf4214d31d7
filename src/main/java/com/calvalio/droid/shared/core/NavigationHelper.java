package com.calvalio.droid.shared.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.dialog.SaveLocationDialog;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

import unnamed.UrlOpener;
import com.calvalio.droid.royale.UpsellScreen;
import com.calvalio.droid.router.RouterService;

/**
 * The app-wide navigation helper that the component hands to screens and view models.
 */
@Singleton
public class NavigationHelper {
    /** The activity the helper's dialogs show over: the app's activity, which sets itself as it is created. */
    public WeakReference<FragmentActivity> activity = new WeakReference<>(null);

    @Inject
    public NavigationHelper() {
    }

    /**
     * Requests a ride with the product from origin to destination: the rideshare plan for it is
     * published on the subject.
     */
    public void requestRide(Placemark origin, Placemark destination, RideshareProduct product, BehaviorSubject<TripPlan> tripPlanSubject) {
        tripPlanSubject.onNext(new TripPlan(0, product, origin, destination, TripPlan.ItineraryType.RIDESHARE.ordinal()));
    }

    /**
     * Opens the url the way every link of the app is opened (UrlOpener), without a statistics
     * event of its own: the caller tracks its tap.
     */
    public static void openUrl(Context context, String url) {
        UrlOpener.openUrl(context, url, false, opened -> Unit.INSTANCE);
    }

    /** Opens the subscription upsell screen; the source says where it was opened from. */
    public void showUpsell(UpsellScreen.AnalyticSource source) {
        RouterService.routeToUpsell(source.ordinal());
    }

    /** Opens the upsell screen from an ad; the ad's button label only names the tap for analytics. */
    public void showUpsell(UpsellScreen.AnalyticSource source, String buttonLabel) {
        showUpsell(source);
    }

    /**
     * Opens the save dialog of a saved place, which renames or forgets it; the callback gets the place saved, or
     * null when it is forgotten or the dialog cancelled.
     */
    public void showSaveFavorite(Placemark placemark, CppValueCallback<Placemark> callback) {
        FragmentActivity host = activity.get();
        if (host == null) {
            return;
        }
        SaveLocationDialog dialog = new SaveLocationDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("placemark", placemark);
        dialog.setArguments(arguments);
        dialog.setListener((dialogInterface, saved, which) -> callback.onResponse(which == DialogInterface.BUTTON_POSITIVE ? saved : null));
        dialog.show(host.getSupportFragmentManager(), "save_location");
    }
}
