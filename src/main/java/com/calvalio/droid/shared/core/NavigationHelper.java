package com.calvalio.droid.shared.core;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.riding.TripPlan;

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
}
