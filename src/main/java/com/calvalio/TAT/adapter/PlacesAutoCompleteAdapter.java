/*
 * Backs a place-search suggestion list of Placemark rows, and hands filtering to a
 * PlaceAutocompleteFilter that also holds the reference location used for subtitles. getView
 * builds either a non-clickable placeholder row or a suggestion row whose icon and title depend on
 * the location and favorite type. Taps are forwarded to the ListView's item-click listener.
 * Clipboard rows are first geocoded from their address and rows with a Google reference first get
 * place details, and both then fill in the placemark's coordinates and address. A long press opens
 * a dialog that can mark the place as home or work or remove it, then saves the change through
 * TransitLib and re-runs filtering. Clicks are only forwarded once setListView has supplied a
 * list.
 */
package com.calvalio.TAT.adapter;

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
import com.calvalio.TAT.R;
import com.calvalio.TAT.data.TransitLib;
import com.calvalio.TAT.model.cpp.Placemark;
import com.calvalio.TAT.model.cpp.Placemark.FavoriteType;
import com.calvalio.TAT.model.cpp.Placemark.LocationType;
import com.calvalio.TAT.service.GeocoderTask;
import com.calvalio.TAT.service.GooglePlacesDetailsTask;
import com.calvalio.TAT.util.PlaceAutocompleteFilter;
import com.calvalio.TAT.util.RouteImageUtility;

import java.util.Collection;

public class PlacesAutoCompleteAdapter  extends ArrayAdapter<Placemark> implements Filterable {
  private PlaceAutocompleteFilter filter;
  /**
   * The list whose item-click and long-click listeners receive forwarded events. While it is null,
   * plain taps on suggestions do nothing.
   */
  private ListView listView;

  public void setListView(ListView list) {
    listView = list;
  }

  public PlacesAutoCompleteAdapter(Context context) {
    super(context, R.layout.search_suggestion);

    filter = new PlaceAutocompleteFilter(context, this);
  }

  @Override
  public View getView(final int position, View view, ViewGroup parent) {
    // The view passed in is ignored and a new row is inflated on every call, so a placeholder
    // layout is never reused for a suggestion or the other way round.
    LayoutInflater inflater = LayoutInflater.from(super.getContext());
    final Placemark result = super.getItem(position);

    if (result.getLocationType() == LocationType.SEARCH_PLACEHOLDER) {
      view = inflater.inflate(R.layout.search_placeholder, parent, false);

      ImageView image = (ImageView)view.findViewById(R.id.suggestion_image);
      // SRC_IN keeps the icon's shape from its alpha and paints it with the opaque grey.
      image.setColorFilter(new PorterDuffColorFilter(0xFFA1A1A1, PorterDuff.Mode.SRC_IN));

      view.setClickable(false);
      // setOnClickListener makes the view clickable again, so this empty listener takes the tap
      // instead of it passing on.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
          // prevent clicks from going through the spinner
        }
      });
    } else {
      view = inflater.inflate(R.layout.search_suggestion, parent, false);
      ImageView image  = (ImageView) view.findViewById(R.id.suggestion_image);

      image.setColorFilter(Color.BLACK, PorterDuff.Mode.DST_IN);

      TextView title    = (TextView) view.findViewById(R.id.suggestion_title);
      TextView subtitle = (TextView) view.findViewById(R.id.suggestion_subtitle);
      title.setText(result.getName());
      // The subtitle is computed relative to the filter's current location. A null or empty result
      // hides the subtitle line.
      String address = result.getSubtitle(filter.getLocation());
      if (address != null && address.length() > 0) {
        subtitle.setText(address);
        subtitle.setVisibility(View.VISIBLE);
      }
      else {
        subtitle.setVisibility(View.GONE);
      }

      // This is the default tap action. The clipboard case below and the Google-reference check
      // after the switch replace it, and the last listener set wins. So a clipboard item that also
      // has a Google reference takes the Google details path.
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listView != null && listView.getOnItemClickListener() != null) {
            listView.getOnItemClickListener().onItemClick(listView, v, position, 0);
          }
        }
      });

      switch(result.getLocationType()) {
        case REAL:
          image.setImageResource(R.drawable.suggestion_current);
          break;
        case CLIPBOARD:
          image.setImageResource(R.drawable.suggestion_clipboard);
          view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              onClipboardItemClick(position, v, false);
            }
          });
          break;
        default:
          // An image URL takes precedence over the home and work icons. Home and work rows also
          // replace the name with a fixed title.
          if (result.getImageUrl() != null) {
            RouteImageUtility.loadImage(super.getContext(), result, image);
          }
          else if (result.getFavoriteType() == FavoriteType.HOME) {
            image.setImageResource(R.drawable.suggestion_home);
            title.setText(R.string.home);
          }
          else if (result.getFavoriteType() == FavoriteType.WORK) {
            image.setImageResource(R.drawable.suggestion_work);
            title.setText(R.string.work);
          }
          else if (result.getLocationType() == LocationType.RECENT) {
            image.setImageResource(R.drawable.suggestion_recent);
          }
          else {
            image.setImageResource(R.drawable.suggestion_search);
          }
          break;
      }
      if (result.getGoogleReference() != null) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            onGoogleItemClick(position, v, false);
          }
        });
      }

      // A long press follows the same order as a tap: the Google reference first, then clipboard,
      // then the action dialog. It always reports the event as handled.
      view.setLongClickable(true);
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
          if (result.getGoogleReference() != null) {
            onGoogleItemClick(position, v, true);
          }
          else if (result.getLocationType() == LocationType.CLIPBOARD) {
            onClipboardItemClick(position, v, true);
          }
          else {
            return onItemLongClick(position, v);
          }
          return true;
        }
      });
    }

    return view;
  }

  @Override
  public void addAll(Collection<? extends Placemark> collection) {
    // Items are added one at a time, so the adapter notifies after each add while notify-on-change
    // is on, which is ArrayAdapter's default.
    for (Placemark placemark : collection) {
      super.add(placemark);
    }
  }

  @Override
  public Filter getFilter() {
    return filter;
  }

  /**
   * location must not be null, since its latitude and longitude are read. Besides the filter, the
   * shared TransitLib instance is told about the new location.
   */
  public void setLocation(LatLng location) {
    filter.setLocation(location);
    TransitLib.getInstance(super.getContext()).userDidChangeLocation(location.latitude, location.longitude, -1, false);
  }

  public void setCurrent(LatLng current) {
    filter.setCurrent(current);
  }

  /**
   * The details request runs asynchronously. When it finishes, the placemark read at tap time is
   * updated and the same position and view are forwarded. A null address shows the failure dialog
   * and forwards nothing.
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
          }
          else if (listView != null && listView.getOnItemClickListener() != null) {
            listView.getOnItemClickListener().onItemClick(listView, v, position, 0);
          }
        }
        else {
          displayGeocoderAlert();
        }
      }
    }).execute(item.getGoogleReference());
  }

  /**
   * Works like onGoogleItemClick, but geocodes the placemark's stored address text instead of
   * looking up a Google reference.
   */
  private void onClipboardItemClick(final int position, final View v, final boolean isLongClick) {
    final Placemark item = super.getItem(position);

    new GeocoderTask(getContext(), new GeocoderTask.GeocoderTaskCallback() {
      @Override
      public void onAddressReceived(Address address) {
        if (address != null) {
          updatePlacemarkFromAddress(item, address);
          if (isLongClick) {
            onItemLongClick(position, v);
          }
          else if (listView != null && listView.getOnItemClickListener() != null) {
            listView.getOnItemClickListener().onItemClick(listView, v, position, 0);
          }
        }
        else {
          displayGeocoderAlert();
        }
      }
    }).execute(item.getAddress());
  }

  /**
   * Choice 0 marks the place as HOME, 1 as WORK, and 2 removes it from the adapter and reports the
   * removal to TransitLib. The dialog doesn't block, so the ListView's long-click listener below
   * runs right after it is shown, before the user picks anything.
   */
  private boolean onItemLongClick(final int position, final View view) {
    final Placemark item = super.getItem(position);

    AlertDialog.Builder alert = new AlertDialog.Builder(super.getContext());
    alert.setTitle(R.string.chose_action);
    alert.setItems(R.array.favorite_type, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // The icon is looked up in the row that was pressed, so that row shows the new favorite
        // icon straight away.
        ImageView image = (ImageView)view.findViewById(R.id.suggestion_image);

        switch(which) {
          case 0:
            item.setFavoriteType(FavoriteType.HOME);
            image.setImageResource(R.drawable.suggestion_home);
            TransitLib.getInstance(getContext()).savePlacemark(item);
            break;
          case 1:
            item.setFavoriteType(FavoriteType.WORK);
            image.setImageResource(R.drawable.suggestion_work);
            TransitLib.getInstance(getContext()).savePlacemark(item);
            break;
          case 2:
            remove(item);
            TransitLib.getInstance(getContext()).placemarkRemoved(item);
            break;
          default:
            break;
        }
        // Filtering is redone after every choice, including an index the switch doesn't handle, so
        // the list reflects the saved or removed place.
        filter.redoFiltering();
      }
    });

    alert.create().show();


    if (listView != null && listView.getOnItemLongClickListener() != null) {
      listView.getOnItemLongClickListener().onItemLongClick(listView, view, position, 0);
    }

    return true;
  }

  private void updatePlacemarkFromAddress(Placemark item, Address address) {
    item.setLatitude(address.getLatitude());
    item.setLongitude(address.getLongitude());

    // A street number and route give "12" + " " + "Main St" = "12 Main St". Only a route gives
    // "Main St". Neither gives an empty address. The locality and country fields below are copied
    // even when null.
    String addr = "";
    if (address.getStreetNumber() != null) {
      addr += address.getStreetNumber();
    }
    if (address.getRoute() != null) {
      if (addr.length() > 0) addr += " ";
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
    // The OK button has no listener, so pressing it only closes the dialog.
    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getText(R.string.ok), (DialogInterface.OnClickListener) null);
    alertDialog.show();
  }
}
