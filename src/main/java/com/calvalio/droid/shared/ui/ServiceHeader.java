/*
 * Shows a colored header for a nearby service: its route name or logo, side images, and an alert
 * icon that opens the service's alerts through the app's event bus. The constructor runs init,
 * which inflates the layout and binds the views, so every other method relies on init having run
 * first. shrinkIfOverflow moves the name block to the left when it is too wide to stay centered,
 * and setTitle always moves it left.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.h.q;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.TransitApp;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems;
import com.calvalio.droid.shared.util.DensityUtil;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.RouteImageType;
import com.calvalio.droid.shared.util.RouteViewBinder;
import com.calvalio.droid.shared.util.TypefaceUtil;

public class ServiceHeader extends LinearLayout {
    /**
     * Assigned before the constructor calls init, and handed to RouteViewBinder as the image
     * callback.
     */
    private ImageLoader.ImageLoadCallback imageCallback = this::shrinkIfOverflow;

    @BindView(R.id.route_name_container)
    View container;

    @BindView(R.id.route_name)
    TextView shortName;

    @BindView(R.id.subtitle)
    TextView subtitleView;

    @BindView(R.id.warning_banner)
    View warningBanner;

    @BindView(R.id.warning_banner_title)
    TextView warningBannerTitle;

    @BindView(R.id.warning_banner_image)
    ImageView warningBannerImage;

    @BindView(R.id.route_image_left)
    ImageView imageLeft;

    @BindView(R.id.route_image_right)
    ImageView imageRight;

    @BindView(R.id.severe_alert)
    ImageView severeAlert;

    @BindView(R.id.vehicle_warning)
    View vehicleWarningView;

    @BindView(R.id.route_name_layout)
    View routeNameLayout;

    public ServiceHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void shrinkIfOverflow(boolean isShrinkable) {
        Context context = this.getContext();

        if (isShrinkable && context instanceof FragmentActivity) {
            container.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // If toPixels gives 510 on a 1080-px screen, the allowed width is 570, so a 600-px
            // name block is moved left.
            int allowedWidth = screenWidth - DensityUtil.toPixels(170, getContext());

            if (container.getMeasuredWidth() > allowedWidth) {
                alignContainerLeft();
            }
        }
    }

    public void setService(NearbyService service) {
        // A route gets its name text and route images. A simple item list gets only its logo,
        // tinted with the text color, with the name and right image hidden. Any other service type
        // leaves all three as they are.
        if (service instanceof NearbyRoute) {
            NearbyRoute route = (NearbyRoute) service;
            RouteViewBinder.bindRouteName(shortName, route);
            RouteViewBinder.bindRouteImages(imageLeft, imageRight, shortName, route, imageCallback);
        } else if (service instanceof NearbySimpleItems) {
            ImageLoader.load(((NearbySimpleItems) service).getLogoImageName()).withType(RouteImageType.VERY_BIG).into(imageLeft);
            imageLeft.setColorFilter(service.getTextColor(), PorterDuff.Mode.SRC_ATOP);
            shortName.setVisibility(GONE);
            imageRight.setVisibility(GONE);
        }
        // Checks the width right after binding, without waiting for any image load.
        imageCallback.onLoadComplete(true);

        // Background and alert icon are set for every service type; the icon is shown only when
        // shouldShowAlertIcon is true.
        setBackgroundColor(service.getColor());
        severeAlert.setVisibility(service.shouldShowAlertIcon() ? VISIBLE : GONE);
        severeAlert.setColorFilter(service.getTextColor());
        severeAlert.setOnClickListener(view -> ServiceHeader.openAlertDetails(service, view));
    }

    private static void openAlertDetails(NearbyService service, View view) {
        TransitApp.getInstance().getUiEventsBus().openServiceAlerts(service);
    }

    public void setTitle(int titleId) {
        shortName.setText(titleId);
        androidx.core.widget.h.a(shortName, R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
        shortName.setTextColor(androidx.core.a.b.c(getContext(), R.color.white));
        alignContainerLeft();
    }

    /**
     * Called from the constructor; subclasses that override it must call super first, so the views
     * are bound before they use them.
     */
    protected void init(Context context, AttributeSet attrs) {
        q.d(this, DensityUtil.toPixels(4, context));
        setOrientation(VERTICAL);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.header_route_info, this);
        ButterKnife.bind(this);
        shortName.setTypeface(TypefaceUtil.getTypeface(context));
        MarginLayoutParams layoutParameters = (MarginLayoutParams) imageLeft.getLayoutParams();
        layoutParameters.leftMargin = 0;
    }

    private void alignContainerLeft() {
        // The cast assumes the container's parent is a LinearLayout. Gravity goes left with a 40
        // dp left margin, and the params are then reapplied so the change is laid out.
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        params.gravity = Gravity.LEFT;
        params.leftMargin = (int) DensityUtil.dpToPx(40, getResources());
        container.setLayoutParams(params);
    }
}
