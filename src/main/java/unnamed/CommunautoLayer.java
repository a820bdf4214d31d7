/*
 * Connects a map layer to a vehicle-reservation web API: it signs users in through a web page
 * shown in a dialog, keeps the access and refresh tokens in memory and in stored values, and uses
 * them to list, reserve and cancel bookings. Every network call goes through createRequest, which
 * adds the bearer token and first refreshes it if it has expired. Any HttpException from a call
 * signs the user out, clearing the stored tokens, username and cookies. getInstance builds the
 * shared layer on first use and restores saved tokens, so calls made after it see the previous
 * session.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.BaseOnlineSource$Method;
import com.calvalio.droid.shared.data.HttpException;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.layer.CarActionResult$Status;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommunautoLayer extends BaseLayer {
    /**
     * Shared layer created by getInstance; later calls return this same object.
     */
    public static CommunautoLayer instance;
    /**
     * Sign-in dialog from the latest showSignInDialog call, or null when the activity was
     * finishing and none was shown.
     */
    public Dialog dialog;
    /**
     * Null means signed out; isSignedInForSystem and createRequest both test this field, and
     * onSignOut resets it.
     */
    public AuthTokens credentials;
    /**
     * Language code sent as ui_locales to the sign-in page, taken from the default locale in
     * getInstance.
     */
    public String language;

    public CommunautoLayer(Context context, String namespace) {
        super(context, namespace);
    }

    @Override
    public final SingleSource getSignInStatus(MapLayer mapLayer) {
        // Builds the status as a JSON string; if a put fails, the error goes to Crashlytics and an
        // empty object "{}" is returned instead.
        JSONObject group = new JSONObject();
        try {
            group.put("type", "Automobile");
            group.put("signed_in", isSignedInFor(mapLayer.getIdentifier()));
            group.put("username", this.username);
        } catch (JSONException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            return SingleSource.of("{}");
        }
        return SingleSource.of(group.toString());
    }

    @Override
    public final boolean isSignedInForSystem(int system) {
        // The system argument is not consulted: the result is true whenever tokens are held.
        return credentials != null;
    }

    @Override
    public final void startSignIn(MapLayer mapLayer, MapLayerPlacemark mapLayerPlacemark) {
        showSignInDialog(mapLayer, mapLayerPlacemark, 1, this, sourceId);
    }

    @Override
    public final void onSignOut(MapLayer mapLayer) {
        // Internal callers pass null after an HttpException, which skips the stats event and
        // service-state update but still clears everything below.
        if (mapLayer != null) {
            StatsManager.getInstance(getContext()).trackEvent(mapLayer, null, "sign-out", null);
            TransitLib.updateServiceState(mapLayer.getIdentifier());
        }
        removeStoredValue(this.namespace + "_username");
        this.username = null;
        removeStoredValue("communauto_access_token");
        removeStoredValue("communauto_refresh_token");
        this.credentials = null;
        // Clearing cookies keeps the next web sign-in from reusing the old session.
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    public final ReservationResult cancel(MapLayerPlacemark placemark) {
        return cancelReservation(placemark, 1);
    }

    @Override
    public final ArrayList<MapLayerPlacemark> listAt(int i) {
        return fetchBookings(i, 1);
    }

    @Override
    public final ReservationResult reserve(MapLayer layer, MapLayerPlacemark placemark) {
        return reserveVehicle(layer, placemark, 1);
    }

    /**
     * Returns at most one placemark, built from the single "Booking" object under "d". An empty
     * list means no booking, a booking starting twelve or more hours ahead, or a failed request.
     */
    public final ArrayList<MapLayerPlacemark> fetchBookings(int layerColor, int branchId) {
        ArrayList<MapLayerPlacemark> res = new ArrayList<>();
        HttpClient client = createRequest();
        try {
            String url = Uri.parse(CommunautoUrls.BOOKINGS_URL)
                    .buildUpon()
                    .appendQueryParameter("BranchID", String.valueOf(branchId))
                    .build()
                    .toString();
            JSONObject json = client.execute(url, null, BaseOnlineSource$Method.GET).toJson();

            JSONObject dNode = json.optJSONObject("d");
            if (dNode == null)
                return res;

            JSONObject booking = dNode.optJSONObject("Booking");
            if (booking == null)
                return res;

            // Cut-off for the future-booking check below; bookings starting at or after this
            // instant are left out.
            long twelveHoursFromNow = System.currentTimeMillis() + (12 * 60 * 60 * 1000); // 12 hours in milliseconds

            // Extract booking details
            double lat = booking.optDouble("Latitude", 0);
            double lng = booking.optDouble("Longitude", 0);
            String id = booking.optString("BookingId");
            String startTimeStr = booking.optString("StartDate");
            // Dates arrive as "/Date(millis-offset)/"; for example "/Date(1000-0500)/" becomes
            // "1000" after the wrappers are stripped and the text before the first "-" is kept.
            startTimeStr = startTimeStr.replace("/Date(", "").replace(")/", "").split("-")[0];
            String endTimeStr = booking.optString("EndDate");
            endTimeStr = endTimeStr.replace("/Date(", "").replace(")/", "").split("-")[0];
            // Defaults used when a date is not read or cannot be parsed: start now, end 24 hours
            // from now.
            long reservedFrom = System.currentTimeMillis();
            long reservedUntil = System.currentTimeMillis() + (24 * 60 * 60 * 1000);

            int bookingStatus;
            String carName = booking.optString("CarModel");
            String carId = booking.optString("CarId", id);
            String carPlate = booking.optString("CarPlate");
            String carSpotId = booking.optString("CarNo");
            bookingStatus = booking.optInt("BookingStatus");

            // Statuses 0 and 1 are treated as flex bookings, and only these take their dates from
            // the response.
            boolean flex = bookingStatus == 0 || bookingStatus == 1;

            // Dates are only read for these statuses; an unreadable start date leaves the end date unread
            if (flex) {
                try {
                    if (startTimeStr != null)
                        reservedFrom = Long.parseLong(startTimeStr);
                    if (endTimeStr != null)
                        reservedUntil = Long.parseLong(endTimeStr);
                } catch (NumberFormatException ignored) {
                }
            }

            // For non-flex bookings reservedFrom is still the current time, so this check never
            // drops them.
            boolean isInFuture = reservedFrom >= twelveHoursFromNow;
            if (isInFuture) {
                return res;
            }

            // The layerColor argument goes straight through as the placemark colour, and the
            // booking id stands in for the car id when CarId is absent.
            MapLayerPlacemark vehicle = MapLayerPlacemark.CreateFlexVehicle(getContext(), layerColor, lat, lng, id, reservedUntil, carId, flex, carPlate, carSpotId, carName);
            res.add(vehicle);

        } catch (HttpException exception) {
            // A failed HTTP call is treated as lost authorization, so the stored session is
            // dropped.
            onSignOut(null);
        } catch (Exception ignored) {
        }

        return res;
    }

    public final ReservationResult reserveVehicle(MapLayer layer, MapLayerPlacemark placemark, int branchId) {
        HttpClient client = createRequest();
        client.contentType = "application/json";

        // RESERVE_PENDING survives only if an exception occurs before the response is read; in
        // that case the analytics block below is skipped.
        ReservationResult ret = ReservationResult.RESERVE_PENDING;

        try {
            JSONObject body = new JSONObject();
            // The placemark id is sent as the car to reserve.
            body.put("CarID", placemark.getId());

            TextCursor json = client.execute(CommunautoUrls.RESERVE_URL, body.toString(), BaseOnlineSource$Method.POST);
            json.toJson();

            JSONObject dNode = json.toJson().getJSONObject("d");
            if (dNode == null)
                throw new Exception("Response cannot be parsed: " + json);

            boolean success = dNode.optBoolean("Success");
            // From here the result defaults to FAILURE, which becomes an ERROR result carrying the
            // server message when one is given.
            ret = ReservationResult.FAILURE;

            // Success needs both a 200 or 201 status and Success true in the body.
            if (!(json.statusCode == 200 || json.statusCode == 201) || !success) {
                String error = dNode.optString("ErrorMessage");
                if (!TextUtils.isEmpty(error))
                    ret = new ReservationResult(CarActionResult$Status.ERROR, error);
            } else {
                ret = ReservationResult.SUCCESS;
            }
        } catch (HttpException exception) {
            onSignOut(null);
        } catch (Exception ignored) {
        }

        if (ret != ReservationResult.RESERVE_PENDING) {
            boolean isSuccess = ret.status == CarActionResult$Status.SUCCESS;
            if (isSuccess) {
                // After a successful reservation the booking list is read again so the placemark
                // picks up the booking's model and annotation info; if the list comes back empty
                // the placemark is left as it was.
                List<MapLayerPlacemark> bookings = fetchBookings(layer.getColor(getContext()), branchId);
                if (!bookings.isEmpty()) {
                    MapLayerPlacemark booking = bookings.get(0);
                    placemark.setModelInfo(booking.getModelInfo());
                    placemark.setAnnotationInfo(booking.getAnnotationInfo());
                }
            }
            // Records either the reserved or the reserve-error action against the layer.
            AnalyticUtility.getInstance(getContext()).trackServiceEvent(sourceId, isSuccess ? R.string.stats_service_action_reserved_vehicle : R.string.stats_service_action_reserve_error, layer);
        }

        return ret;
    }

    public final ReservationResult cancelReservation(MapLayerPlacemark placemark, int branchId) {
        HttpClient client = createRequest();
        client.contentType = "application/json";

        // Starts as FAILURE, so exceptions and non-success replies without an error message all
        // end as FAILURE.
        ReservationResult ret = ReservationResult.FAILURE;

        try {
            JSONObject body = new JSONObject();
            // Only the branch id is sent; the placemark itself is not named in the request.
            body.put("BranchID", branchId);

            TextCursor json = client.execute(CommunautoUrls.CANCEL_URL, body.toString(), BaseOnlineSource$Method.POST);
            json.toJson();

            JSONObject dNode = json.toJson().getJSONObject("d");
            if (dNode == null)
                throw new Exception("Response cannot be parsed: " + json);

            boolean success = dNode.optBoolean("Success");

            if (!(json.statusCode == 200 || json.statusCode == 201) || !success) {
                String error = dNode.optString("ErrorMessage");
                if (!TextUtils.isEmpty(error))
                    ret = new ReservationResult(CarActionResult$Status.ERROR, error);
            } else {
                // On success the placemark's booking is cleared locally so it no longer shows as
                // reserved.
                placemark.getModelInfo().setReservedUntil(0L);
                placemark.getModelInfo().setBookingId(null);
                ret = ReservationResult.SUCCESS;
            }
        } catch (HttpException exception) {
            onSignOut(null);
        } catch (Exception ignored) {
        }

        return ret;
    }

    public final HttpClient createRequest() {
        // Locked on the layer so that two requests cannot refresh and replace the tokens at the
        // same time.
        synchronized (this) {
            HttpClient client;
            client = new HttpClient();

            // Form encoding is the default; the reserve and cancel calls switch the returned
            // client to JSON.
            client.contentType = "application/x-www-form-urlencoded";

            ArrayList<HttpHeader> headers = new ArrayList<>();
            client.headers = headers;

            client.enableAuth = true;
            client.authService = this;
            client.followRedirects = true;

            if (credentials != null) {
                // The Authorization header is the first entry in the list, which is why the
                // refresh below replaces index 0.
                headers.add(new HttpHeader("Authorization", "Bearer " + credentials.accessToken));

                // expiresAt is compared with wall-clock milliseconds.
                boolean refreshNeeded = System.currentTimeMillis() > credentials.expiresAt;

                if (refreshNeeded) {
                    try {
                        // The refresh reuses this same client, so the call already carries the old
                        // bearer token.
                        JSONObject json = client.execute(CommunautoUrls.tokenRefreshUrl((String) credentials.refreshToken), null, BaseOnlineSource$Method.GET).toJson();

                        String accessToken = json.optString("access_token");
                        String refreshToken = json.optString("refresh_token");
                        int expiresIn = json.optInt("expires_in", 0);

                        // New tokens replace the in-memory credentials and are saved, so
                        // getInstance can restore them later.
                        credentials = new AuthTokens(accessToken, refreshToken, expiresIn);

                        storeValue("communauto_access_token", accessToken);
                        storeValue("communauto_refresh_token", refreshToken);

                        headers.set(0, new HttpHeader("Authorization", "Bearer " + accessToken));
                    } catch (Exception ignored) {
                    }
                }
            }

            return client;
        }
    }

    public final void showSignInDialog(MapLayer mapLayer, MapLayerPlacemark mapLayerPlacemark, int i, BaseLayer baseLayer, int i1) {
        Dialog dialog;
        // sourceId is set first because the analytics event and the redirect client both use it.
        sourceId = i1;
        String language = this.language;
        String reserveUrl = CommunautoUrls.RESERVE_URL;
        // The sign-in page is served from the app's own API endpoint, with the locale and branch
        // passed as query parameters.
        String url = TransitLib.getApiEndpoint() + "auth/communauto/sign_in?ui_locales=" + language + "&branch_id=" + i;
        // This client receives the web view's navigation and is given the layer, placemark and
        // caller needed to finish the sign-in.
        WebViewClient webViewClient = new AuthRedirectWebViewClient(this, i1, mapLayer, mapLayerPlacemark, baseLayer);

        // No dialog is shown for a finishing activity, and the dialog field is set to null.
        if ((getContext() instanceof Activity) && ((Activity) getContext()).isFinishing()) {
            dialog = null;
        } else {
            WebView webView = new WebView(getContext());
            webView.loadUrl(url);
            webView.setWebViewClient(webViewClient);
            webView.getSettings().setJavaScriptEnabled(true);

            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // The web view takes 90% of each screen dimension; for example, a width of 1080 px
            // gives 972 px.
            int width = (int) (metrics.widthPixels * 0.9);
            int height = (int) (metrics.heightPixels * 0.9);
            FrameLayout layout = new FrameLayout(getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.addView(webView, new ViewGroup.LayoutParams(width, height));

            dialog = new Dialog(getContext());
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            // The window fills the screen, and a 0.5 dim over what lies behind it frames the
            // smaller web view.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.dimAmount = 0.5f;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setAttributes(params);
            dialog.setContentView(layout);
            dialog.setCancelable(true);
            // Cancelling the dialog is handled by a separate listener that is given the layer.
            dialog.setOnCancelListener(new SignInCancelListener(this, mapLayer));
            dialog.show();
            // The dim flag is added after show, once the dialog's window is in use.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            AnalyticUtility.getInstance(getContext()).trackServiceEvent(sourceId, R.string.stats_service_prompt_to_sign_in, mapLayer);
            StatsManager.getInstance(getContext()).trackEventWithData(mapLayer, null, "sign-in-attempt", null, new JSONObject());
        }
        this.dialog = dialog;
    }

    public static CommunautoLayer getInstance(TransitActivity transitActivity) {
        CommunautoLayer communautoLayer;
        synchronized (CommunautoLayer.class) {
            // On first use the layer is created with the "automobile" namespace and any saved
            // tokens are restored.
            if (instance == null) {

                CommunautoLayer communautoLayer2 = new CommunautoLayer(transitActivity, "automobile");
                String accessValue = communautoLayer2.getStoredValue("communauto_access_token");
                String refreshValue = communautoLayer2.getStoredValue("communauto_refresh_token");

                // Tokens are restored only when an access token was saved; the expiry passed is 0.
                if (!TextUtils.isEmpty(accessValue)) {
                    communautoLayer2.credentials = new AuthTokens(accessValue, refreshValue, 0);
                }

                communautoLayer2.language = Locale.getDefault().getLanguage();
                instance = communautoLayer2;

            } else if (transitActivity != null || transitActivity != null) {
                // Later calls keep the existing layer and bind it to the given activity.
                instance.setActivity(transitActivity);

            }

            communautoLayer = instance;
        }

        return communautoLayer;
    }
}
