/*
 * Binds AllRoutesScreen's four view fields from a source view through ButterKnife's Utils, which
 * fails with the quoted field description when a view is missing or has the wrong type; unbind
 * resets those fields.
 */
package com.calvalio.droid.screen;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class AllRoutesScreen_ViewBinding<T extends AllRoutesScreen> implements Unbinder {
    protected T target;

    public AllRoutesScreen_ViewBinding(T target, View source) {
        this.target = target;

        // loadingController is not bound here; the screen creates it in onViewCreated.
        target.search = Utils.findRequiredViewAsType(source, R.id.search_route, "field 'search'", EditText.class);
        target.searchListView = Utils.findRequiredViewAsType(source, R.id.route_search_results_list, "field 'searchListView'", ListView.class);
        target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_image, "field 'loadingImage'", ImageView.class);
        target.routesRecycler = Utils.findRequiredViewAsType(source, R.id.routes_recycler, "field 'routesRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.search = null;
        target.searchListView = null;
        target.loadingImage = null;
        target.routesRecycler = null;

        this.target = null;
    }
}
