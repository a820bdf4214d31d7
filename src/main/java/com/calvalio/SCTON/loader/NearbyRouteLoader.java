/*
 * Loads routes near the current location through TransitLib: either a full search or a refresh of
 * the given route ids. It can show a non-cancelable progress dialog during the first load. A full
 * search result is cached and delivered again on restart; a refresh result is not cached.
 */
package com.calvalio.SCTON.loader;

import android.app.ProgressDialog;
import android.content.Context;

import com.calvalio.SCTON.R;
import com.calvalio.SCTON.data.TransitLib;
import com.calvalio.SCTON.model.cpp.NearbyResult;
import com.calvalio.SCTON.model.cpp.NearbyRoute;

public class NearbyRouteLoader extends BaseLoader<NearbyResult> {
	private boolean inactives;
	private NearbyResult result = null;
	private int[] ids;
	private ProgressDialog progress;
	
	
	
	public boolean isInactives() {
		return inactives;
	}

	public void setIds(int[] ids) {
		this.ids = ids;
	}

	public NearbyRouteLoader(Context context, boolean inactives, boolean showLoading) {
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
		// When a cached full search exists, it is delivered without reloading and no dialog is
		// shown.
		if (result != null) {
			deliverResult(result);
		} else {
			forceLoad();
			if (progress != null && !progress.isShowing()) {
				progress.show();
			}
		}
	}

	@Override
	public NearbyResult loadInBackground() {
		NearbyResult nearbyResult;
		// A non-empty id array selects a refresh. Its result is wrapped with 0 as the first
		// argument and marked UPDATE. Clearing the cache makes the next start run a new load.
		if (ids != null && ids.length > 0) {
			 NearbyRoute[] routes = TransitLib.getInstance(getContext()).updateRoutesNearLocation(ids);
			 nearbyResult =  new NearbyResult(0, routes);
			 nearbyResult.setType(NearbyResult.UPDATE);
			 result = null;
		} else {
			nearbyResult = TransitLib.getInstance(getContext()).findRoutesNearLocation(inactives);
			nearbyResult.setType(NearbyResult.NEARBY);
			result = nearbyResult;
		}
		return nearbyResult;
	}	
	
	@Override
	public void deliverResult(NearbyResult data) {
		super.deliverResult(data);
		// The dialog is set to null after it is dismissed, so later loads by this loader show no
		// dialog.
		if (progress != null && progress.isShowing()) {
			try {
				progress.dismiss();
				progress = null;
			} catch (IllegalArgumentException e) {
				//dialog no longer attached to a window
			}
		}
	}
	
	@Override
	protected void onReset() {
		super.onReset();
		// Dropping the cache makes the next start run a new search.
		result = null;
		if (progress != null && progress.isShowing()) {
			try {
				progress.dismiss();
				progress = null;
			} catch (IllegalArgumentException e) {
				//dialog no longer attached to a window
			}
		}
	}
}
