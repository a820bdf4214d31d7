/*
 * Base class for a map layer whose placemarks can be booked and cancelled once the user is signed
 * in to a sharing system. A BOOK action goes through bookPlacemark: if the user is not signed in
 * it starts sign-in, and otherwise it tracks a booking attempt and runs a BookPlacemarkTask. A
 * CANCEL_BOOKING action runs a CancelBookingTask. Task outcomes arrive in handleActionResult,
 * which retries, shows an error toast, or updates the placemark's reserved state and annotation,
 * then notifies the listeners. onSignedIn tracks sign-in stats unless a stored flag says the login
 * was already sent, then starts a SignInSyncTask. Subclasses supply reserve, cancel and listAt.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.calvalio.droid.shared.core.service.MapBusinessService;
import com.calvalio.droid.shared.layer.CarActionResult$Status;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;
import com.calvalio.droid.shared.model.cpp.MapLayerAnnotationInfo;
import com.calvalio.droid.shared.model.cpp.MapLayerPlacemark;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.model.stats.StatsManager;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONObject;

public abstract class BaseLayer extends SignedInPlacemarkService {
	public BaseLayer(Context context, String hostname) {
		super(context, hostname);
	}

	@Override
	public boolean handleLayerAction(MapLayerAction layerAction, Context context, MapLayerPlacemark placemark, MapLayer layer) {
		// BOOK is handled only while the placemark is unreserved, and CANCEL_BOOKING only while it
		// is reserved. Any other action type is left to the superclass.
		if (ActionType.BOOK == layerAction.getType()) {
			return !placemark.getModelInfo().isReserved();
		} else if (ActionType.CANCEL_BOOKING == layerAction.getType()) {
			if (placemark.getModelInfo().isReserved()) {
				return true;
			}
			return false;
		}

		return super.handleLayerAction(layerAction, context, placemark, layer);
	}

	@Override
	final public boolean isAvailable(MapLayer layer, MapLayerPlacemark placemark) {
		placemark.getModelInfo().isReserved();
		// The result depends only on the layer: a cached layer always reports unavailable,
		// whatever the placemark's state.
		return !layer.isCached();
	}

	@Override
	final public void onSignedIn(SharingSystemIdentifier sharingSystemIdentifier) {
		// Nothing happens unless the user is signed in for this system and a layer is registered
		// under its id.
		if (isSignedInFor(sharingSystemIdentifier)) {
			MapLayer layer = MapBusinessService.getMapLayer(sharingSystemIdentifier.getId());

			if (layer != null) {
				boolean loginSent = false;
				// Appending the system id gives each sharing system its own flag key.
				String key = "login_sent_" + sharingSystemIdentifier.getId();
				try {
					loginSent = ImageRequestDefaults.readFlag(key);
				} catch (Exception e) {
					FirebaseCrashlytics.getInstance().recordException(e);

					SharedPreferences prefs = preferences;
					if (prefs != null) {
						loginSent = prefs.getBoolean(key, false);
					}
				}

				// Both the attempt and the success events are tracked together here. prepareStats
				// runs before the second event, as it does before every other event in this class.
				if (!loginSent) {
					StatsManager.getInstance(getContext()).trackLayerEvent(layer, null, "sign-in-attempt", null, new JSONObject());
					StatsManager manager = StatsManager.getInstance(getContext());
					prepareStats();
					manager.trackLayerEvent(layer, null, "sign-in-successful", null, new JSONObject());
				}

				// The sync task starts whether or not the stats events were sent.
				new SignInSyncTask(this, layer).execute();
			}
		}
	}

	public abstract ReservationResult cancel(MapLayerPlacemark placemark);

	public abstract ArrayList listAt(int amount);

	public abstract ReservationResult reserve(MapLayer layer, MapLayerPlacemark placemark);

	/**
	 * When not signed in, sign-in is started with the same layer and placemark instead of booking.
	 * Nothing is tracked on that path.
	 */
	public void bookPlacemark(MapLayer mapLayer, MapLayerPlacemark mapLayerPlacemark) {
		if (!isSignedIn(mapLayer)) {
			mapLayerPlacemark.getPosition();
			startSignIn(mapLayer, mapLayerPlacemark);
		} else {
			StatsManager manager = StatsManager.getInstance(getContext());
			prepareStats();
			manager.trackLayerEvent(mapLayer, mapLayerPlacemark, "booking-attempt", null, new JSONObject());
			new BookPlacemarkTask(this, mapLayer, mapLayerPlacemark, (byte) 0).execute();
		}
	}

	/**
	 * The checks run in a fixed order. RETRY calls bookPlacemark again, which may start sign-in,
	 * and returns. ERROR with a message shows a long toast and returns. ERROR without a message
	 * falls through like any other status.
	 */
	public final void handleActionResult(MapLayer layer, MapLayerPlacemark placemark, ReservationResult result) {
		String message = result == null ? null : result.message;

		if (
			result != null &&
			result.status == CarActionResult$Status.RETRY
		) {
			bookPlacemark(layer, placemark);
			return;
		} else if (result != null && message != null && result.status == CarActionResult$Status.ERROR) {
			Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
			return;
		}

		// On a SUCCESS for a placemark not yet reserved, reservedUntil is set to 1 before the
		// reserved check below.
		if (
			!placemark.getModelInfo().isReserved() &&
			result != null &&
			result.status == CarActionResult$Status.SUCCESS
		) {
			placemark.getModelInfo().setReservedUntil(1);
		}

		if (placemark.getModelInfo().isReserved()) {
			placemark.getAnnotationInfo().setSubtitle(null);

			// The RESERVE layout is added only if it is missing, so repeated results never
			// duplicate it. The layout type is set only at that moment.
			if (!placemark.getAnnotationInfo().getSupportedLayouts().contains(MapLayerAnnotationInfo.LayoutType.RESERVE)) {
				placemark.getAnnotationInfo().getSupportedLayouts().add(MapLayerAnnotationInfo.LayoutType.RESERVE);
				placemark.getAnnotationInfo().setLayoutTypes(MapLayerAnnotationInfo.LayoutType.RESERVE.getType());
				placemark.getAnnotationInfo().setCenterOffsetY(-11);
			}

			StatsManager manager = StatsManager.getInstance(getContext());
			prepareStats();
			manager.trackLayerEvent(layer, placemark, "booking-successful", null, new JSONObject());
		} else {
			// When unreserved, the RESERVE layout is removed. The Y offset is still reset to -11,
			// the same value used on the reserved path.
			placemark.getAnnotationInfo().getSupportedLayouts().remove(MapLayerAnnotationInfo.LayoutType.RESERVE);
			placemark.getAnnotationInfo().setCenterOffsetY(-11);
		}

		// Every path that gets past the RETRY and ERROR returns reaches this loop, including a
		// null result, so listeners must accept a null result.
		for (PlacemarkActionListener listener: (HashSet<PlacemarkActionListener>) getListeners()) {
			listener.onActionResult(layer, placemark, result);
		}
	}

	@Override
	public void onLayerAction(MapLayerAction layerAction, MapLayer layer, MapLayerPlacemark placemark, int fromUI, String actionJson, LayerListener listener) {
		// The superclass sees every action first. OPEN_URL only tracks a "what-is" event.
		super.onLayerAction(layerAction, layer, placemark, fromUI, actionJson, listener);
		if (ActionType.BOOK == layerAction.getType()) {
			bookPlacemark(layer, placemark);
		} else if (ActionType.CANCEL_BOOKING == layerAction.getType()) {
			new CancelBookingTask(this, placemark, layer).execute();
		} else if (ActionType.OPEN_URL == layerAction.getType()) {
			StatsManager manager = StatsManager.getInstance(getContext());
			prepareStats();
			manager.trackLayerEvent(layer, null, "what-is", null, new JSONObject());
		}
	}
}
