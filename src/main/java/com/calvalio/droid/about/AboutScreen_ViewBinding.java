/*
 * Binds the About screen's views to the fields of the given AboutScreen and wires two click
 * handlers, then undoes all of it in unbind. The constructor finds every view by id under the
 * given root view, stores it on the screen, and keeps the two clickable views so that their
 * listeners can be removed later. Unbind must run at most once, because a second call throws.
 */
package com.calvalio.droid.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.ui.TransitExpandableListView;

public class AboutScreen_ViewBinding implements Unbinder {
    /**
     * Holds the bound screen until unbind; a null value marks the bindings as already cleared.
     */
    private AboutScreen screen;
    /**
     * Kept only so that unbind can detach the click listener from the version view.
     */
    private View versionView;
    private View powerByButton;

    public AboutScreen_ViewBinding(final AboutScreen screen, View view) {
        this.screen = screen;
        // A required lookup fails with an exception naming the quoted field if the id is absent
        // from the layout.
        screen.logo = Utils.findRequiredView(view, R.id.about_logo, "field 'logo'");
        screen.mission = Utils.findRequiredViewAsType(view, R.id.about_mission, "field 'mission'", TextView.class);
        // A single lookup serves both the version field and the click handler, so the cast and the
        // listener act on the same view.
        View view3 = Utils.findRequiredView(view, R.id.about_version, "field 'version' and method 'onVersionClick'");
        screen.version = Utils.castView(view3, R.id.about_version, "field 'version'", TextView.class);
        this.versionView = view3;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so onVersionClick is not run twice for a double tap.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                screen.onVersionClick();
            }
        });
        screen.top = Utils.findRequiredView(view, R.id.about_top, "field 'top'");
        screen.listView = Utils.findRequiredViewAsType(view, R.id.about_list_view, "field 'listView'", TransitExpandableListView.class);
        screen.poweredBy = Utils.findRequiredView(view, R.id.about_powered_by, "field 'poweredBy'");
        screen.minimizeGoPadding = Utils.findRequiredView(view, R.id.minimize_go, "field 'minimizeGoPadding'");
        // This button gets no field on the screen, only a click handler, so the binding itself
        // keeps the view reference.
        View view2 = Utils.findRequiredView(view, R.id.power_by_button, "method 'openPlayStorePage'");
        this.powerByButton = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                screen.openPlayStorePage();
            }
        });
    }

    public void unbind() {
        AboutScreen screen = this.screen;
        // Clearing the screen reference first makes any later unbind call fall through to the
        // exception below.
        if (screen != null) {
            this.screen = null;
            screen.logo = null;
            screen.mission = null;
            screen.version = null;
            screen.top = null;
            screen.listView = null;
            screen.poweredBy = null;
            screen.minimizeGoPadding = null;
            this.versionView.setOnClickListener(null);
            this.versionView = null;
            this.powerByButton.setOnClickListener(null);
            this.powerByButton = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
