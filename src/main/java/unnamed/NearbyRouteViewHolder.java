/*
 * Binds one nearby-route row. Each bind copies the route's pinned flag and installs a debounced
 * click handler on the root frame. It then tints the state text and the extra icon with the
 * route's primary neon text colour. Finally it sets the state text to the remove-pin or add-pin
 * label, depending on that flag.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.ui.view.TransitTextView;

import sydeto.java.src.ColorPair;

public final class NearbyRouteViewHolder extends routelist.RouteListAdapter.ViewHolder {
    public static final int VIEW_TYPE;
    public final TaggedPayload binding;
    public final ProfileRouteDetailFragment pinListener;
    /**
     * Copied from the route on every bind, so a recycled holder never keeps the previous route's
     * value.
     */
    public boolean pinned;

    static {
        VIEW_TYPE = 0;
    }

    public NearbyRouteViewHolder(TaggedPayload binding, ProfileRouteDetailFragment pinListener) {
        super((FrameLayout)binding.context);
        this.binding = binding;
        this.pinListener = pinListener;
    }

    @Override
    public final void bind(NearbyRoute route) {
        super.bind(route);
        pinned = route.isPinned();

        FrameLayout root = (FrameLayout) binding.context;

        CommonHelpers.setDebouncedClickListener(root, new MultiCaseFunction(this, (byte) 26));

        TransitTextView state = (TransitTextView) binding.state;
        // The theme colour is resolved against the view's context, so it follows the current
        // configuration.
        state.setTextColor(route.getTheme(ColorPair.Text_NeonPrimary.ordinal()).get(
                state.getContext()
        ));

        ImageView extra = (ImageView) binding.extra;
        // SRC_ATOP keeps the icon's alpha shape and replaces its colour with the same theme colour
        // as the text.
        extra.setColorFilter(
                route.getTheme(ColorPair.Text_NeonPrimary.ordinal()).get(
                        state.getContext()
                ),
                PorterDuff.Mode.SRC_ATOP
        );

        ((TransitTextView) binding.state).setText(pinned ? R.string.remove_pin : R.string.add_pin);
    }
}
