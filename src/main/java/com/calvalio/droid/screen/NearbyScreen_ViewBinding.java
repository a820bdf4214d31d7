/*
 * Binds the three views NearbyScreen declares with @BindView to their layout ids, after the base
 * class binds its own, and nulls them again on unbind.
 */
package com.calvalio.droid.screen;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.ui.TransitRecyclerView;

public class NearbyScreen_ViewBinding<T extends NearbyScreen> extends BaseMapScreen_ViewBinding<T> {
    public NearbyScreen_ViewBinding(T target, View source) {
        super(target, source);

        target.loadingContainer = Utils.findRequiredView(source, R.id.nearby_loading_container, "field 'loadingContainer'");
        target.loading = Utils.findRequiredViewAsType(source, R.id.nearby_loading, "field 'loading'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.routes_recycler, "field 'recyclerView'", TransitRecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is read before the base unbind runs, and the three fields bound here are then
        // nulled.
        T target = this.target;

        super.unbind();

        target.loadingContainer = null;
        target.loading = null;
        target.recyclerView = null;
    }
}
