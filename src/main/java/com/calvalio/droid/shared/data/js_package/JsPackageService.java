package com.calvalio.droid.shared.data.js_package;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.belsavik.justride.sdk.models.brand_data.Station;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.calvalio.droid.shared.core.service.CppValueCallback;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.ServiceState;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.util.JsPackageInstance;
import com.calvalio.droid.shared.util.JsPackageRunner;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

import io.reactivex.Single;

import kotlin.Triple;

import unnamed.SignedInPlacemarkService;
import unnamed.WebFlowDialogFragment2;

/**
 * Service of the layers whose actions a JS package of the engine describes, with the account its
 * layers sign in to. An action's reply goes back to the package as a JSON object built from the
 * action; the ticketing calls belong to the services of ticketing layers and fail here as
 * unsupported.
 */
public class JsPackageService extends SignedInPlacemarkService {
    public static JsPackageService instance;

    public final Gson gson = new Gson();
    public final HashSet listeners = new HashSet();
    /** Service states by service id. */
    public final HashMap<String, ServiceState> serviceStates = new HashMap<>();
    public WeakReference<Context> activityRef;
    /** A Google Pay request waiting for its activity result: the action, the request and the system. */
    public Triple pendingPayment;
    public JsPackageInstance jsPackage;
    public WebFlowDialogFragment2 webFlowDialog;
    /** Set when the user closes the QR scanner. */
    public boolean cancelled;

    public JsPackageService(Context context) {
        super(context, "js_package");
    }

    @Override
    public boolean isSignedInForSystem(int systemId) {
        return this.username != null;
    }

    @Override
    public void onSignOut(MapLayer layer) {
        removeStoredValue(this.namespace + "_username");
        this.username = null;
    }

    /**
     * Created on the first call. A FragmentActivity passed in becomes the attached activity.
     */
    public static JsPackageService getInstance(Context context) {
        synchronized (JsPackageService.class) {
            if (instance == null) {
                instance = new JsPackageService(context);
            }
            if (context instanceof FragmentActivity) {
                instance.attachContext(context);
            }
            return instance;
        }
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void attachContext(Context context) {
        this.activityRef = new WeakReference<>(context);
    }

    public HashSet getListeners() {
        return this.listeners;
    }

    public ServiceState getServiceState(SharingSystemIdentifier identifier) {
        return this.serviceStates.get(identifier.getServiceId());
    }

    public JsPackageInstance getJsPackage() {
        return this.jsPackage;
    }

    /**
     * The callback form of JsPackageInstance.subscribeFor for this service's package (SwitchRunnable's
     * kind 28 runs it where the package's WebView lives): the package once its page has loaded, an
     * error while none is loaded.
     */
    public void whenJsPackageReady(CppValueCallback callback) {
        JsPackageInstance instance = this.jsPackage;
        if (instance == null) {
            callback.onError(new IllegalStateException("No package loaded"));
            return;
        }
        instance.whenReady(name -> callback.onResponse(instance));
    }

    public WebFlowDialogFragment2 getWebFlowDialog() {
        return this.webFlowDialog;
    }

    /**
     * The reply an action's package receives: the action's type and parameters.
     */
    public static JSONObject createResponse(MapLayerAction action) {
        JSONObject response = new JSONObject();
        try {
            response.put("type", action.getType().name());
            response.put("params", action.getParams());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return response;
    }

    /**
     * The action as the package reads it: its type and a copy of its parameters under "payload",
     * so changes to the copy leave the action alone.
     */
    public static JSONObject toJson(MapLayerAction action) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", action.getType().name());
            json.put("payload", new JSONObject(action.getParams().toString()));
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return json;
    }

    /**
     * Records the failure and puts its message in the reply under "error".
     */
    public static void putError(JSONObject response, Throwable error, MapLayerAction action) throws JSONException {
        FirebaseCrashlytics.getInstance().recordException(error);
        response.put("error", String.valueOf(error.getMessage()));
    }

    /** Sends the reply to the layer's package. */
    public void runJsPackage(MapLayer layer, MapLayerAction action, JSONObject message) {
        JsPackageRunner.runAction(action, message.toString(), layer.getIdentifier());
    }

    /**
     * Runs an action of the given type for the placemark in the layer's package once the package,
     * named packagePath, has loaded (sign-in starts this way: SignedInPlacemarkService.startSignIn,
     * which tracks its own event and so passes trackAction false). The outcome goes to result when
     * one is given, as performAction reports it.
     */
    public void handlePlacemarkAction(com.calvalio.droid.shared.model.cpp.ActionType type, MapLayer layer, MapLayerPlacemark placemark,
                                      String packagePath, boolean trackAction, io.reactivex.subjects.Subject<ResponseWrapper> result) {
        MapLayerAction action = new MapLayerAction(type, null);
        action.setPackagePath(packagePath);
        if (trackAction) {
            StatsManager.getInstance(context).trackAction(layer, placemark, type.name(), null, action.getParams());
        }
        runJsPackage(layer, action, createResponse(action));
        if (result != null) {
            result.onNext(new ResponseWrapper(type, null));
            result.onComplete();
        }
    }

    public boolean handlesAction(MapLayerAction action, Context context, MapLayerPlacemark placemark, MapLayer layer) {
        return handleAction(action, context, placemark, layer);
    }

    /** The layer's service state as JSON, "{}" while none is known. */
    @Override
    public Single<String> loadServiceState(MapLayer layer) {
        ServiceState state = getServiceState(layer.getIdentifier());
        return Single.just(state != null ? gson.toJson(state) : "{}");
    }

    private static <T> Single<T> unsupported(String call) {
        return Single.error(new UnsupportedOperationException(call + " is not supported by this layer"));
    }

    public Single getAccountInfo(MapLayer layer) {
        return unsupported("getAccountInfo");
    }

    public Single getAccount(MapLayer layer) {
        return unsupported("getAccount");
    }

    public Single canRefund(MapLayer layer) {
        return unsupported("canRefund");
    }

    public Single getPassByCode(MapLayer layer, String code) {
        return unsupported("getPassByCode");
    }

    public Single getQuote(MapLayer layer, Station origin, Station destination) {
        return unsupported("getQuote");
    }

    public Single getTicket(MapLayer layer, int ticketId) {
        return unsupported("getTicket");
    }

    public Single getTicketByCode(MapLayer layer, String code) {
        return unsupported("getTicketByCode");
    }

    public Single getTicketsInRange(MapLayer layer, int count, String format, long fromTime, long toTime) {
        return unsupported("getTicketsInRange");
    }

    public Single signIn(MapLayer layer, String username, String password) {
        return unsupported("signIn");
    }
}
