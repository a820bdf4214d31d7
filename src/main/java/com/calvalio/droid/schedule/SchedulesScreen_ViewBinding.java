/*
 * Binds the schedules screen's pagination, page slider, toolbar, route-name header with its two
 * images, alert icon and drag-to-dismiss layout to the screen's fields after the base fragment
 * binding. It also forwards touch events on the schedule toggle to the screen's onToggleSchedule.
 * The toggle view is held in a field of its own so unbind can detach the touch listener after the
 * screen's fields are cleared. The base binding is unbound last.
 */
package com.calvalio.droid.schedule;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.screen.BaseFragment_ViewBinding;
import com.calvalio.droid.shared.ui.PagerImageView;
import com.calvalio.droid.shared.ui.Slider;
import com.calvalio.droid.shared.ui.dragtodismisslayout.DragToDismissConstraintLayout;

public class SchedulesScreen_ViewBinding extends BaseFragment_ViewBinding {
    private SchedulesScreen screen;

    /**
     * This reference exists so unbind can remove the touch listener, because the screen's own
     * scheduleToggle field has already been nulled by then.
     */
    private View scheduleToggleView;

    public SchedulesScreen_ViewBinding(final SchedulesScreen screen, View view) {
        super(screen, view);
        this.screen = screen;
        screen.pagination = Utils.findRequiredViewAsType(view, R.id.pagination, "field 'pagination'", PagerImageView.class);
        screen.pageSlider = Utils.findRequiredViewAsType(view, R.id.page_slider, "field 'pageSlider'", Slider.class);
        // One lookup serves both the field and the listener, so the description names both in case
        // the id is missing.
        View view2 = Utils.findRequiredView(view, R.id.toggle_schedule, "field 'scheduleToggle' and method 'onToggleSchedule'");
        // castView checks that the found view is an ImageView before storing it in the field.
        screen.scheduleToggle = Utils.castView(view2, R.id.toggle_schedule, "field 'scheduleToggle'", ImageView.class);
        scheduleToggleView = view2;
        view2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touchedView, MotionEvent event) {
                // The screen's boolean result becomes the listener's result, which tells Android
                // whether the touch was consumed.
                return screen.onToggleSchedule(touchedView, event);
            }
        });
        screen.toolbarContainer = Utils.findRequiredView(view, R.id.toolbar_container, "field 'toolbarContainer'");
        screen.routeNameLayout = Utils.findRequiredView(view, R.id.route_name_layout, "field 'routeNameLayout'");
        screen.routeNameContainer = Utils.findRequiredView(view, R.id.route_name_container, "field 'routeNameContainer'");
        // The ids routeImageLeft, routeName and routeImageRight land in fields with other names:
        // imageLeft, shortName and imageRight.
        screen.imageLeft = Utils.findRequiredViewAsType(view, R.id.routeImageLeft, "field 'imageLeft'", ImageView.class);
        screen.shortName = Utils.findRequiredViewAsType(view, R.id.routeName, "field 'shortName'", TextView.class);
        screen.imageRight = Utils.findRequiredViewAsType(view, R.id.routeImageRight, "field 'imageRight'", ImageView.class);
        screen.alertIcon = Utils.findRequiredViewAsType(view, R.id.alert_icon, "field 'alertIcon'", ImageView.class);
        screen.dragToDismissLayout = Utils.findRequiredViewAsType(view, R.id.dragToDismissLayout, "field 'dragToDismissLayout'", DragToDismissConstraintLayout.class);
    }

    @Override
    public void unbind() {
        SchedulesScreen schedulesScreen = screen;
        if (schedulesScreen == null) throw new IllegalStateException("Bindings already cleared.");
        screen = null;
        schedulesScreen.pagination = null;
        schedulesScreen.pageSlider = null;
        schedulesScreen.scheduleToggle = null;
        schedulesScreen.toolbarContainer = null;
        schedulesScreen.routeNameLayout = null;
        schedulesScreen.routeNameContainer = null;
        schedulesScreen.imageLeft = null;
        schedulesScreen.shortName = null;
        schedulesScreen.imageRight = null;
        schedulesScreen.alertIcon = null;
        schedulesScreen.dragToDismissLayout = null;
        // Clearing the listener drops the anonymous class, which holds the screen passed to the
        // constructor, so the view no longer refers to the screen.
        scheduleToggleView.setOnTouchListener(null);
        scheduleToggleView = null;
        super.unbind();
    }
}
