/*
 * Binds the child views of a FloatingSearchBar to its fields. The constructor fills each field
 * from a required lookup by id in the given root view. unbind() nulls the same set and clears the
 * stored target. A missing or mistyped view makes construction throw, with the quoted field name
 * in the message. unbind() succeeds once and throws on any later call.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class FloatingSearchBar_ViewBinding implements Unbinder {
    private FloatingSearchBar target;

    public FloatingSearchBar_ViewBinding(FloatingSearchBar floatingSearchBar, View view) {
        this.target = floatingSearchBar;
        floatingSearchBar.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        floatingSearchBar.searchIcon = Utils.findRequiredViewAsType(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        floatingSearchBar.subtitle = Utils.findRequiredViewAsType(view, R.id.subtitle, "field 'subtitle'", TextView.class);
        // etaContainer, searchContainerLayout and rightDivider use findRequiredView with no class.
        // They are stored as plain View and accept any view type.
        floatingSearchBar.etaContainer = Utils.findRequiredView(view, R.id.eta_container, "field 'etaContainer'");
        floatingSearchBar.searchContainerLayout = Utils.findRequiredView(view, R.id.search_container_layout, "field 'searchContainerLayout'");
        floatingSearchBar.favoriteMissing = Utils.findRequiredViewAsType(view, R.id.favorite_missing, "field 'favoriteMissing'", ImageView.class);
        floatingSearchBar.etaLogo = Utils.findRequiredViewAsType(view, R.id.eta_logo, "field 'etaLogo'", ImageView.class);
        floatingSearchBar.etaTime = Utils.findRequiredViewAsType(view, R.id.eta_time, "field 'etaTime'", TextView.class);
        floatingSearchBar.rightDivider = Utils.findRequiredView(view, R.id.rightDivider, "field 'rightDivider'");
        // currentLocationContainer is typed as ConstraintLayout, so the view with id
        // currentLocationContainer must be one. Any other class makes the lookup throw.
        floatingSearchBar.currentLocationContainer = Utils.findRequiredViewAsType(view, R.id.currentLocationContainer, "field 'currentLocationContainer'", ConstraintLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FloatingSearchBar floatingSearchBar = this.target;
        // The null check makes the binding single-use. After the first unbind(), target is null
        // and a repeat call throws the IllegalStateException below.
        if (floatingSearchBar != null) {
            this.target = null;
            floatingSearchBar.title = null;
            floatingSearchBar.searchIcon = null;
            floatingSearchBar.subtitle = null;
            floatingSearchBar.etaContainer = null;
            floatingSearchBar.searchContainerLayout = null;
            floatingSearchBar.favoriteMissing = null;
            floatingSearchBar.etaLogo = null;
            floatingSearchBar.etaTime = null;
            floatingSearchBar.rightDivider = null;
            floatingSearchBar.currentLocationContainer = null;
            return;
        }
        // Reached only when unbind() runs on a binding already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
