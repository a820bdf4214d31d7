/*
 * Map-layer handler for a car-sharing service that runs in a mode chosen by the byte passed in.
 * Mode 0 builds its own HTTP requests for cancelling, listing, booking and reserving. Every other
 * mode delegates those to the CommunautoLayer service, and mode 1 also handles two extra action
 * types. Sign-in, events and features go to the service the same way in every mode. An
 * HttpException from any mode-0 request triggers onSignOut(null).
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.BaseOnlineSource;
import com.calvalio.droid.shared.data.HttpException;
import com.calvalio.droid.shared.layer.CarActionResult;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerModelInfo;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;

import io.reactivex.internal.observers.BiConsumerSingleObserver;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarShareLayer extends BookingLayerHandler {

    public static CarShareLayer communautoInstance;
    public static CarShareLayer flexInstance;

    public final byte mode;
    public final CommunautoLayer service;

    /**
     * Any mode value other than 1 is named "communauto", yet only 0 takes the request-building
     * branches below. Other values get the delegating defaults.
     */
    public CarShareLayer(TransitActivity transitActivity, byte b5) {
        super(transitActivity, b5 == 1 ? "flex" : "communauto");
        this.mode = b5;
        this.service = CommunautoLayer.getInstance(transitActivity);
    }

    @Override
    public final void onLayerEvent(LayerEvent layerEvent) {
        // Both paths forward to the service, so the mode makes no difference here.
        switch (this.mode) {
            default: {
                this.service.onLayerEvent(layerEvent);
                return;
            }
            case 0: 
        }
        this.service.onLayerEvent(layerEvent);
    }

    @Override
    public void onLayerAction(MapLayerAction mapLayerAction, MapLayer mapLayer, MapLayerPlacemark mapLayerPlacemark, int n5, String string2, LayerListener layerListener) {
        // Every mode runs the base handling first. Only mode 1 then reacts to action-type ordinals
        // 12 and 11.
        switch (this.mode) {
            default: {
                super.onLayerAction(mapLayerAction, mapLayer, mapLayerPlacemark, n5, string2, layerListener);
                return;
            }
            case 1: 
        }
        super.onLayerAction(mapLayerAction, mapLayer, mapLayerPlacemark, n5, string2, layerListener);
        switch (mapLayerAction.getType().ordinal()) {
            default: {
                return;
            }
            // Ordinal 12 records a lock attempt in analytics and stats. It then runs
            // CarActionSingle with the io and main-thread schedulers and gives its outcome to
            // ReserveCallback for this placemark and layer.
            case 12: {
                AnalyticUtility.getInstance(this.getActivity()).trackServiceAction(this.serviceCode, R.string.stats_service_action_lock_vehicle, mapLayer);
                StatsManager statsManager = StatsManager.getInstance(this.getActivity());
                this.onAccountChanged();
                statsManager.trackPlacemarkEvent(mapLayer, mapLayerPlacemark, "lock-attempt", null, new JSONObject());
                CarActionSingle carActionSingle = new CarActionSingle(this, mapLayerPlacemark, (byte) 0);
                k7a singleSource = RxHooks.onAssembly(new io.reactivex.internal.operators.single.SingleCreate(carActionSingle)).g(io.reactivex.schedulers.Schedulers.io()).c(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                ReserveCallback reserveCallback = new ReserveCallback(this, mapLayerPlacemark, mapLayer, (byte) 0);
                singleSource.e(new BiConsumerSingleObserver<>(reserveCallback));
                return;
            }
            // Ordinal 11 asks for confirmation in a dialog holding a horizontally padded text
            // field. The positive button passes the field, placemark and layer to
            // UnlockVehicleClickListener; the negative button has no listener and just dismisses.
            case 11: {
                Resources resources = this.getActivity().getResources();
                int padding = resources.getDimensionPixelOffset(R.dimen.spacing_12);
                TextInputLayout textInputLayout = new TextInputLayout(this.getActivity(), null);
                textInputLayout.setPadding(padding, 0, padding, 0);
                EditText editText = new EditText(this.getActivity());
                textInputLayout.addView(editText);
                String string3 = resources.getString(R.string.vehicle_validation_description, new Object[]{3});
                new AlertDialog.Builder(this.getActivity()).setTitle(R.string.unlock_vehicle).setView(textInputLayout).setMessage(string3).setPositiveButton(R.string.vehicle_validation_confirmation, new UnlockVehicleClickListener(this, editText, mapLayerPlacemark, mapLayer)).setNegativeButton(R.string.cancel, null).show();
            }
        }
    }

    @Override
    public boolean handleLayerAction(MapLayerAction mapLayerAction, Context context, MapLayerPlacemark mapLayerPlacemark, MapLayer mapLayer) {
        // In mode 1, ordinals 12 and 11 are claimed here, matching what onLayerAction handles.
        // Every other case, including mode 1's remaining actions that fall through, goes to the
        // base class.
        switch (this.mode) {
            default: {
                break;
            }
            case 1: {
                switch (mapLayerAction.getType().ordinal()) {
                    default: {
                        break;
                    }
                    case 12: {
                        return true;
                    }
                    case 11: {
                        return true;
                    }
                }
            }
            case 0: 
        }
        return super.handleLayerAction(mapLayerAction, context, mapLayerPlacemark, mapLayer);
    }

    @Override
    public final void onAccountChanged() {
        // Each branch does the same thing, so the mode has no effect here.
        switch (this.mode) {
            default: {
                this.service.getClass();
                return;
            }
            case 1: {
                this.service.getClass();
                return;
            }
            case 0: 
        }
        this.service.getClass();
    }

    @Override
    public final k7a getSignInStatus(MapLayer mapLayer) {
        // Same delegation in every mode.
        switch (this.mode) {
            default: {
                return this.service.getSignInStatus(mapLayer);
            }
            case 1: 
            case 0: 
        }
        return this.service.getSignInStatus(mapLayer);
    }

    @Override
    public final boolean isSignedInForSystem(int n5) {
        switch (this.mode) {
            default: {
                return this.service.isSignedInForSystem(n5);
            }
            case 1: 
            case 0: 
        }
        return this.service.isSignedInForSystem(n5);
    }

    @Override
    public final void dispatchEvent(LayerEvent layerEvent) {
        switch (this.mode) {
            default: {
                this.service.dispatchEvent(layerEvent);
                return;
            }
            case 1: {
                this.service.dispatchEvent(layerEvent);
                return;
            }
            case 0: 
        }
        this.service.dispatchEvent(layerEvent);
    }

    @Override
    public final void startSignIn(MapLayer mapLayer, MapLayerPlacemark mapLayerPlacemark) {
        // The service shows the sign-in dialog with this handler as the callback, the code from
        // getModeCode and this layer's serviceCode, whatever the mode.
        switch (this.mode) {
            default: {
                int n5 = this.getModeCode();
                int n6 = this.serviceCode;
                this.service.showSignInDialog(mapLayer, mapLayerPlacemark, n5, this, n6);
                return;
            }
            case 1: 
            case 0: 
        }
        int n7 = this.getModeCode();
        int n8 = this.serviceCode;
        this.service.showSignInDialog(mapLayer, mapLayerPlacemark, n7, this, n8);
    }

    @Override
    public final void onSignOut(MapLayer mapLayer) {
        switch (this.mode) {
            default: {
                this.service.onSignOut(mapLayer);
                return;
            }
            case 1: 
            case 0: 
        }
        this.service.onSignOut(mapLayer);
    }

    @Override
    public final ActionResult cancel(MapLayerPlacemark mapLayerPlacemark) {
        // Modes other than 0 let the service cancel, passing the mode code.
        switch (this.mode) {
            default: {
                return this.service.cancelReservation(mapLayerPlacemark, this.getModeCode());
            }
            case 0: 
        }
        // Mode 0 sends a GET to CANCEL_URL with fixed language and action parameters plus the
        // placemark's booking id. It then reads the "data" object of the reply.
        HttpRequest2 httpRequest2 = this.service.createRequest();
        ActionResult actionResult;
        try {
            JSONObject jSONObject = httpRequest2.send(Uri.parse(CommunautoUrls.CANCEL_URL).buildUpon().appendQueryParameter("CurrentLanguageID", "1").appendQueryParameter("Action", "Supprimer").appendQueryParameter("ReservationID", mapLayerPlacemark.getModelInfo().getBookingId()).build().toString(), null, BaseOnlineSource.Method.GET).getJson().optJSONObject("data");
            if (jSONObject != null) {
                // A missing Error field counts as 0, which is SUCCESS; for example Error 0
                // succeeds and Error 3 fails. On success the booking is cleared by zeroing
                // reservedUntil and nulling the booking id.
                int n5 = jSONObject.optInt("Error", 0);
                actionResult = n5 == 0 ? ActionResult.SUCCESS : ActionResult.FAILURE;
                if (actionResult == ActionResult.SUCCESS) {
                    mapLayerPlacemark.getModelInfo().setReservedUntil(0L);
                    mapLayerPlacemark.getModelInfo().setBookingId(null);
                }
                return actionResult;
            }
        }
        catch (HttpException httpException) {
            // An HttpException signs the user out and ends as FAILURE, as does a reply without a
            // data object.
            this.onSignOut(null);
        }
        catch (Exception exception) {
            // any other error is reported as a failure
        }
        actionResult = ActionResult.FAILURE;
        return actionResult;
    }

    @Override
    public final ArrayList listAt(int n5) {
        // Modes other than 0 let the service fetch bookings, passing n5 and the mode code.
        switch (this.mode) {
            default: {
                return this.service.fetchBookings(n5, this.getModeCode());
            }
            case 0: 
        }
        ArrayList arrayList = new ArrayList<>();
        HttpRequest2 httpRequest2 = this.service.createRequest();
        try {
            // Mode 0 reads the "data" array from a GET to LIST_URL. It parses StartDate and
            // EndDate with the pattern below in the default time zone.
            JSONArray jSONArray = httpRequest2.send(CommunautoUrls.LIST_URL, null, BaseOnlineSource.Method.GET).getJson().optJSONArray("data");
            DateFormat dateFormat = new SimpleDateFormat("yyyy/M/d HH:mm:ss");
            if (jSONArray != null) {
                // only bookings starting within the next 12 hours are listed
                long l5 = System.currentTimeMillis() + 43200000L;
                for (int i5 = 0; i5 < jSONArray.length(); ++i5) {
                    JSONObject jSONObject = jSONArray.optJSONObject(i5);
                    // Non-object entries are skipped, and missing coordinates default to 0.0.
                    if (jSONObject == null) continue;
                    double d5 = jSONObject.optDouble("Latitude", 0.0);
                    double d6 = jSONObject.optDouble("Longitude", 0.0);
                    String string2 = jSONObject.optString("ReservationID");
                    // An unparseable date throws a ParseException, which is caught below and stops
                    // the loop.
                    long l7 = dateFormat.parse(jSONObject.optString("StartDate")).getTime();
                    long l6 = dateFormat.parse(jSONObject.optString("EndDate")).getTime();
                    // Only the start time is bounded, so a booking that has already begun also
                    // passes. With the time now at T, a start at T+11h is kept and one at T+13h is
                    // dropped. Each kept entry becomes a placemark with n5, its coordinates,
                    // reservation id and end time.
                    if (l7 < l5) {
                        arrayList.add(MapLayerPlacemark.CreateCommunautoVehicle(this.getActivity(), n5, d5, d6, string2, l6));
                    }
                }
            }
        }
        catch (HttpException httpException) {
            this.onSignOut(null);
        }
        catch (Exception exception) {
            // entries read so far are still returned
        }
        return arrayList;
    }

    @Override
    public void bookPlacemark(MapLayer mapLayer, MapLayerPlacemark mapLayerPlacemark) {
        // Modes other than 0 use the base booking flow.
        switch (this.mode) {
            default: {
                super.bookPlacemark(mapLayer, mapLayerPlacemark);
                return;
            }
            case 0: 
        }
        // Mode 0 needs a FragmentActivity that is not finishing, because the picker is shown
        // through its support fragment manager.
        if (!(this.getActivity() instanceof FragmentActivity)) return;
        FragmentActivity fragmentActivity = (FragmentActivity) this.getActivity();
        if (fragmentActivity.isFinishing()) return;
        // A layer that is not reservable starts sign-in instead of booking.
        if (!this.isReservable(mapLayer)) {
            mapLayerPlacemark.getPosition();
            this.startSignIn(mapLayer, mapLayerPlacemark);
            return;
        }
        MapLayerModelInfo modelInfo = mapLayerPlacemark.getModelInfo();
        long currentTimeMillis = System.currentTimeMillis();
        // round up to the next quarter hour
        long remainder = currentTimeMillis % 900000L;
        modelInfo.setReserveStart(remainder != 0L ? currentTimeMillis + (900000L - remainder) : currentTimeMillis);
        // The picker opens at the rounded start and is also given the expiration date. Its
        // listener is a MultiTaskHandler for this placemark and layer.
        DateTimePickerDialog dateTimePickerDialog = new DateTimePickerDialog();
        dateTimePickerDialog.color = mapLayer.getColor(fragmentActivity);
        long l5 = mapLayerPlacemark.getModelInfo().getReserveStart();
        long l6 = mapLayerPlacemark.getModelInfo().getExpirationDate();
        dateTimePickerDialog.calendar.setTimeInMillis(l5);
        dateTimePickerDialog.reserveStart = l5;
        dateTimePickerDialog.expirationDate = l6;
        dateTimePickerDialog.listener = new MultiTaskHandler(this, mapLayerPlacemark, mapLayer, (byte) 1);
        dateTimePickerDialog.show(fragmentActivity.getSupportFragmentManager(), "dateTimePicker");
    }

    @Override
    public final ActionResult reserve(MapLayer mapLayer, MapLayerPlacemark mapLayerPlacemark) {
        // Modes other than 0 let the service reserve the vehicle, passing the mode code.
        switch (this.mode) {
            default: {
                return this.service.reserveVehicle(mapLayer, mapLayerPlacemark, this.getModeCode());
            }
            case 0: 
        }
        HttpRequest2 httpRequest2 = this.service.createRequest();
        // UNSET means no reply was read. It becomes FAILURE as soon as a JSON reply arrives, and
        // SUCCESS only if data holds a ReservationID other than "0".
        ActionResult actionResult = ActionResult.UNSET;
        JSONObject jSONObject = null;
        try {
            Uri.Builder builder = Uri.parse(CommunautoUrls.RESERVE_URL).buildUpon().appendQueryParameter("CurrentLanguageID", "1").appendQueryParameter("CarID", mapLayerPlacemark.getId());
            long reserveStart = mapLayerPlacemark.getModelInfo().getReserveStart();
            // Start and end are sent as separate date and time parameters in dd/MM/yyyy and
            // HH:mm:ss, formatted in the default time zone.
            builder.appendQueryParameter("StartDate", android.text.format.DateFormat.format("dd/MM/yyyy", reserveStart).toString()).appendQueryParameter("StartTime", android.text.format.DateFormat.format("HH:mm:ss", reserveStart).toString());
            long reserveEnd = mapLayerPlacemark.getModelInfo().getReserveEnd();
            builder.appendQueryParameter("EndDate", android.text.format.DateFormat.format("dd/MM/yyyy", reserveEnd).toString()).appendQueryParameter("EndTime", android.text.format.DateFormat.format("HH:mm:ss", reserveEnd).toString());
            jSONObject = httpRequest2.send(builder.build().toString(), null, BaseOnlineSource.Method.GET).getJson();
            actionResult = ActionResult.FAILURE;
            jSONObject = jSONObject.optJSONObject("data");
            if (jSONObject != null && !"0".equals(jSONObject.optString("ReservationID", "0"))) {
                actionResult = ActionResult.SUCCESS;
            }
        }
        catch (HttpException httpException) {
            this.onSignOut(null);
        }
        catch (Exception exception) {
            // the result stays as set before the error
        }
        // An UNSET result comes from an error before any reply was parsed. It skips analytics and
        // placemark updates and is returned as it is.
        if (actionResult != ActionResult.UNSET) {
            int n5;
            if (actionResult.status == CarActionResult.Status.SUCCESS) {
                // jSONObject here is the data object that was checked non-null. The reservation is
                // held until reserveEnd.
                String string2 = jSONObject.optString("ReservationID", "0");
                mapLayerPlacemark.getModelInfo().setReservedUntil(mapLayerPlacemark.getModelInfo().getReserveEnd());
                mapLayerPlacemark.getModelInfo().setBookingId(string2);
                n5 = R.string.stats_service_action_reserved_vehicle;
            } else {
                n5 = R.string.stats_service_action_reserve_error;
            }
            AnalyticUtility.getInstance(this.getActivity()).trackServiceAction(this.serviceCode, n5, mapLayer);
        }
        return actionResult;
    }

    /**
     * Mode 0 maps to 1 and any other mode to 2. This code is passed to the service calls and to
     * the sign-in dialog.
     */
    public int getModeCode() {
        switch (this.mode) {
            default: {
                return 2;
            }
            case 0: 
        }
        return 1;
    }

    @Override
    public final HashSet getFeatures() {
        switch (this.mode) {
            default: {
                return this.service.getFeatures();
            }
            case 1: 
            case 0: 
        }
        return this.service.getFeatures();
    }

}
