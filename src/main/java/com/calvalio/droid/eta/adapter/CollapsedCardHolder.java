/*
 * Fills a compact card row for one of three kinds of place: a placeholder for an unset favourite,
 * a transit route, or an ordinary placemark. It chooses the title, subtitle, logo, colours and an
 * optional navigation button for each. bind first resets the navigation button and any pending
 * logo load, then styles the card through one branch and decides on navigation for the first row
 * only. It finishes with updateSubtitle, which compares against the title it has just set. The
 * only state kept between binds is the logo load handle, and rows are built only through create.
 */
package com.calvalio.droid.eta.adapter;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.eta.adapter.cells.CellHolder;
import com.calvalio.droid.shared.model.RoutePlacemark;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.util.ColorResolver;
import com.calvalio.droid.shared.util.DrawableTint;
import com.calvalio.droid.shared.util.GeoDistanceUtil;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.RouteNameSpan;
import com.calvalio.droid.shared.util.ThemeUtils;

import io.reactivex.disposables.Disposable;

class CollapsedCardHolder extends CellHolder {
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.subtitle)
    protected TextView subtitle;
    @BindView(R.id.divider_vertical)
    protected View divider;
    @BindView(R.id.navigation)
    protected View navigation;

    /**
     * Handle of the logo image load started by the last bind. It is disposed on the next bind so
     * that a slow load for an earlier item cannot land on a recycled row.
     */
    private Disposable logoRequest;

    private CollapsedCardHolder(View itemView, ActionListener a) {
        super(itemView, a);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the row itself.
     */
    public static RecyclerView.ViewHolder create(ViewGroup parent, ActionListener a) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_minimized_card, parent, false);
        return new CollapsedCardHolder(rowView, a);
    }

    /**
     * The title text and the logo tint share one colour, and SRC_ATOP keeps the icon's own
     * transparency.
     */
    private void setAccentColor(int c) {
        title.setTextColor(c);
        ImageViewCompat.setImageTintList(logo, ColorStateList.valueOf(c));
        ImageViewCompat.setImageTintMode(logo, PorterDuff.Mode.SRC_ATOP);
    }

    public void bind(Placemark origin, Placemark item, int position) {
        super.setPlacemark(item);

        // Cleared up front because a recycled row may still show the previous item's button; only
        // the position 0 block can turn it back on.
        hideNavigation();
        if (logoRequest != null) logoRequest.dispose();

        // The placeholder is skipped at position 3, so an unset favourite there falls through to
        // the route or ordinary branch and gets that branch's title and styling.
        if (item.getMissingFavoriteType() != Placemark.FavoriteType.NONE && position != 3) {
            title.setText(itemView.getContext().getString(
                    R.string.set_favorite,
                    itemView.getContext().getString(item.getMissingFavoriteType().getName())));
            logo.setImageResource(item.getMissingFavoriteType().getIconId());
            setBackgroundTint(ContextCompat.getColor(title.getContext(), R.color.elevated_item_background));
            setAccentColor(ContextCompat.getColor(title.getContext(), R.color.secondary_text_color));
            subtitle.setTextColor(ContextCompat.getColor(title.getContext(), R.color.secondary_text_color));
            subtitle.setAlpha(1f);
        } else if (item instanceof RoutePlacemark) {
            RoutePlacemark r = (RoutePlacemark) item;
            NearbyRoute route = r.getRoute();
            setAccentColor(route.getForegroundColor(subtitle.getContext()));
            // In dark mode the route's own background is replaced by the shared elevated colour.
            // In light mode the subtitle is dimmed to 53% opacity over the route colour.
            if (ThemeUtils.isDarkMode()) {
                setBackgroundTint(ContextCompat.getColor(subtitle.getContext(), R.color.elevated_item_background));
                subtitle.setAlpha(1f);
            } else {
                setBackgroundTint(route.getBackgroundColor(subtitle.getContext()));
                subtitle.setAlpha(0.53f);
            }
            subtitle.setTextColor(route.getForegroundDetailColor(subtitle.getContext()));

            if (logoRequest != null) logoRequest.dispose();

            // Takes the first non-empty image, checking the left image, then the right image, then
            // falling back to the vehicle image.
            if (!TextUtils.isEmpty(route.getImageLeft())) {
                logoRequest = ImageLoader.load(route.getImageLeft()).into(logo);
            } else if (!TextUtils.isEmpty(route.getImageRight())) {
                logoRequest = ImageLoader.load(route.getImageRight()).into(logo);
            } else {
                logoRequest = ImageLoader.load(route.getVehicleImage()).into(logo);
            }
            SpannableString name;
            // With short name "12" and long name "Main St" the title reads "12 Main St", and
            // RouteNameSpan covers characters 0 to 2, which is only the "12". A hidden or empty
            // short name leaves just the long name.
            if (!TextUtils.isEmpty(route.getShortName()) && !route.isHideInAllRoute()) {
                name = new SpannableString(route.getShortName() + " " + route.getLongName());
                name.setSpan(new RouteNameSpan(ColorResolver.resolve(itemView.getContext())), 0, route.getShortName().length(), 0);
            } else {
                name = new SpannableString(route.getLongName());
            }
            title.setText(name);
        } else {
            // Clipboard entries show the copied address as the title, and other untitled
            // placemarks fall back to the add-to-favourites text.
            if (item.getLocationType() == Placemark.LocationType.CLIPBOARD) {
                title.setText(item.getAddress());
            } else {
                String name = item.getTitle();
                if (TextUtils.isEmpty(name)) {
                    title.setText(R.string.add_to_favorites);
                } else {
                    title.setText(name);
                }
            }

            loadIcon(logo);

            setBackgroundTint(ContextCompat.getColor(title.getContext(), R.color.elevated_item_background));
            setAccentColor(ContextCompat.getColor(title.getContext(), R.color.main_text_color));
            // Must come after setAccentColor so that it replaces the accent tint; a transparent
            // tint under SRC_ATOP leaves the map-location icon in its own colours.
            if (item.getLocationType() == Placemark.LocationType.MAP_LOCATION) {
                ImageViewCompat.setImageTintList(logo, ColorStateList.valueOf(ContextCompat.getColor(title.getContext(), R.color.transparent)));
                ImageViewCompat.setImageTintMode(logo, PorterDuff.Mode.SRC_ATOP);
            }
            subtitle.setTextColor(ContextCompat.getColor(title.getContext(), R.color.secondary_text_color));
            subtitle.setAlpha(1f);
        }
        // Only the first row can get a navigation button. Contacts and calendar entries need an
        // address, favourites must be real rather than placeholders, and every other type stays
        // hidden.
        if (position == 0) {
            switch (item.getLocationType()) {
                case CONTACT:
                case CALENDAR:
                    if (!TextUtils.isEmpty(item.getAddress()))
                        bindNavigation(item, origin);
                    break;
                case FAVORITE:
                    if (item.getMissingFavoriteType() == Placemark.FavoriteType.NONE)
                        bindNavigation(item, origin);
                    break;
                default:
                    navigation.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    navigation.setOnClickListener(null);
            }

            // No navigation when the item is right next to the origin
            if (origin != null && GeoDistanceUtil.distance(item.getLatLng(), origin.getLatLng()) < 50) {
                // Overrides whatever the switch decided when the distance to the origin is under
                // 50.
                hideNavigation();
            }
        }

        // Runs last because updateSubtitle compares against the title text set above.
        updateSubtitle(item, origin);
    }

    /**
     * Route rows show their networks. Other rows show the subtitle Placemark builds from the
     * origin's position, or the raw address when there is no origin. The subtitle is hidden when
     * it matches the title ignoring case, for example title "Home" with address "home", and also
     * when the address is empty or the item is null.
     */
    private void updateSubtitle(Placemark item, Placemark origin) {
        if (item instanceof RoutePlacemark) {
            RoutePlacemark routePlacemark = (RoutePlacemark) item;
            subtitle.setText(routePlacemark.getRoute().getNetworks());
            subtitle.setVisibility(View.VISIBLE);
        } else if (item != null && !TextUtils.isEmpty(item.getAddress())) {
            CharSequence subtitleText = origin != null ? item.getSubtitle(origin.getLatLng()) : item.getAddress();
            if (!title.getText().toString().equalsIgnoreCase(subtitleText.toString())) {
                subtitle.setText(subtitleText);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }
        } else {
            subtitle.setVisibility(View.GONE);
        }
    }

    /**
     * A click navigates to the item, except that a map-location item with a known origin navigates
     * to the origin instead.
     */
    private void bindNavigation(final Placemark item, final Placemark origin) {
        navigation.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        navigation.setOnClickListener(view -> {
            if (item.getLocationType() != Placemark.LocationType.MAP_LOCATION || origin == null) {
                listener.onNavigationClicked(item);
            } else {
                listener.onNavigationClicked(origin);
            }
        });
    }

    private void hideNavigation() {
        navigation.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        navigation.setOnClickListener(null);
    }

    /**
     * Tints the row's background drawable in place.
     */
    private void setBackgroundTint(int color) {
        DrawableTint.setTint(itemView.getBackground(), color);
    }
}
