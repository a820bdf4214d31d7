/*
 * Supplies the place-search suggestion list: placeholder rows are inert, and other rows show a
 * name, a subtitle relative to the filter's location, and an icon chosen by type. A tap is
 * forwarded to the attached ListView's item-click listener. Entries with a Google reference or
 * clipboard text are first resolved by a background task that writes coordinates and address parts
 * into the Placemark before forwarding. A long press opens a dialog that marks the place as home
 * or work, or removes it, saves the change through TransitLib and reruns the filter. Filtering is
 * delegated to a PlaceAutocompleteFilter that holds this adapter and the current location.
 */
package com.calvalio.betadroid.adapter;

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
import com.calvalio.betadroid.R;
import com.calvalio.betadroid.data.TransitLib;
import com.calvalio.betadroid.model.cpp.Placemark;
import com.calvalio.betadroid.service.GeocoderTask;
import com.calvalio.betadroid.service.GooglePlacesDetailsTask;
import com.calvalio.betadroid.util.PlaceAutocompleteFilter;
import com.calvalio.betadroid.util.RouteImageUtility;

import java.util.Collection;

public class PlacesAutoCompleteAdapter extends ArrayAdapter<Placemark> implements Filterable {

    /**
     * Target for forwarded taps and long presses; while null, taps still run lookups and dialogs
     * but nothing reaches the list's listeners.
     */
    private ListView listView;
	public void setListView(ListView listView) {
		this.listView = listView;
	}

	private PlaceAutocompleteFilter filter;

    public PlacesAutoCompleteAdapter(Context context) {
    	
        super(context, R.layout.search_suggestion);

        // The filter receives this adapter, and it also keeps the location that getView passes to
        // getSubtitle.
        filter = new PlaceAutocompleteFilter(context, this);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view;

        // No convertView reuse: each call inflates a fresh row, because placeholders and
        // suggestions use different layouts.
        LayoutInflater inflater = LayoutInflater.from(super.getContext());
        final Placemark result = super.getItem(position);

        if (result.getLocationType() == Placemark.LocationType.SEARCH_PLACEHOLDER) {
        	view = inflater.inflate(R.layout.search_placeholder, parent, false);
        	
        	ImageView image = (ImageView)view.findViewById(R.id.suggestion_image);
        	image.setColorFilter(new PorterDuffColorFilter(0xffa1a1a1, PorterDuff.Mode.SRC_IN));
        	
        	// placeholder rows swallow clicks
        	view.setClickable(false);
        	// The empty listener consumes the tap, so a placeholder never reaches the list's
        	// item-click handling.
        	view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
        	});
        	
        } else {
        	final View suggestionView = inflater.inflate(R.layout.search_suggestion, parent, false);

	        ImageView image = (ImageView)suggestionView.findViewById(R.id.suggestion_image);
	        image.setColorFilter(0xff000000,  PorterDuff.Mode.DST_IN);
	        
	        
	        TextView title = (TextView)suggestionView.findViewById(R.id.suggestion_title);
	        TextView subtitle = (TextView)suggestionView.findViewById(R.id.suggestion_subtitle);
	        
	        title.setText(result.getName());
	        // The subtitle depends on the filter's location; a null or empty result collapses the
	        // line.
	        String sub = result.getSubtitle(filter.getLocation());
			if (sub != null && sub.length() > 0) {
				subtitle.setText(sub);
				subtitle.setVisibility(View.VISIBLE);
			} else {
				subtitle.setVisibility(View.GONE);
			}	       
	        
            // Default tap handler, which forwards with id 0. A view holds one click listener, so
            // the clipboard case and the Google-reference check below replace it. Because that
            // check runs last, an entry that is both clipboard and Google-referenced resolves
            // through Places details.
            suggestionView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
                    if (listView != null && listView.getOnItemClickListener() != null)
                    	listView.getOnItemClickListener().onItemClick(listView, v, position, 0);
				}
            });
			
			switch (result.getLocationType()) {
				case REAL:
					image.setImageResource((R.drawable.suggestion_current));
					break;
				case CLIPBOARD:
					image.setImageResource(R.drawable.suggestion_clipboard);
					suggestionView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
	                        onClipboardItemClick(position, suggestionView, false);
						}
	                });
					break;
				default:
					// Icon precedence: a remote image first, then home, then work, then recent,
					// else the search icon; home and work also replace the title with a localized
					// label.
					if (result.getImageUrl() != null)
						RouteImageUtility.loadImage(super.getContext(), result, image);
					else if (result.getFavoriteType() == Placemark.FavoriteType.HOME) {
						image.setImageResource((R.drawable.suggestion_home));
						title.setText(R.string.home); 
					} else if (result.getFavoriteType() == Placemark.FavoriteType.WORK) {
						image.setImageResource((R.drawable.suggestion_work));
						title.setText(R.string.work);
					} else if (result.getLocationType() == Placemark.LocationType.RECENT) {
						image.setImageResource((R.drawable.suggestion_recent));
					} else {
						image.setImageResource((R.drawable.suggestion_search));
					}
					break;
			}
			
			if (result.getGoogleReference() != null)
	            suggestionView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
	                    onGoogleItemClick(position, suggestionView, false);
					}
	                });
			
			suggestionView.setLongClickable(true);
			// The long-press order matches taps: Google reference, then clipboard, each resolved
			// before the dialog opens; any other entry opens the dialog directly.
			suggestionView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    boolean handled;
                	if (result.getGoogleReference() != null) {
                    	onGoogleItemClick(position, suggestionView, true);
                        handled = true;
                    } else if (result.getLocationType() == Placemark.LocationType.CLIPBOARD) {
                    	onClipboardItemClick(position, suggestionView, true);
                        handled = true;
                    } else
                        handled = onItemLongClick(position, suggestionView);
                    return handled;
                }
            });
			view = suggestionView;
        }
        return view;
    }

    /**
     * Each add notifies on its own while the adapter's notify-on-change flag is on, so a large
     * collection refreshes the list once per item.
     */
    public void addAll(Collection<? extends Placemark> collection) {
        for (Placemark item : collection)
            super.add(item);
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * The location must be non-null, because its latitude and longitude are read right away to
     * inform TransitLib.
     */
    public void setLocation(LatLng location) {
        filter.setLocation(location);
        TransitLib.getInstance(super.getContext()).userDidChangeLocation(location.latitude, location.longitude, -1, false);
    }
    
    public void setCurrent(LatLng current) {
        filter.setCurrent(current);
    }

    /**
     * Resolves the Google reference in the background. On success it updates the captured
     * Placemark in place, then runs the long-press dialog or forwards the tap using the position
     * and view from the original touch. A null address shows the geocoding-failure alert instead.
     */
    private void onGoogleItemClick(final int position, final View v, final boolean isLongClick) {
        final Placemark item = super.getItem(position);

        new GooglePlacesDetailsTask(getContext(), new GooglePlacesDetailsTask.GooglePlacesTaskCallback() {
			@Override
			public void onAddressReceived(Address address) {
		        if (address != null) {
	            	updatePlacemarkFromAddress(item, address);
	                if (isLongClick) {
	                	onItemLongClick(position, v);
	                } else {
	                    if (listView != null && listView.getOnItemClickListener() != null)
	                    	listView.getOnItemClickListener().onItemClick(listView, v, position, 0);
	                }
	            } else {
	            	displayGeocoderAlert();
	            }
			}

        }).execute(item.getGoogleReference());
    }

    /**
     * Same flow as onGoogleItemClick, but it geocodes the placemark's address text, which holds
     * the clipboard content.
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
                    } else {
                        if (listView != null && listView.getOnItemClickListener() != null)
                        	listView.getOnItemClickListener().onItemClick(listView, v, position, 0);
                    }
                } else {
                	displayGeocoderAlert();
                }
            }
        }).execute(item.getAddress());
    }

    /**
     * Opens the action dialog and also forwards the long press to the list's listener at once,
     * before the user picks anything. It always returns true, so the long press counts as
     * consumed.
     */
    private boolean onItemLongClick(final int position, View view) {
        final Placemark item = super.getItem(position);

        AlertDialog.Builder b = new AlertDialog.Builder(super.getContext());
        b.setTitle(R.string.chose_action);
        b.setItems(R.array.favorite_type, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
            	final ImageView image = (ImageView)view.findViewById(R.id.suggestion_image);
            	// Indices follow the favorite_type array: 0 is home, 1 is work and 2 is remove.
            	// Any other index changes nothing but still reruns the filter.
            	switch(which) {
            	case 0:
            		item.setFavoriteType(Placemark.FavoriteType.HOME);
                    image.setImageResource((R.drawable.suggestion_home));
            		TransitLib.getInstance(getContext()).savePlacemark(item);
            		break;
            	case 1:
            		item.setFavoriteType(Placemark.FavoriteType.WORK);
            		image.setImageResource((R.drawable.suggestion_work));
            		TransitLib.getInstance(getContext()).savePlacemark(item);
            		break;
            	case 2:
            		// Drops the item from the adapter and then tells TransitLib the placemark was
            		// removed.
            		PlacesAutoCompleteAdapter.this.remove(item);
            		TransitLib.getInstance(getContext()).placemarkRemoved(item);
            		break;
            	}
            	
            	// Reruns filtering after every choice so saved favorites or removed entries show
            	// in the list.
            	filter.redoFiltering();
            }
        });    
        
        AlertDialog alert = b.create();
        alert.show();

        if (listView != null && listView.getOnItemLongClickListener() != null)
        	listView.getOnItemLongClickListener().onItemLongClick(listView, view, position, 0);
        return true;
    }

	/**
	 * Overwrites coordinates and address parts on the shared Placemark. The street is joined from
	 * its parts: number "12" and route "Main St" give "12 Main St", a route alone gives "Main St",
	 * and neither gives "". Locality, country and the other parts are copied even when null.
	 */
	private void updatePlacemarkFromAddress(final Placemark item, Address address) {
		item.setLatitude(address.getLatitude());
        item.setLongitude(address.getLongitude());

        String addr = "";
        if (address.getStreetNumber() != null)
            addr += address.getStreetNumber();

        if (address.getRoute() != null)
        	{
            if (addr.length() > 0)
                addr += " ";
            addr += address.getRoute();
        }
        item.setAddress(addr);
        item.setLocality(address.getLocality());
        item.setSubLocality(address.getSubLocality());
        item.setCountry(address.getCountryName());
        item.setCountryCode(address.getCountryCode());
	}
    
	/**
	 * Failure notice with a single OK button that only dismisses it.
	 */
	private void displayGeocoderAlert() {
		Context context = getContext();
        AlertDialog alert = new AlertDialog.Builder(context).create();
        alert.setTitle(context.getText(R.string.geocoding_fail_title));
        alert.setMessage(context.getText(R.string.geocoding_fail_message));
        alert.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.ok), (DialogInterface.OnClickListener) null);
        alert.show();
	}
}
