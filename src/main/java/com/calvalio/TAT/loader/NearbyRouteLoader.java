/*
 * Loads routes near the current location from TransitLib. It runs either as a full nearby search,
 * whose result is cached and redelivered on restart, or as a refresh of specific route ids, whose
 * result is never cached. An optional non-cancelable progress dialog is shown while a load runs
 * and is dismissed on delivery or reset.
 */
package com.calvalio.TAT.loader;

import android.app.ProgressDialog;
import android.content.Context;

import com.calvalio.TAT.R;
import com.calvalio.TAT.data.TransitLib;
import com.calvalio.TAT.model.cpp.NearbyResult;
import com.calvalio.TAT.model.cpp.NearbyRoute;

public class NearbyRouteLoader extends BaseLoader<NearbyResult> {
    private NearbyResult result = null;

    private int[] ids;
    private boolean inactives;

    private ProgressDialog progress;

    public boolean isInactives() {
        return inactives;
    }

    public void setIds(int[] ids) {
        this.ids = ids;
    }

    public NearbyRouteLoader(Context context, boolean inactives, boolean
            indicator) {
        super(context);
        this.inactives = inactives;

        if (indicator) {
            this.progress = new ProgressDialog(context);
            this.progress.setCancelable(false);
            this.progress.setMessage(context.getString(R.string.looking_for_routes));
        }
    }

    @Override
    protected void onStartLoading() {
        // A cached full search is delivered at once, without reloading and without showing the
        // dialog.
        if (result != null) {
            deliverResult(result);
        } else {
            super.forceLoad();

            if(progress != null && !progress.isShowing()) {
                progress.show();
            }
        }
    }

    @Override
    public NearbyResult loadInBackground() {
        NearbyResult result;
        // When ids are set, returns an update-type result built from the refreshed routes with 0
        // as its first argument. It also drops the cache, so the next start runs a new query.
        // Otherwise the full search result is cached and typed NEARBY.
        if (ids != null && ids.length > 0) {
            NearbyRoute[] updates = TransitLib.getInstance(getContext()).updateRoutesNearLocation(ids);
            result = new NearbyResult(0, updates);
            this.result = null;

            result.setType(NearbyResult.UPDATE);
        }
        else {
            result = TransitLib.getInstance(getContext()).findRoutesNearLocation(inactives);
            this.result = result;

            result.setType(NearbyResult.NEARBY);
        }

        return result;
    }

    @Override
    public void deliverResult(NearbyResult data) {
        super.deliverResult(data);

        // The dialog is discarded after its first dismissal, so later loads show no indicator. If
        // dismiss throws, the reference is kept.
        if(progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
                progress = null;
            }
            catch (IllegalArgumentException ignored) {}
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Clearing the cache makes the next start run a fresh search.
        result = null;

        if(progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
                progress = null;
            }
            catch (IllegalArgumentException ignored) {}
        }
    }
}
