/*
 * Extends the base map screen's binding with nine more NearbyScreen fields looked up by id. The
 * super constructor binds the base fields first; unbind clears this class's fields, then calls the
 * base unbind, and throws if called again after target was cleared.
 */
package com.calvalio.droid.nearby;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseMapScreen_ViewBinding;
import com.calvalio.droid.shared.ui.FloatingSearchBar;
import com.calvalio.droid.shared.ui.SettingButton;
import com.calvalio.droid.shared.ui.TouchThroughRecyclerView;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;

public class NearbyScreen_ViewBinding extends BaseMapScreen_ViewBinding {
    /**
     * Typed as NearbyScreen so unbind can clear the nearby fields directly.
     */
    private NearbyScreen target;

    public NearbyScreen_ViewBinding(NearbyScreen target, View source) {
        super(target, source);

        this.target = target;

        target.ivTransitLogo = Utils.findRequiredViewAsType(source, R.id.iv_transit_logo, "field 'ivTransitLogo'", ImageView.class);
        // transitLogoBackground and loadingContainer are fetched as plain Views with no type
        // check, unlike the other fields, which throw IllegalStateException if the view has
        // another type.
        target.transitLogoBackground = Utils.findRequiredView(source, R.id.iv_transit_logo_background, "field 'transitLogoBackground'");
        target.floatingSearchBar = Utils.findRequiredViewAsType(source, R.id.floating_search_bar, "field 'floatingSearchBar'", FloatingSearchBar.class);
        target.loadingContainer = Utils.findRequiredView(source, R.id.nearby_loading_container, "field 'loadingContainer'");
        target.loading = Utils.findRequiredViewAsType(source, R.id.nearby_loading, "field 'loading'", ImageView.class);
        target.routesRecycleView = Utils.findRequiredViewAsType(source, R.id.routes_recycler, "field 'routesRecycleView'", TouchThroughRecyclerView.class);
        // The view_manual_map_pointer id must hold a NearbyMapOverlay, which binds its own pin
        // views in onFinishInflate.
        target.draggingMapPurpleDot = Utils.findRequiredViewAsType(source, R.id.view_manual_map_pointer, "field 'draggingMapPurpleDot'", NearbyMapOverlay.class);
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatarView, "field 'avatarView'", SettingButton.class);
        target.dragToDismissLayout = Utils.findRequiredViewAsType(source, R.id.dragToDismissLayout, "field 'dragToDismissLayout'", DragToDismissConstraintLayout.class);
    }

    @Override
    public void unbind() {
        NearbyScreen target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before its fields, so a repeat call hits the null check and
            // throws.
            this.target = null;

            target.ivTransitLogo = null;
            target.transitLogoBackground = null;
            target.floatingSearchBar = null;
            target.loadingContainer = null;
            target.loading = null;
            target.routesRecycleView = null;
            target.draggingMapPurpleDot = null;
            target.avatarView = null;
            target.dragToDismissLayout = null;

            // Base fields are released last, after this class's own.
            super.unbind();
        }
    }
}
