/*
 * Base for placemark services whose actions depend on sign-in. SIGN_IN actions are routed to
 * startSignIn and SIGN_OUT actions to the subclass's onSignOut, and handleAction reports which of
 * the two currently applies. Per-service values such as the username are written to an encoded
 * "TransitData" preference file through a codec, with the plain "Transit" file as the fallback on
 * both reads and writes. Every sign-in check ends in the subclass's isSignedInForSystem.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.layer.DefaultActionablePlacemarkService;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.JsPackageInstance;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.subjects.Subject;

public abstract class SignedInPlacemarkService extends DefaultActionablePlacemarkService {
    public String username;
    public final String namespace;
    public final SharedPreferences transitPrefs;
    /**
     * Holds the "TransitData" preferences in secondary and the codec from
     * PreferenceUtils.createCodec in primary; getStoredValue uses that codec to decrypt.
     */
    public final HiddenTitleBinding dataStore;


    /**
     * Order matters here: dataStore, transitPrefs and namespace are all set before the final
     * getStoredValue call reads the username.
     */
    public SignedInPlacemarkService(Context context, String namespace) {
        super(context);
        AppComponent app = TransitApp.appComponent;
        // tripPlannerRouting, mapBusinessService and transitLocationViewModel are inherited
        // fields, filled here from the application component's providers before initialize runs.
        this.tripPlannerRouting = (TripPlannerRouting) ((javax.inject.Provider) app.tripPlannerProvider).get();
        this.mapBusinessService = new MapBusinessService();
        this.transitLocationViewModel = (TransitLocationViewModel) ((javax.inject.Provider) app.locationViewModelProvider).get();
        initialize(context);
        this.username = null;

        this.transitPrefs = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);

        HiddenTitleBinding dataStore = new HiddenTitleBinding((byte) 3, false);
        SharedPreferences dataPrefs = context.getSharedPreferences("TransitData", Context.MODE_PRIVATE);
        dataStore.secondary = dataPrefs;
        try {
            // Codec creation is serialized on the interned string literal "fc3". It therefore
            // shares a lock with any other code in the process that synchronizes on that same
            // literal.
            synchronized ("fc3") {
                dataStore.primary = PreferenceUtils.createCodec(dataPrefs);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        this.dataStore = dataStore;

        this.namespace = namespace;
        // Example: the namespace "bike" reads the key "bike_username".
        username = getStoredValue(this.namespace.concat("_username"));
    }

    public abstract boolean isSignedInForSystem(int systemId);

    public abstract void onSignOut(MapLayer layer);

    public void onAccountChanged() {

    }

    @Override
    public void performAction(MapLayerAction action, MapLayer layer, MapLayerPlacemark placemark, int requestCode, String signInHint, Subject<ResponseWrapper> cb) {
        // The superclass handles every action first. After that, SIGN_IN also starts sign-in and
        // SIGN_OUT calls onSignOut, while other types get no further handling.
        super.performAction(action, layer, placemark, requestCode, signInHint, cb);
        if (ActionType.SIGN_IN == action.getType()) {
            startSignIn(layer, placemark);
        } else if (ActionType.SIGN_OUT == action.getType()) {
            onSignOut(layer);
        }
    }

    /**
     * Runs the action for a caller that hears its outcome through a LayerListener (the agency
     * selector sheet; BaseLayer and CarShareLayer build on it): what performAction reports, the
     * action's type or its error, is delivered to the listener.
     */
    public void onLayerAction(MapLayerAction action, MapLayer layer, MapLayerPlacemark placemark, int fromUI, String actionJson, LayerListener listener) {
        // A fresh subject is created for each call and subscribed before performAction runs. A
        // PublishSubject does not replay, so a result emitted during the call would otherwise be
        // lost. With no listener the result is dropped, and errors arrive as a ResponseWrapper
        // with a null payload.
        io.reactivex.subjects.PublishSubject<ResponseWrapper> result = io.reactivex.subjects.PublishSubject.create();
        if (listener != null) {
            result.subscribe(response -> deliverResult(listener, response), error -> deliverResult(listener, new ResponseWrapper(null, error)));
        }
        performAction(action, layer, placemark, fromUI, actionJson, result);
    }

    @Override
    public boolean handleAction(MapLayerAction action, Context context, MapLayerPlacemark placemark, MapLayer layer) {
        LatLng latLng = placemark != null ? placemark.getPosition() : null;

        // A null action, an unsupported one, or any type other than SIGN_IN or SIGN_OUT falls
        // through to the superclass. SIGN_IN applies only while signed out, and SIGN_OUT only
        // while signed in.
        if (action != null && ActionSupport.isSupported(action, context, getActionHost(), latLng, this, layer)) {

            switch (action.getType()) {
                case SIGN_IN:
                    return !isSignedIn(layer);
                case SIGN_OUT:
                    return isSignedIn(layer);

            }
        }
        return super.handleAction(action, context, placemark, layer);
    }

    /** The JS package that runs this service's actions: a JS package service's own, none otherwise. */
    public JsPackageInstance getActionHost() {
        return this instanceof com.calvalio.droid.shared.data.js_package.JsPackageService
                ? ((com.calvalio.droid.shared.data.js_package.JsPackageService) this).getJsPackage() : null;
    }

    public io.reactivex.Single getSignInStatus(MapLayer layer) {
        // The status is computed when this method is called, not on subscription, and the Single
        // carries text such as {"signed_in":true}.
        boolean isSignedIn = isSignedIn(layer);
        JSONObject json = new JSONObject();
        try {
            json.put("signed_in", isSignedIn);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return io.reactivex.Single.just(json.toString());
    }

    // Reads from the encoded store; the plain preferences are consulted when that store has no value.
    public final String getStoredValue(String key) {
        try {
            HiddenTitleBinding store = this.dataStore;
            // A key missing from the encoded preferences, or a value that fails to decode, falls
            // back to transitPrefs, as does an exception in this outer block.
            if (((SharedPreferences) store.secondary).contains(key)) {
                String value;
                try {
                    String encoded = ((SharedPreferences) store.secondary).getString(key, null);
                    value = ((KeyEncryptor) store.primary).decrypt(encoded);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    value = null;
                }
                // A null here comes from a stored null, a null decode result or a decode
                // exception, and all of these fall through to the plain preferences below.
                if (value != null) {
                    return value;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return transitPrefs != null ? transitPrefs.getString(key, null) : null;
        }

        return transitPrefs != null ? transitPrefs.getString(key, null) : null;
    }

    /**
     * A null layer, or one without an identifier, is checked as system 0, the same default that
     * isSignedInFor uses for a null identifier.
     */
    public final boolean isSignedIn(MapLayer layer) {
        if (layer != null && layer.getIdentifier() != null) {
            return isSignedInFor(layer.getIdentifier());
        }
        return isSignedInForSystem(0);
    }

    public final boolean isSignedInFor(SharingSystemIdentifier identifier) {
        if (identifier != null) {
            return isSignedInForSystem(identifier.getSystemId());
        }
        return isSignedInForSystem(0);
    }

    /**
     * layer must be non-null, because its identifier is read without a check. The tracking calls
     * below run right after the callback is registered, without waiting for the JS package to be
     * ready.
     */
    public void startSignIn(MapLayer layer, MapLayerPlacemark placemark) {

        JsPackageInstance.of(layer.getIdentifier()).whenReady(new ImageDownloadCallbackAdapter(this, ActionType.SIGN_IN, layer, placemark));
        AnalyticUtility.getInstance(getContext()).trackLayerEvent(context, R.string.stats_service_prompt_to_sign_in, layer);
        StatsManager.getInstance(getContext()).trackAction(layer, null, "sign-in-attempt", null, new JSONObject());
    }

    /**
     * Example: if the encoded write throws or returns false, any exception is reported and the
     * value is written in plain form to transitPrefs instead.
     */
    public final void storeValue(String key, String val) {
        boolean success = false;
        try {
            success = dataStore.putStringIfNonNull(key, val);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (!success && transitPrefs != null) {
            transitPrefs.edit().putString(key, val).apply();
        }
    }

    /**
     * The key is removed from both files, so getStoredValue cannot fall back to an old plain copy.
     * A failure on the encoded file is reported and the plain removal still runs.
     */
    public final void removeStoredValue(String key) {
        try {
            ((SharedPreferences) dataStore.secondary).edit().remove(key).apply();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        if (transitPrefs != null) {
            transitPrefs.edit().remove(key).apply();
        }
    }
}
