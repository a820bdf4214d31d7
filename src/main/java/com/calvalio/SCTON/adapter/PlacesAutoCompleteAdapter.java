/*
 * Builds the rows of a place-suggestion list and hands filtering to a PlaceAutocompleteFilter that
 * is created with this adapter and fills it. Taps and long presses on a row are forwarded to the
 * item listeners of the ListView given to setListView. Items that carry a Google reference, or
 * that came from the clipboard, are first resolved to coordinates by an async task, which writes
 * the result into the Placemark before the tap is forwarded. A long press opens an action dialog
 * that marks the item as home or work or removes it, stores the change through TransitLib and
 * reruns the filter. setLocation and setCurrent pass positions to the filter, and setLocation also
 * reports the position to TransitLib.
 */
package com.calvalio.SCTON.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.calvalio.SCTON.R;
import com.calvalio.SCTON.data.TransitLib;
import com.calvalio.SCTON.model.cpp.Placemark;
import com.calvalio.SCTON.service.GeocoderTask;
import com.calvalio.SCTON.service.GooglePlacesDetailsTask;
import com.calvalio.SCTON.util.PlaceAutocompleteFilter;
import com.calvalio.SCTON.util.RouteImageUtility;

import java.util.Collection;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<Placemark> implements Filterable {

    /**
     * The filter's location is also read in getView to build each row's subtitle.
     */
    private PlaceAutocompleteFilter filter;
    /**
     * When this is null, or it has no listeners, taps are still resolved and long-press dialogs
     * still appear, but nothing is forwarded to the list.
     */
    private ListView listView;

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public PlacesAutoCompleteAdapter(Context context) {
        super(context, R.layout.search_suggestion);
        filter = new PlaceAutocompleteFilter(context, this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, because placeholder rows
        // and suggestion rows use different layouts.
        final View view;
        LayoutInflater inflater = LayoutInflater.from(super.getContext());
        final Placemark result = super.getItem(position);

        if (result.getLocationType() == Placemark.LocationType.SEARCH_PLACEHOLDER) {
            view = inflater.inflate(R.layout.search_placeholder, parent, false);

            ImageView image = (ImageView) view.findViewById(R.id.suggestion_image);
            image.setColorFilter(new PorterDuffColorFilter(0xFFA1A1A1, PorterDuff.Mode.SRC_IN));

            // Setting a click listener makes the view clickable again, so this no-op listener
            // absorbs the tap and it never reaches the list.
            view.setClickable(false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // do nothing
                }
            });
        } else {
            view = inflater.inflate(R.layout.search_suggestion, parent, false);

            ImageView image = (ImageView) view.findViewById(R.id.suggestion_image);
            image.setColorFilter(0xff000000, PorterDuff.Mode.DST_IN);

            TextView title = (TextView) view.findViewById(R.id.suggestion_title);
            TextView subtitle = (TextView) view.findViewById(R.id.suggestion_subtitle);

            title.setText(result.getName());

            // The subtitle depends on the filter's current location. It is hidden when null or
            // empty.
            String second = result.getSubtitle(filter.getLocation());
            if (second != null && second.length() > 0)
            {
                subtitle.setText(second);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }

            // This is the default tap handler. Later steps can replace it, and the last one set
            // wins: clipboard items get their own handler, and a Google reference then overrides
            // either.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listView != null && listView.getOnItemClickListener() != null)
                    {
                        listView.getOnItemClickListener().onItemClick(listView, v, position, 0);
                    }
                }
            });

            switch (result.getLocationType()) {
                case REAL: {
                    image.setImageResource(R.drawable.suggestion_current);
                    break;
                }
                case CLIPBOARD: {
                    image.setImageResource(R.drawable.suggestion_clipboard);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClipboardItemClick(position, view, false);
                        }
                    });
                    break;
                }
                // An image URL takes precedence over the favorite type. For example, a HOME item
                // that has an image URL keeps its own title and loads the remote image instead of
                // the home icon.
                default: {
                    if (result.getImageUrl() != null)
                    {
                        RouteImageUtility.loadImage(super.getContext(), result, image);
                    }
                    else if (result.getFavoriteType() == Placemark.FavoriteType.HOME) {
                        image.setImageResource(R.drawable.suggestion_home);
                        title.setText(R.string.home);
                    } else if (result.getFavoriteType() == Placemark.FavoriteType.WORK) {
                        image.setImageResource(R.drawable.suggestion_work);
                        title.setText(R.string.work);
                    } else if (result.getLocationType() == Placemark.LocationType.RECENT) {
                        image.setImageResource(R.drawable.suggestion_recent);
                    } else {
                        image.setImageResource(R.drawable.suggestion_search);
                    }
                }
            }

            if (result.getGoogleReference() != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onGoogleItemClick(position, view, false);
                    }
                });
            }

            view.setLongClickable(true);
            // A Google reference is checked before the clipboard type, so the first match decides
            // which path the item takes. Every branch returns true, so the long press is always
            // consumed.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (result.getGoogleReference() != null) {
                        onGoogleItemClick(position, view, true);
                        return true;
                    } else if (result.getLocationType() == Placemark.LocationType.CLIPBOARD) {
                        onClipboardItemClick(position, view, true);
                        return true;
                    } else {
                        return onItemLongClick(position, view);
                    }
                }
            });
        }

        return view;
    }

    @Override
    public void addAll(Collection<? extends Placemark> collection)
    {
        // Items go through add one at a time, with no batching of change notifications.
        for (Placemark p: collection)
        {
            super.add(p);
        }
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    /**
     * The location is dereferenced, so it must not be null.
     */
    public void setLocation(LatLng location)
    {
        filter.setLocation(location);

        // pass the new location on to TransitLib
        TransitLib.getInstance(super.getContext()).userDidChangeLocation(location.latitude, location.longitude, -1.0, false);
    }

    public void setCurrent(LatLng current)
    {
        filter.setCurrent(current);
    }

    /**
     * The item is read when the tap happens. If the lookup succeeds, its coordinates and address
     * are filled in before the long-press dialog opens or the tap is forwarded. A null address
     * only shows the failure alert.
     */
    private void onGoogleItemClick(final int position, final View view, final boolean isLongClick)
    {
        final Placemark item = super.getItem(position);

        GooglePlacesDetailsTask googleDetailsTask = new GooglePlacesDetailsTask(super.getContext(), new GooglePlacesDetailsTask.GooglePlacesTaskCallback() {
            @Override
            public void onAddressReceived(Address address) {
                if (address != null)
                {
                    updatePlacemarkFromAddress(item, address);

                    if (isLongClick)
                    {
                        onItemLongClick(position, view);
                    } else if (listView != null && listView.getOnItemClickListener() != null)
                    {
                        listView.getOnItemClickListener().onItemClick(listView, view, position, 0);
                    }
                } else {
                    displayGeocoderAlert();
                }
            }
        });
        String[] params = {item.getGoogleReference()};
        googleDetailsTask.execute(params);
    }

    /**
     * Geocodes the item's free-text address, then follows the same success and failure handling as
     * the Google path.
     */
    private void onClipboardItemClick(final int position, final View view, final boolean isLongClick)
    {
        final Placemark item = super.getItem(position);

        GeocoderTask geocoderTask = new GeocoderTask(super.getContext(), new GeocoderTask.GeocoderTaskCallback() {
            @Override
            public void onAddressReceived(Address address) {
                if (address != null)
                {
                    updatePlacemarkFromAddress(item, address);

                    if (isLongClick)
                    {
                        onItemLongClick(position, view);
                    } else if (listView != null && listView.getOnItemClickListener() != null)
                    {
                        listView.getOnItemClickListener().onItemClick(listView, view, position, 0);
                    }
                } else {
                    displayGeocoderAlert();
                }
            }
        });
        String[] params = {item.getAddress()};
        geocoderTask.execute(params);
    }

    /**
     * The dialog is shown without waiting. The list's long-click listener runs immediately after,
     * before the user picks an action. Always returns true.
     */
    private boolean onItemLongClick(final int position, final View view) {
        final Placemark item = super.getItem(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(super.getContext());
        builder.setTitle(R.string.chose_action);
        builder.setItems(R.array.favorite_type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The image is looked up in the captured row, so the icon change shows on that row
                // without rebuilding it.
                ImageView image = (ImageView) view.findViewById(R.id.suggestion_image);

                // Choice 0 sets home, choice 1 sets work and choice 2 removes the item. Any other
                // value changes nothing, but the filter still reruns.
                switch (which) {
                    case 0: {
                        item.setFavoriteType(Placemark.FavoriteType.HOME);
                        image.setImageResource(R.drawable.suggestion_home);
                        TransitLib.getInstance(getContext()).savePlacemark(item);
                        break;
                    }
                    case 1: {
                        item.setFavoriteType(Placemark.FavoriteType.WORK);
                        image.setImageResource(R.drawable.suggestion_work);
                        TransitLib.getInstance(getContext()).savePlacemark(item);
                        break;
                    }
                    case 2: {
                        remove(item);
                        TransitLib.getInstance(getContext()).placemarkRemoved(item);
                        break;
                    }
                }

                // Rerunning the filter rebuilds the suggestions, so the favorite or removal change
                // is reflected in the list.
                filter.redoFiltering();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();

        if (listView != null && listView.getOnItemLongClickListener() != null)
        {
            listView.getOnItemLongClickListener().onItemLongClick(listView, view, position, 0);
        }

        return true;
    }

    private void updatePlacemarkFromAddress(Placemark item, Address address)
    {
        item.setLatitude(address.getLatitude());
        item.setLongitude(address.getLongitude());

        // The street line joins the non-null parts with a space. For example, number "12" and
        // route "Main St" give "12 Main St", a route alone gives "Main St", and if both are
        // missing the address becomes "".
        String addr = "";
        if (address.getStreetNumber() != null)
        {
            addr += address.getStreetNumber();
        }
        if (address.getRoute() != null)
        {
            if (addr.length() > 0)
            {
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

    /**
     * Shown when either lookup returns no address. It has a single OK button that closes it.
     */
    private void displayGeocoderAlert()
    {
        Context context = super.getContext();

        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context).create();
        alertDialog.setTitle(context.getText(R.string.geocoding_fail_title));
        alertDialog.setMessage(context.getText(R.string.geocoding_fail_message));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getText(R.string.ok), (DialogInterface.OnClickListener) null);
        alertDialog.show();
    }
}
