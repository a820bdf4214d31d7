/*
 * Binds a nearby route into a list row that shows a subscription button for that route. On each
 * bind it checks whether notification permission is granted. It then asks
 * ServiceAlertsBusinessService for the button, using the route reference and the first weekday.
 * Finally it sets a debounced click listener on the row root and puts a composable built from the
 * button and the binding into the secondary view, a ComposeView.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import com.calvalio.droid.alert.service.ServiceAlertsBusinessService;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;

import sydeto.java.src.ImageRichTextImageButton;
import com.calvalio.droid.shared.util.PermissionUtility;

public final class RouteSubscriptionViewHolder extends routelist.RouteListAdapter.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Binding whose primary view is the FrameLayout row root and whose secondary view is cast to
     * ComposeView for the button content.
     */
    public final MultiRoleHolder2 myBinding;
    public final ProfileRouteDetailFragment myCallbacks;

    public RouteSubscriptionViewHolder(MultiRoleHolder2 viewBinding, ProfileRouteDetailFragment callbacks) {
        super((FrameLayout) viewBinding.primary);
        myBinding = viewBinding;
        myCallbacks = callbacks;
    }

    @Override
    public final void bind(NearbyRoute route) {
        super.bind(route);
        MultiRoleHolder2 viewBinding = myBinding;
        ImageRichTextImageButton button;
        FrameLayout root = (FrameLayout) viewBinding.primary;
        // Permission is read again on every bind, so a row that is bound again after notifications
        // are granted gets a button built with true.
        boolean notificationsGranted = new PermissionHelper2(root.getContext(), (byte) 29).isPermissionGranted(PermissionUtility.PermissionType.NOTIFICATION);
        button = ServiceAlertsBusinessService.getProfileRouteSubscriptionButton(route.get_ref(), TransitLib.getFirstWeekday(), notificationsGranted);
        // The click listener and the Compose content are both set on every bind, so the row always
        // reflects the route it was last bound to; DispatchingFunction receives this holder with
        // variant 7.
        CommonHelpers.setDebouncedClickListener(root, new DispatchingFunction(this, (byte) 7));
        ((ComposeView) viewBinding.secondary)
                .setContent(new androidx.compose.runtime.internal.a(-1571589517, new SubscriptionButtonContentLambda(
                        button,
                        viewBinding,
                        (byte) 0), true)
                );
    }
}
