package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.shared.ui.PagerImageView;
import com.calvalio.droid.shared.ui.ServiceNameView;
import com.calvalio.droid.shared.ui.Slider;

/**
 * View binding of layout schedule_screen, whose root is the screen's constraint layout: the alert
 * icon, the nested scroller, the page slider and its pagination, the schedule toggle, the service
 * name (container and view) and the toolbar container. SchedulesScreen looks the views up and
 * builds it.
 */
public final class SchedulesScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView alertIcon;
    public final NestedScrollView nestedScroller;
    public final Slider pageSlider;
    public final PagerImageView pagination;
    public final ImageView scheduleToggle;
    public final LinearLayout serviceNameContainer;
    public final ServiceNameView serviceNameView;
    public final FrameLayout toolbarContainer;

    public SchedulesScreenBinding(ConstraintLayout rootView, ImageView alertIcon, NestedScrollView nestedScroller,
                                  Slider pageSlider, PagerImageView pagination, ImageView scheduleToggle,
                                  LinearLayout serviceNameContainer, ServiceNameView serviceNameView,
                                  FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.alertIcon = alertIcon;
        this.nestedScroller = nestedScroller;
        this.pageSlider = pageSlider;
        this.pagination = pagination;
        this.scheduleToggle = scheduleToggle;
        this.serviceNameContainer = serviceNameContainer;
        this.serviceNameView = serviceNameView;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
