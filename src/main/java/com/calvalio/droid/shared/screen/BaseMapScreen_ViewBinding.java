/*
 * Binds a map screen's map view, optional animated map and compass from its root view on top of
 * the fragment-level bindings, then clears them in unbind before handing off to the parent
 * binding.
 */
package com.calvalio.droid.shared.screen;

import android.view.View;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.AnimatedMapView;

public class BaseMapScreen_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept apart from the parent binding's own target, so each level detects a repeated unbind on
     * its own.
     */
    public BaseMapScreen target2;

    public BaseMapScreen_ViewBinding(BaseMapScreen target, View source2) {
        super(target, source2);
        target2 = target;

        target.mapView = Utils.findRequiredView(source2, R.id.mapView, "field 'mapView'");
        // The animated map and the compass may be missing from the layout and then stay null; only
        // mapView must exist.
        target.animatedMapView = Utils.findOptionalViewAsType(source2, R.id.animatedMap, "field 'animatedMapView'", AnimatedMapView.class);
        target.compass = source2.findViewById(R.id.compass);
    }

    @Override
    public void unbind() {
        BaseMapScreen target = this.target2;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target.mapView = null;
        target.animatedMapView = null;
        target.compass = null;

        super.unbind();
    }
}
