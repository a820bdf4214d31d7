/*
 * Loads nearby routes from the native library in one of two modes. A full search near the current
 * location has its result cached and redelivered on later starts without reloading. A refresh of
 * specific routes by id is never cached. An optional non-cancelable progress dialog appears on the
 * first real load and is dismissed once a result is delivered or the loader is reset.
 */
package com.calvalio.betadroid.loader;

import android.app.ProgressDialog;
import android.content.Context;

import com.calvalio.betadroid.R;
import com.calvalio.betadroid.data.TransitLib;
import com.calvalio.betadroid.model.cpp.NearbyResult;
import com.calvalio.betadroid.model.cpp.NearbyRoute;

public class NearbyRouteLoader extends BaseLoader<NearbyResult> {
	private boolean inactives;
	/**
	 * When non-empty, the next load refreshes these routes instead of searching.
	 */
	private int[] ids;

	private NearbyResult result = null;
	private ProgressDialog progress;

	public boolean isInactives() {
		return inactives;
	}

	public void setIds(int[] ids) {
		this.ids = ids;
	}

	public NearbyRouteLoader(Context context, boolean inactives,
			boolean withProgress) {
		super(context);

		this.inactives = inactives;

		if (withProgress) {
			progress = new ProgressDialog(context);
			progress.setCancelable(false);
			progress.setMessage(context.getString(R.string.looking_for_routes));
		}
	}

	@Override
	protected void onStartLoading() {
		if (result != null) {
			deliverResult(result);
		} else {
			super.forceLoad();

			if (progress != null && !progress.isShowing()) {
				progress.show();
			}
		}
	}

	@Override
	public NearbyResult loadInBackground() {
		NearbyResult res;

		// Update results are wrapped with 0 as the first argument and clear the cache, so the next
		// start reloads; search results are kept as the cache.
		if (ids != null && ids.length > 0) {
			NearbyRoute[] routes = TransitLib.getInstance(super.getContext())
					.updateRoutesNearLocation(ids);
			res = new NearbyResult(0, routes);
			res.setType(NearbyResult.UPDATE);
			this.result = null;
		} else {
			res = TransitLib.getInstance(super.getContext())
					.findRoutesNearLocation(inactives);
			res.setType(NearbyResult.NEARBY);
			this.result = res;
		}

		return res;
	}

	@Override
	public void deliverResult(NearbyResult data) {
		super.deliverResult(data);

		if (progress != null && progress.isShowing()) {
			try {
				progress.dismiss();
				// Set to null after dismissal so no later load shows the dialog again; if dismiss
				// throws, the reference is kept.
				progress = null;
			} catch (IllegalArgumentException e) {
			}
		}
	}

	@Override
	protected void onReset() {
		super.onReset();

		result = null;

		if (progress != null && progress.isShowing()) {
			try {
				progress.dismiss();
				progress = null;
			} catch (IllegalArgumentException e) {
			}
		}
	}

}
