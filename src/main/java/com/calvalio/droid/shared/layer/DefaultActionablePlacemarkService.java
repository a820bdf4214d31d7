package com.calvalio.droid.shared.layer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.model.ResponseWrapper;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.stats.StatsManager;
import com.calvalio.droid.shared.view_model.TransitLocationViewModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Single;
import io.reactivex.subjects.Subject;
import unnamed.LayerListener;
import unnamed.TripPlannerRouting;

/**
 * Base of the services behind a map layer's placemarks: it runs the actions every layer has
 * (opening the action's URL, copying the placemark's name) and tells its listeners when the layer
 * refreshes. The ticketing calls the engine makes (stations, receipts, refunds) belong to the
 * services of ticketing layers; here they fail as unsupported.
 */
public abstract class DefaultActionablePlacemarkService {
    protected final Context context;
    public TripPlannerRouting tripPlannerRouting;
    public MapBusinessService mapBusinessService;
    public TransitLocationViewModel transitLocationViewModel;
    /**
     * The activity the service last acted for (MapBusinessService hands it over when a screen looks
     * the service up): the layer's dialogs show there.
     */
    public com.calvalio.droid.shared.activity.TransitActivity activity;
    /** The actions behind the buttons of the layer's alert on screen (their colours are read after it shows). */
    public MapLayerAction positiveAction;
    public MapLayerAction negativeAction;
    /** The colour of the logo in the layer's alerts; none (0) unless a layer sets one. */
    public int childColor;
    /** Routes the app's screens for the layer's actions (a profile action opens the profile home). */
    public com.calvalio.droid.router.RouterService routerService;
    /** The request code actions are run with when the caller has none of its own. */
    public int actionSource;
    private final List<LayerListener> listeners = new CopyOnWriteArrayList<>();

    protected DefaultActionablePlacemarkService(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    /** Set-up a service does once it has its dependencies; nothing for the base. */
    protected void initialize(Context context) {
    }

    public void addListener(LayerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(LayerListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners that the layer of that system has new data. */
    public void refresh(SharingSystemIdentifier identifier) {
        for (LayerListener listener : listeners) {
            deliverResult(listener, new ResponseWrapper(identifier, null));
        }
    }

    public static void deliverResult(LayerListener listener, ResponseWrapper response) {
        listener.onLayerResult(response);
    }

    /** Whether the placemark has an action this service runs for it on that layer. */
    public boolean getActionable(MapLayer layer, MapLayerPlacemark placemark) {
        MapLayerAction[] actions = placemark.getModelInfo() != null ? placemark.getModelInfo().getActions() : null;
        if (actions != null) {
            for (MapLayerAction action : actions) {
                if (handleAction(action, context, placemark, layer)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether this service runs the action for that placemark. */
    public boolean handleAction(MapLayerAction action, Context context, MapLayerPlacemark placemark, MapLayer layer) {
        if (action == null) {
            return false;
        }
        switch (action.getType()) {
            case OPEN_URL:
                return action.getParams().optString("url").length() > 0;
            case COPY_TO_CLIPBOARD:
                return placemark != null;
            default:
                return false;
        }
    }

    /**
     * Runs the action. The outcome goes to result when one is given: the action's type on
     * success, an error for an action this service does not run.
     */
    public void performAction(MapLayerAction action, MapLayer layer, MapLayerPlacemark placemark, int requestCode,
                              String signInHint, Subject<ResponseWrapper> result) {
        StatsManager.getInstance(context).trackAction(layer, placemark, action.getType().name(), null, action.getParams());
        boolean done = false;
        if (handleAction(action, context, placemark, layer)) {
            if (action.getType() == ActionType.OPEN_URL) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getParams().optString("url")));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                done = true;
            } else if (action.getType() == ActionType.COPY_TO_CLIPBOARD) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(placemark.getName(), placemark.getName()));
                done = true;
            }
        }
        if (result != null) {
            if (done) {
                result.onNext(new ResponseWrapper(action.getType(), null));
                result.onComplete();
            } else {
                result.onError(new UnsupportedOperationException("Action not handled: " + action.getType()));
            }
        }
    }

    /**
     * Runs the actions every layer has; the rest are left to the subclass.
     */
    public void executeAction(MapLayerAction action, MapLayer layer, MapLayerPlacemark placemark, int index, String argument,
                              Subject<ResponseWrapper> result) {
        if (handleAction(action, getContext(), placemark, layer)) {
            performAction(action, layer, placemark, index, argument, result);
        }
    }

    private static <T> Single<T> unsupported(String call) {
        return Single.error(new UnsupportedOperationException(call + " is not supported by this layer"));
    }

    public Single<String> loadServiceState(MapLayer layer) {
        return unsupported("loadServiceState");
    }

    public Single<String> loadAccountHistory(MapLayer layer, int offset, String id, long start, long end) {
        return unsupported("loadAccountHistory");
    }

    public Single<String> loadRefundPreview(MapLayer layer, String id) {
        return unsupported("loadRefundPreview");
    }

    public Single<Boolean> canSwapStations(MapLayer layer, Object originStation, Object destinationStation) {
        return unsupported("canSwapStations");
    }

    public Single<String> loadOriginStations(MapLayer layer) {
        return unsupported("loadOriginStations");
    }

    public Single<String> loadDestinationStations(MapLayer layer, Integer originStationId) {
        return unsupported("loadDestinationStations");
    }

    public Single<String> loadStationForExternalId(MapLayer layer, String externalId, String serviceId) {
        return unsupported("loadStationForExternalId");
    }

    public Single<Boolean> resendReceipt(MapLayer layer, String id) {
        return unsupported("resendReceipt");
    }

    public Single<Boolean> sendRefundRequest(MapLayer layer) {
        return unsupported("sendRefundRequest");
    }
}
