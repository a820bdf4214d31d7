/*
 * Loads nearby routes from the native library, either as a full search or as an update of given
 * route ids, optionally behind a non-cancelable progress dialog. A full-search result is cached
 * and redelivered on the next start without reloading; updates are never cached.
 */
package com.calvalio.CTPM.loader;

import android.app.ProgressDialog;
import android.content.Context;

import com.calvalio.CTPM.R;
import com.calvalio.CTPM.data.TransitLib;
import com.calvalio.CTPM.model.cpp.NearbyResult;
import com.calvalio.CTPM.model.cpp.NearbyRoute;

public class NearbyRouteLoader extends BaseLoader<NearbyResult> {
	private boolean inactives;
	private ProgressDialog progress;
	private NearbyResult result = null;
	private int[] ids;

	public boolean isInactives() {
		return inactives;
	}
	
	public void setIds(int[] ids) {
		this.ids = ids;
	}

	public NearbyRouteLoader(Context context, boolean inactives,
	        boolean showLoading) {
		super(context);
		this.inactives = inactives;
		if (showLoading) {
			progress = new ProgressDialog(context);
			progress.setCancelable(false);
			progress.setMessage(context.getString(R.string.looking_for_routes));
		}
	}

	@Override
	protected void onStartLoading() {
		// A cached full search is delivered at once; otherwise a load is forced and the dialog, if
		// any, is shown.
		if (result != null)
			deliverResult(result);
		else {
			super.forceLoad();
			if (progress != null && !progress.isShowing())
				progress.show();
		}
	}

	@Override
	public NearbyResult loadInBackground() {
		NearbyResult nearbyResult;
		// Ids stay set across loads, so every later load also takes this update path until setIds
		// receives null or an empty array.
		if (ids != null && ids.length > 0) {
			TransitLib library = TransitLib.getInstance(super.getContext());
			NearbyRoute[] routes = library.updateRoutesNearLocation(ids);
			nearbyResult = new NearbyResult(0, routes);
			nearbyResult.setType(NearbyResult.UPDATE);
			// Clearing the cache makes the next start run a fresh load instead of redelivering an
			// older full search.
			result = null;
		} else {
			TransitLib library = TransitLib.getInstance(super.getContext());
			nearbyResult = library.findRoutesNearLocation(inactives);
			nearbyResult.setType(NearbyResult.NEARBY);
			result = nearbyResult;
		}
		return nearbyResult;
	}

	@Override
	public void deliverResult(NearbyResult data) {
		super.deliverResult(data);
		if (progress != null && progress.isShowing())
			try {
				progress.dismiss();
				// Nulled after the first dismissal, so the dialog appears only for the first load.
				// dismiss can throw IllegalArgumentException when the dialog's window is already
				// detached.
				progress = null;
			} catch (IllegalArgumentException e) {
				// ignore
			}
	}

	@Override
	protected void onReset() {
		super.onReset();
		result = null;
		if (progress != null && progress.isShowing())
			try {
				progress.dismiss();
				progress = null;
			} catch (IllegalArgumentException e) {
				// ignore
			}
	}
}
