/*
 * Backs a place-search dropdown. PlaceAutocompleteFilter supplies Placemark results, and getView
 * builds a fresh row for each one, choosing the icon and title from the location type and
 * favourite type. Taps are forwarded to the OnItemClickListener of the ListView given to
 * setListView. Rows carrying clipboard text or a Google Places reference are first resolved by an
 * asynchronous task, which copies the returned address into the Placemark before the tap is
 * forwarded. Long presses open a dialog that marks the place as home or work, or removes it; the
 * change is persisted through TransitLib and the filter is run again.
 */
package com.calvalio.CTPM.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bricolsoftconsulting.geocoderplus.Address;
import com.google.android.gms.maps.model.LatLng;
import com.calvalio.CTPM.R;
import com.calvalio.CTPM.data.TransitLib;
import com.calvalio.CTPM.model.cpp.Placemark;
import com.calvalio.CTPM.service.GeocoderTask;
import com.calvalio.CTPM.service.GooglePlacesDetailsTask;
import com.calvalio.CTPM.util.PlaceAutocompleteFilter;
import com.calvalio.CTPM.util.RouteImageUtility;

import java.util.Collection;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<Placemark> implements Filterable {

    /**
     * Holds the reference location that getView passes to getSubtitle; it is also the object
     * returned by getFilter.
     */
    private PlaceAutocompleteFilter filter;
    /**
     * Optional. All click and long-click forwarding goes through its listeners, so while it is
     * unset a tap only triggers geocoding and the long-press dialog.
     */
    private ListView listView;

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public PlacesAutoCompleteAdapter(Context context) {
        // No list is passed, so ArrayAdapter keeps its own empty list and add and remove can
        // change it.
        super(context, R.layout.search_suggestion);
        filter = new PlaceAutocompleteFilter(context, this);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row of the right layout and never
        // carries over listeners from another item.
        LayoutInflater inflater = LayoutInflater.from(super.getContext());
        final Placemark result = super.getItem(position);
        final View view;

        // The empty click listener consumes taps, so a placeholder row does nothing when pressed.
        if (result.getLocationType() == Placemark.LocationType.SEARCH_PLACEHOLDER) {
            view = inflater.inflate(R.layout.search_placeholder, parent, false);

            ImageView icon = (ImageView)view.findViewById(R.id.suggestion_image);
            // SRC_IN replaces the icon's colours with the grey while keeping its alpha shape.
            icon.setColorFilter(new PorterDuffColorFilter(0xffa1a1a1, PorterDuff.Mode.SRC_IN));

            view.setClickable(false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {}
            });
        } else {
            view = inflater.inflate(R.layout.search_suggestion, parent, false);

            ImageView icon = (ImageView) view.findViewById(R.id.suggestion_image);
            // DST_IN with opaque black keeps the icon's own pixels, so the drawable is shown
            // untinted.
            icon.setColorFilter(Color.BLACK, PorterDuff.Mode.DST_IN);
            TextView title = (TextView) view.findViewById(R.id.suggestion_title);
            TextView subtitle = (TextView) view.findViewById(R.id.suggestion_subtitle);

            title.setText(result.getName());
            // The subtitle is computed relative to the filter's current location; a null or empty
            // result hides the line.
            String subtitleString = result.getSubtitle(filter.getLocation());
            if (subtitleString != null && subtitleString.length() > 0) {
                subtitle.setText(subtitleString);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }

            // This is the default tap handler, forwarded with id 0. The clipboard case and the
            // Google-reference check below replace it, and only the last listener set is kept.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listView != null && listView.getOnItemClickListener() != null) {
                        (listView.getOnItemClickListener()).onItemClick(listView, view, position, 0);
                    }
                }
            });

            switch (result.getLocationType()) {
                case REAL:
                    icon.setImageResource(R.drawable.suggestion_current);
                    break;
                case CLIPBOARD:
                    icon.setImageResource(R.drawable.suggestion_clipboard);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClipboardItemClick(position, view, false);
                        }
                    });
                    break;
                default:
                    // A remote image takes priority: a HOME favourite with an image URL keeps its
                    // own name and image, and only imageless home or work favourites get the fixed
                    // icon and the localized title.
                    if (result.getImageUrl() != null) {
                        RouteImageUtility.loadImage(super.getContext(), result, icon);
                    } else if (result.getFavoriteType() == Placemark.FavoriteType.HOME) {
                        icon.setImageResource(R.drawable.suggestion_home);
                        title.setText(R.string.home);
                    } else if (result.getFavoriteType() == Placemark.FavoriteType.WORK) {
                        icon.setImageResource(R.drawable.suggestion_work);
                        title.setText(R.string.work);
                    } else if (result.getLocationType() == Placemark.LocationType.RECENT) {
                        icon.setImageResource(R.drawable.suggestion_recent);
                    } else {
                        icon.setImageResource(R.drawable.suggestion_search);
                    }
                    break;
            }

            // Set last, so for an item that is both clipboard and Google-referenced, the Places
            // lookup wins over geocoding.
            if (result.getGoogleReference() != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onGoogleItemClick(position, view, false);
                    }
                });
            }

            // Long press follows the same priority as tap: resolve through the Google reference,
            // then clipboard geocoding, otherwise open the action dialog directly.
            view.setLongClickable(true);
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (result.getGoogleReference() != null) {
                        onGoogleItemClick(position, view, true);
                        return true;
                    }
                    if (result.getLocationType() == Placemark.LocationType.CLIPBOARD) {
                        onClipboardItemClick(position, view, true);
                        return true;
                    }
                    return onItemLongClick(position, view);
                }
            });
        }

        return view;
    }

    /**
     * Adds one by one with ArrayAdapter's default notify-on-change, so 10 results cause 10 change
     * notifications.
     */
    @Override
    public void addAll(Collection<? extends Placemark> collection) {
        for (Placemark p : collection) {
            super.add(p);
        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * location must be non-null, since its latitude and longitude are read directly; the filter is
     * updated before TransitLib is told.
     */
    public void setLocation(LatLng location) {
        filter.setLocation(location);
        TransitLib.getInstance(super.getContext()).userDidChangeLocation(location.latitude, location.longitude, -1, false);
    }

    /**
     * Unlike setLocation, only the filter is updated and TransitLib is not notified.
     */
    public void setCurrent(LatLng location) {
        filter.setCurrent(location);
    }

    /**
     * The item is captured before the task runs, so the fetched details are written into that
     * Placemark. A null address shows the failure alert and neither the dialog nor the list
     * listener is reached.
     */
    private void onGoogleItemClick(final int position, final View v, final boolean isLongClick) {
        final Placemark item = super.getItem(position);
        new GooglePlacesDetailsTask(super.getContext(), new GooglePlacesDetailsTask.GooglePlacesTaskCallback() {
            @Override
            public void onAddressReceived(Address address) {
                if (address != null) {
                    updatePlacemarkFromAddress(item, address);
                    if (isLongClick) {
                        onItemLongClick(position, v);
                    } else if (listView != null && listView.getOnItemClickListener() != null) {
                        (listView.getOnItemClickListener()).onItemClick(listView, v, position, 0);
                    }
                } else {
                    displayGeocoderAlert();
                }
            }
        }).execute(item.getGoogleReference());
    }

    /**
     * Geocodes the item's address string. On success it fills the Placemark and then continues
     * like a Places lookup: the action dialog for a long press, the list listener for a tap.
     */
    private void onClipboardItemClick(final int position, final View v, final boolean isLongClick) {
        final Placemark item = super.getItem(position);
        new GeocoderTask(super.getContext(), new GeocoderTask.GeocoderTaskCallback() {
            @Override
            public void onAddressReceived(Address address) {
                if (address != null) {
                    updatePlacemarkFromAddress(item, address);
                    if (isLongClick) {
                        onItemLongClick(position, v);
                    } else if (listView != null && listView.getOnItemClickListener() != null) {
                        (listView.getOnItemClickListener()).onItemClick(listView, v, position, 0);
                    }
                } else {
                    displayGeocoderAlert();
                }
            }
        }).execute(item.getAddress());
    }

    /**
     * Dialog entries come from R.array.favorite_type by index: 0 sets home, 1 sets work, 2 removes
     * the item; any other index changes nothing but still re-filters.
     */
    private boolean onItemLongClick(final int position, final View view) {
        final Placemark item = super.getItem(position);

        AlertDialog.Builder builder = new AlertDialog.Builder(super.getContext());
        builder.setTitle(R.string.chose_action);
        builder.setItems(R.array.favorite_type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The icon comes from the row captured at long-press time, so it updates at once
                // without a rebind.
                ImageView icon = (ImageView) view.findViewById(R.id.suggestion_image);
                switch (which) {
                    case 0:
                        item.setFavoriteType(Placemark.FavoriteType.HOME);
                        icon.setImageResource(R.drawable.suggestion_home);
                        TransitLib.getInstance(PlacesAutoCompleteAdapter.this.getContext()).savePlacemark(item);
                        break;
                    case 1:
                        item.setFavoriteType(Placemark.FavoriteType.WORK);
                        icon.setImageResource(R.drawable.suggestion_work);
                        TransitLib.getInstance(PlacesAutoCompleteAdapter.this.getContext()).savePlacemark(item);
                        break;
                    case 2:
                        // Removing from the adapter only changes the displayed list;
                        // placemarkRemoved tells TransitLib separately.
                        PlacesAutoCompleteAdapter.this.remove(item);
                        TransitLib.getInstance(PlacesAutoCompleteAdapter.this.getContext()).placemarkRemoved(item);
                        break;
                    default:
                        break;
                }
                // Runs after every choice so the list reflects the new favourite or the removal.
                PlacesAutoCompleteAdapter.this.filter.redoFiltering();
            }
        });
        builder.create().show();

        // Fired as soon as the dialog is shown, before the user picks an action, and the long
        // press is always reported as consumed.
        if (listView != null && listView.getOnItemLongClickListener() != null) {
            listView.getOnItemLongClickListener().onItemLongClick(listView, view, position, 0);
        }
        return true;
    }

    /**
     * Street number and route are joined with one space only when both exist: "12" and "Main St"
     * give "12 Main St", route alone gives "Main St", neither gives "". Other fields are copied
     * as-is, nulls included.
     */
    private void updatePlacemarkFromAddress(Placemark item, Address address) {
        item.setLatitude(address.getLatitude());
        item.setLongitude(address.getLongitude());
        String addr = "";
        if (address.getStreetNumber() != null) {
            addr += address.getStreetNumber();
        }
        if (address.getRoute() != null) {
            if (addr.length() > 0) {
                addr += " ";
            }
            addr += address.getRoute();
        }
        item.setAddress(addr);
        item.setLocality(address.getLocality());
        item.setSubLocality(address.getSubLocality());
        item.setCountry(address.getCountryName());
        item.setCountryCode(address.getCountryCode());
    }

    private void displayGeocoderAlert() {
        Context context = super.getContext();
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(context.getText(R.string.geocoding_fail_title));
        alertDialog.setMessage(context.getText(R.string.geocoding_fail_message));
        // A null listener means the OK button only dismisses the dialog.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getText(R.string.ok), (DialogInterface.OnClickListener)null);
        alertDialog.show();
    }
}
