/*
 * Shows each LegalItem in a legal_item row with its feed name, license text, an optional update
 * date, and a button whose action depends on the license URL. The URL value "play" opens a dialog
 * with the Google Play Services open-source license text. Any other non-empty URL opens in a
 * viewer intent started through the stored activity. A null or empty URL hides the button. addAll
 * adds items in one batch and refreshes the list once.
 */
package com.calvalio.TAT.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.calvalio.TAT.R;
import com.calvalio.TAT.model.cpp.LegalItem;

import java.util.ArrayList;

/**
 * Lists LegalItem rows. The activity set through setActivity is used to open
 * license links. Link taps do nothing while it is null.
 */
public class LegalAdapter extends ArrayAdapter<LegalItem> {

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  private Activity activity;

  /**
   * The adapter starts with an empty list, and rows are added later through addAll.
   */
  public LegalAdapter(Context context) {
    super(context, R.layout.legal_item, new ArrayList<LegalItem>());
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final View view;
    final String url;
    // A recycled row is reused as is, so every field below is set again on each call and no value
    // from the row's previous item is left showing.
    if (convertView == null) {
      LayoutInflater inflater = (LayoutInflater) super.getContext()
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = inflater.inflate(R.layout.legal_item, null);
    }
    else {
      view = convertView;
    }

    final LegalItem item = super.getItem(position);

    TextView title = (TextView) view.findViewById(R.id.legal_title);
    TextView text = (TextView) view.findViewById(R.id.legal_text);
    TextView update = (TextView) view.findViewById(R.id.legal_update);
    TextView date = (TextView) view.findViewById(R.id.legal_date);
    Button button = (Button) view.findViewById(R.id.legal_url);

    title.setText(item.getFeedName());
    text.setText(item.getLicense());
    // Both branches set visibility, because a recycled row may still have the date shown or hidden
    // from its previous item.
    if (item.getDate() != null) {
      update.setVisibility(View.VISIBLE);
      date.setVisibility(View.VISIBLE);
      // The date is formatted with the device's short date format for the current locale.
      String updateString = DateFormat.getDateFormat(getContext()).format(item.getDate());
      date.setText(updateString);
    }
    else {
      update.setVisibility(View.GONE);
      date.setVisibility(View.GONE);
    }

    url = item.getLicenseURL();
    // "play" is checked before the general URL case, so this value is never parsed as a URI.
    if ("play".equals(url)) {
      button.setVisibility(View.VISIBLE);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
          alertDialog.setTitle("Google Play Services");
          alertDialog.setMessage(GooglePlayServicesUtil.getOpenSourceSoftwareLicenseInfo(getContext()));
          alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getContext().getText(R.string.ok), (DialogInterface.OnClickListener)null);
          alertDialog.show();
        }
      });
    }
    else if (url != null && !url.isEmpty()) {
      button.setVisibility(View.VISIBLE);
      button.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The url is captured as a final local, so each row's listener opens the URL of the item
          // bound when the listener was set.
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          if (activity != null) {
            activity.startActivity(intent);
          }
        }
      });
    }
    else {
      // Hiding the button is enough here: an old listener from a recycled row may remain, but a
      // hidden button can't be tapped.
      button.setVisibility(View.GONE);
    }

    return view;
  }

  @Override
  public void addAll(LegalItem... items) {
    // Change notification is turned off while adding, so the list refreshes once after the last
    // item instead of once per item.
    super.setNotifyOnChange(false);
    for (LegalItem i : items) {
      super.add(i);
    }
    super.setNotifyOnChange(true);
    super.notifyDataSetChanged();
  }
}
