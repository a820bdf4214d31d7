/*
 * Renders one autocomplete suggestion row in a RecyclerView and turns taps and long presses on it
 * into selections, action sheets or favorite edits. The constructor binds the views and creates
 * the click and long-click listeners once. Each bind then points both listeners and the placemark
 * field at the current Placemark, so bind must run before any tap is handled. A tap on an
 * unresolved suggestion (one with a Google reference, or a clipboard entry) is geocoded first and
 * copied into the placemark with applyGeocodeResult, then follows the same branches as a resolved
 * tap: favorite menu, suggestion action sheet, or a PlacemarkSelectedEvent handed to EventBus.
 * Favorite changes update the shared SearchLocationHelper, the adapter and TransitLib.
 */
package com.calvalio.droid.adapter.cells.autocomplete;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.p;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cocosw.bottomsheet.BottomSheet;
import com.geocoding.model.GeocodeResult;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.PlacemarkAdapter;
import com.calvalio.droid.adapter.cells.ItemClickListener;
import com.calvalio.droid.adapter.cells.PlacemarkLongClickListener;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.dialog.DialogBuilder;
import com.calvalio.droid.dialog.SaveLocationDialog;
import com.calvalio.droid.event.placemark.PlacemarkLongPressEvent;
import com.calvalio.droid.event.placemark.PlacemarkSelectedEvent;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.model.stats.SearchStatsTracker;
import com.calvalio.droid.service.AddressGeocodeTask;
import com.calvalio.droid.service.GoogleGeocodeTask;
import com.calvalio.droid.util.GeoUtils;
import com.calvalio.droid.util.HtmlTextUtils;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.SearchLocationHelper;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SearchSuggestionCellHolder extends RecyclerView.ViewHolder {

    /**
     * Both listeners are created once in setupListeners and re-pointed at the current Placemark by
     * every bind call, so a recycled holder acts on its latest item.
     */
    private ItemClickListener<Placemark> clickListener;
    private PlacemarkLongClickListener<Placemark> longClickListener;

    @BindView(R.id.suggestion_title) protected TextView suggestionTitle;
    @BindView(R.id.suggestion_subtitle) protected TextView suggestionSubtitle;
    @BindView(R.id.separator) protected View separatorView;
    @BindView(R.id.suggestion_image) protected ImageView suggestionImage;

    /**
     * Set by bind and read by the geocode callbacks, menus and stats tracking, which act on
     * whatever placemark is bound when they run.
     */
    private Placemark placemark;

    private Context context;
    private SearchLocationHelper helper;
    private PlacemarkAdapter adapter;
    private p fragmentManager;
    /**
     * When false, taps never open the suggestion action sheet and go straight to a
     * PlacemarkSelectedEvent, after geocoding if the item needs it.
     */
    private boolean showActions;
    /**
     * Fixed at construction and only passed to StatsTracker when the suggestion sheet opens; bind
     * does not change it.
     */
    private int position;

    /**
     * ButterKnife.bind must fill the view fields before anything reads them, and setupListeners
     * must run before the first bind, which calls setItem on both listeners.
     */
    public SearchSuggestionCellHolder(final View itemView, SearchLocationHelper helper, PlacemarkAdapter adapter,
                                      p fragmentManager, boolean showActions, int position) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();

        this.helper = helper;
        this.adapter = adapter;
        this.fragmentManager = fragmentManager;
        this.showActions = showActions;
        this.position = position;

        setupListeners();
    }

    /**
     * The title is the favorite name when one is set, else the place name. The subtitle prefers a
     * stop-code match, then route badges, then the placemark's own subtitle relative to the
     * helper's current location. isLast hides the separator under the final row.
     */
    public void bind(Placemark placemark, boolean isLast) {
        this.placemark = placemark;
        this.clickListener.setItem(placemark);
        this.longClickListener.setItem(placemark);

        if (StringUtils.isEmpty(this.placemark.getFavoriteName())) {
            suggestionTitle.setText(this.placemark.getName());
        } else {
            suggestionTitle.setText(this.placemark.getFavoriteName());
        }

        // Padding and color are reset on every bind because a recycled row may last have shown an
        // ALL_ROUTE item, which greys the title.
        suggestionTitle.setPadding(0, 0, 0, 0);
        suggestionTitle.setTextColor(ContextCompat.getColor(this.context, R.color.main_text_color));

        if (this.placemark.isMatchStopCode()) {
            suggestionSubtitle.setText(context.getString(R.string.match_stop_code, this.placemark.getStopCode()));
            suggestionSubtitle.setTextAppearance(context, R.style.cell_subtitle);
            suggestionSubtitle.setVisibility(View.VISIBLE);
        } else if (this.placemark.getRoutesRepresentation() != null) {
            HtmlTextUtils.setRoutes(this.placemark, suggestionSubtitle, adapter);
            suggestionSubtitle.setTextAppearance(context, R.style.cell_subtitle_medium);
        } else {
            CharSequence subtitle = this.placemark.getSubtitle(helper.getLocation());
            // The subtitle is hidden when it is empty or only repeats the favorite name; the match
            // ignores case, so a favorite named "Home" with subtitle "home" shows no subtitle.
            if (StringUtils.isEmpty(subtitle) || subtitle.toString().equalsIgnoreCase(
                    this.placemark.getFavoriteName())) {
                suggestionSubtitle.setVisibility(View.GONE);
            } else {
                suggestionSubtitle.setText(subtitle);
                suggestionSubtitle.setTextAppearance(context, R.style.cell_subtitle);
                suggestionSubtitle.setVisibility(View.VISIBLE);
            }
        }

        if (isLast) {
            separatorView.setVisibility(View.GONE);
        } else {
            separatorView.setVisibility(View.VISIBLE);
        }

        suggestionImage.setVisibility(View.VISIBLE);
        // The default left inset of the text block is one icon width; only ALL_ROUTE rows, which
        // hide the icon, set it to 0 so the text starts at the edge.
        int paddingLeft = context.getResources().getDimensionPixelOffset(R.dimen.cell_icon_size);
        switch (this.placemark.getLocationType()) {
            case UNKNOWN:
                suggestionImage.setImageResource(R.drawable.route_action_map);
                break;
            case CONTACT:
                suggestionImage.setImageResource(R.drawable.suggestion_contact);
                break;
            case CALENDAR:
                suggestionImage.setImageResource(R.drawable.suggestion_calendar);
                break;
            case REAL:
                suggestionImage.setImageResource(R.drawable.suggestion_current);
                break;
            case CLIPBOARD:
                suggestionImage.setImageResource(R.drawable.suggestion_clipboard);
                break;
            case ALL_ROUTE:
                suggestionImage.setVisibility(View.GONE);
                suggestionTitle.setTextColor(ContextCompat.getColor(this.context, R.color.secondary_text_color));
                paddingLeft = 0;
                break;
            // Every other location type, RECENT included, picks its icon in this order: a route
            // image, then the favorite type's gutter icon, then the recent-search icon, and
            // finally the generic search icon.
            default:
                if (this.placemark.getImage() != null) {
                    RouteImageUtility.loadImage(context, placemark, suggestionImage);
                } else if (this.placemark.getFavoriteType() != Placemark.FavoriteType.NONE) {
                    suggestionImage.setImageResource(this.placemark.getFavoriteType().getGutterIconId());
                }  else if (this.placemark.getLocationType() == Placemark.LocationType.RECENT) {
                    suggestionImage.setImageResource(R.drawable.suggestion_recent);
                } else {
                    suggestionImage.setImageResource(R.drawable.suggestion_search);
                }
                break;
        }

        // The inset goes on the title's parent container; the title's own padding was zeroed
        // above.
        View textContainer = (View) suggestionTitle.getParent();
        textContainer.setPadding(paddingLeft, 0, 0, 0);
    }

    /**
     * Records the query and the chosen placemark in SearchStatsTracker. It is skipped when there
     * is no search query and for contact and calendar entries.
     */
    private void trackSelection() {
        if (helper.getSearchQuery() == null || placemark.getLocationType() == Placemark.LocationType.CONTACT
                || placemark.getLocationType() == Placemark.LocationType.CALENDAR) {
            return;
        }
        SearchStatsTracker.getInstance(context).track(helper.getSearchQuery().toString(), placemark);
    }

    private void setupListeners() {
        // A Google reference means the item still needs geocoding, so resolveAndOpen handles it
        // and does its own tracking. Clipboard text is geocoded by address. A nearby item with
        // actions enabled opens the action sheet, and any other item is selected directly.
        clickListener = new ItemClickListener<Placemark>() {
            @Override
            public void onClick(View v) {
                if (super.getItem().getGoogleReference() != null) {
                    resolveAndOpen(false);
                } else {
                    if (super.getItem().getLocationType() == Placemark.LocationType.CLIPBOARD) {
                        geocodeAddress(false);
                    } else if (showActions && isNearby(super.getItem())) {
                        showSuggestionMenu();
                    } else {
                        EventBus.getDefault().d(new PlacemarkSelectedEvent(super.getItem(), 0));

                        Placemark.LocationType type = super.getItem().getLocationType();
                        // Contact and calendar picks return before trackSelection. Clipboard and
                        // action-sheet taps still reach it, right after the geocode is started or
                        // the menu is opened.
                        if (type == Placemark.LocationType.CONTACT || type == Placemark.LocationType.CALENDAR) {
                            return;
                        }
                    }

                    trackSelection();
                }
            }
        };

        itemView.setOnClickListener(clickListener);
        itemView.setLongClickable(true);

        longClickListener = new PlacemarkLongClickListener<Placemark>() {
            @Override
            public boolean onLongClick(View v) {
                if (super.getItem().getGoogleReference() != null) {
                    resolveAndOpen(true);
                    return true;
                } else if (super.getItem().getLocationType() == Placemark.LocationType.CLIPBOARD) {
                    geocodeAddress(true);
                    return true;
                }

                // ALL_ROUTE, contact and calendar items consume the long press without showing
                // anything. Other items open the favorite menu, which always returns true, so
                // every long press is consumed.
                return (super.getItem().getLocationType() == Placemark.LocationType.ALL_ROUTE ||
                        placemark.getLocationType() == Placemark.LocationType.CONTACT ||
                        placemark.getLocationType() == Placemark.LocationType.CALENDAR) || showFavoriteMenu();
            }
        };

        itemView.setOnLongClickListener(longClickListener);
    }

    /**
     * An unknown current location counts as nearby. Otherwise GeoUtils.distanceBetween is compared
     * with 100000.0: a distance of 40000.0 is nearby and 120000.0 is not, so far-away items skip
     * the action sheet and are selected directly.
     */
    private boolean isNearby(Placemark placemark) {
        return helper.getLocation() == null
                || GeoUtils.distanceBetween(helper.getLocation(), placemark.getLatLng()) <= 100000.0F;
    }

    /**
     * Geocodes the placemark's address text and overwrites its coordinates and address fields. It
     * then shows the favorite menu for a long press or follows the tap branches. A null result
     * shows the error dialog and leaves the placemark unchanged.
     */
    private void geocodeAddress(final boolean popFavoriteMenu) {
        new AddressGeocodeTask(context, new AddressGeocodeTask.AddressGeocodeCallback() {
            @Override
            public void onGeocoded(GeocodeResult result) {
                if (result != null) {
                    applyGeocodeResult(placemark, result);

                    if (popFavoriteMenu) {
                        showFavoriteMenu();
                    } else if (showActions && isNearby(placemark)) {
                        showSuggestionMenu();
                    } else {
                        EventBus.getDefault().d(new PlacemarkSelectedEvent(placemark, 2131690256L));
                    }
                } else {
                    showGeocodingError();
                }
            }
        }).execute(placemark.getAddress());
    }

    /**
     * Hides the keyboard, logs the suggestion with the position set at construction, then builds
     * the action sheet from R.menu.suggestion_actions.
     */
    private void showSuggestionMenu() {
        TransitActivity.hideKeyboard(itemView);

        // The holder's context must be a TransitActivity; any other context makes this cast throw
        // ClassCastException.
        TransitActivity activity = (TransitActivity) context;

        StatsTracker.getInstance(activity).trackSuggestion(placemark, activity.getUserPlacemark(), position);

        BottomSheet.Builder builder = new BottomSheet.Builder(activity)
                .title(placemark.getName())
                .a(R.menu.suggestion_actions)
                .listener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nearby-lines and directions both put the chosen menu item id into the
                        // PlacemarkSelectedEvent. Save opens the save dialog, and other ids do
                        // nothing.
                        switch (which) {
                            case R.id.show_nearby_lines:
                            case R.id.directions_to_here:
                                EventBus.getDefault().d(new PlacemarkSelectedEvent(placemark, which));
                                break;
                            case R.id.save_location:
                                showSaveLocationDialog(placemark);
                                break;
                        }
                    }
                });

        BottomSheet sheet = builder.b();

        // Save is relabelled as edit only for a stored favorite, which needs both an id other than
        // -1 and a favorite type.
        if (this.placemark.getId() != -1 && this.placemark.getFavoriteType() != Placemark.FavoriteType.NONE) {
            sheet.a().findItem(R.id.save_location).setTitle(R.string.edit_favorite);
        }

        // With no connected or connecting network the directions item is hidden. If the
        // connectivity service is unavailable, the item stays visible.
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                MenuItem item = sheet.a().findItem(R.id.directions_to_here);
                if (item != null) {
                    item.setVisible(false);
                }
            }
        }
        sheet.show();
    }

    /**
     * Contact and calendar items are geocoded from their address text, and every other item is
     * resolved through its Google reference. Both paths apply the result and branch like
     * geocodeAddress. Only the Google path calls trackSelection, and only when it ends in a direct
     * selection.
     */
    private void resolveAndOpen(final boolean longPress) {
        if (placemark.getLocationType() == Placemark.LocationType.CONTACT
                || placemark.getLocationType() == Placemark.LocationType.CALENDAR) {
            new AddressGeocodeTask(context, new AddressGeocodeTask.AddressGeocodeCallback() {
                @Override
                public void onGeocoded(GeocodeResult result) {
                    if (result != null) {
                        applyGeocodeResult(placemark, result);

                        if (longPress) {
                            showFavoriteMenu();
                        } else if (showActions && isNearby(placemark)) {
                            showSuggestionMenu();
                        } else {
                            EventBus.getDefault().d(new PlacemarkSelectedEvent(placemark, 2131690256L));
                        }
                    } else {
                        showGeocodingError();
                    }
                }
            }).execute(placemark.getAddress());
        } else {
            new GoogleGeocodeTask(context, placemark.getGoogleReference(), new GoogleGeocodeTask.GoogleGeocodeCallback() {
                @Override
                public void onGeocoded(GeocodeResult result) {
                    if (result != null) {
                        applyGeocodeResult(placemark, result);

                        if (longPress) {
                            showFavoriteMenu();
                        } else if (showActions && isNearby(placemark)) {
                            showSuggestionMenu();
                        } else {
                            EventBus.getDefault().d(new PlacemarkSelectedEvent(placemark, 2131690256L));
                            trackSelection();
                        }
                    } else {
                        showGeocodingError();
                    }
                }
            }).execute();
        }
    }

    /**
     * Copies the coordinates and place fields from result into placemark and rebuilds the address
     * from street number and name joined by one space. Number "12" with name "Main St" gives "12
     * Main St", a name alone gives "Main St", and neither gives an empty address.
     */
    public static void applyGeocodeResult(Placemark placemark, GeocodeResult result) {
        placemark.setLatitude(result.getLatitude());
        placemark.setLongitude(result.getLongitude());
        String address = "";
        if (result.getStreetNumber() != null) {
            address += result.getStreetNumber();
        }
        if (result.getStreetName() != null) {
            if (address.length() > 0) {
                address += " ";
            }
            address += result.getStreetName();
        }
        placemark.setAddress(address);
        placemark.setLocality(result.getLocality());
        placemark.setSubLocality(result.getSubLocality());
        placemark.setCountry(result.getCountry());
        placemark.setCountryCode(result.getCountryCode());
    }

    /**
     * Logs the long tap, then opens the favorite sheet for an item that has a stored id or a
     * favorite type. A plain suggestion goes straight to the save dialog. Always returns true, so
     * the long-click listener reports the press as handled.
     */
    private boolean showFavoriteMenu() {
        StatsTracker.getInstance(context).trackEvent(R.string.stats_search, R.string.stats_search_long_tap_suggestion);

        if (placemark.getId() != -1 || placemark.getFavoriteType() != Placemark.FavoriteType.NONE) {
            BottomSheet.Builder builder = new BottomSheet.Builder((Activity)context)
                    .title(placemark.getName())
                    .a(R.menu.favorite_type)
                    .listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int statId = 0;
                            switch (which) {
                                case R.id.save_location:
                                    showSaveLocationDialog(placemark);
                                    break;
                                // Forgetting removes the placemark from the adapter's list, from
                                // the helper's favorites and from TransitLib storage, then calls
                                // updateSharingSystems(true).
                                case R.id.forget_favorite:
                                    adapter.items.remove(placemark);
                                    helper.removeFavorite(placemark);

                                    TransitLib.getInstance(context).deletePlacemark(placemark);

                                    TransitLib.getInstance(context).updateSharingSystems(true);
                                    statId = R.string.stats_search_forget_saved_location;
                                    break;
                                default:
                                    break;
                            }

                            // Only forgetting sets a stat id. The adapter is refreshed after every
                            // choice; a save is completed later through the listener set in
                            // showSaveLocationDialog.
                            if (statId != 0) {
                                StatsTracker.getInstance(context).trackEvent(R.string.stats_search, statId);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });

            BottomSheet sheet = builder.b();

            // The edit and remove labels need both a stored id and a favorite type; an item with
            // only one of them keeps the default titles from R.menu.favorite_type.
            if (this.placemark.getId() != -1 && this.placemark.getFavoriteType() != Placemark.FavoriteType.NONE) {
                sheet.a().findItem(R.id.save_location).setTitle(R.string.edit_favorite);
                sheet.a().findItem(R.id.forget_favorite).setTitle(R.string.favorite_remove);
            }

            sheet.show();

            // PlacemarkLongPressEvent is handed to EventBus only on this branch, not when the save
            // dialog opens directly.
            EventBus.getDefault().d(new PlacemarkLongPressEvent(placemark, 2131690256L));
        } else {
            showSaveLocationDialog(placemark);
        }

        return true;
    }

    /**
     * Passes the placemark to SaveLocationDialog as the serializable "placemark" argument and
     * shows it under the tag "save_location". On save it refreshes the helper and calls
     * TransitLib.updateSharingSystems(true).
     */
    private void showSaveLocationDialog(final Placemark placemark) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("placemark", placemark);

        SaveLocationDialog fragment = new SaveLocationDialog();
        fragment.setArguments(bundle);

        fragment.show(fragmentManager, "save_location");

        fragment.setListener(new SaveLocationDialog.LocationSavedListener() {
            @Override
            public void onSaved(DialogInterface dialog, Placemark p) {
                helper.refresh();

                TransitLib.getInstance(context).updateSharingSystems(true);
            }
        });
    }

    /**
     * The OK button has no listener, and the placemark keeps the values it had before the failed
     * geocode.
     */
    private void showGeocodingError() {
        DialogBuilder builder =
                DialogBuilder.create(context, R.style.DialogStyle)
                        .setTitle(R.string.error)
                        .setMessage(R.string.geocoding_fail_message)
                        .setPositiveButton(R.string.ok, null);
        builder.show();
    }
}
