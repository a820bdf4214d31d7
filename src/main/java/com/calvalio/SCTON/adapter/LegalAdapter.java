/*
 * Renders one row per LegalItem, showing its feed name, license text, an optional localized update
 * date and a button whose action depends on the license URL. The URL "play" opens a dialog with
 * the Google Play Services license text, an empty or null URL hides the button, and any other URL
 * is opened through the activity given to setActivity. addAll batches insertions so attached views
 * refresh once.
 */
package com.calvalio.SCTON.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.calvalio.SCTON.R;
import com.calvalio.SCTON.model.cpp.LegalItem;

import java.util.ArrayList;

public class LegalAdapter extends ArrayAdapter<LegalItem> {

    private Activity activity;

    /**
     * Used to open license links. If no activity is set, tapping a link button does nothing.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public LegalAdapter(Context context) {
        super(context, R.layout.legal_item, new ArrayList<LegalItem>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Otherwise the row is inflated with no parent, so the XML
        // root's layout params are not resolved against the list.
        View view = convertView;
        if (view == null) {
            LayoutInflater vi = (LayoutInflater) super.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.legal_item, null);
        }

        LegalItem item = super.getItem(position);

        TextView title = (TextView) view.findViewById(R.id.legal_title);
        TextView text = (TextView) view.findViewById(R.id.legal_text);
        TextView update = (TextView) view.findViewById(R.id.legal_update);
        TextView date = (TextView) view.findViewById(R.id.legal_date);
        Button button = (Button) view.findViewById(R.id.legal_url);

        title.setText(item.getFeedName());
        text.setText(item.getLicense());

        // Both date views are set on every call because a recycled row may still carry the
        // visibility left by a previous item that had no date.
        if (item.getDate() != null)
        {
            update.setVisibility(View.VISIBLE);
            date.setVisibility(View.VISIBLE);
            // The date format follows the device's locale and settings, so the same date can
            // display differently between users.
            java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(getContext());
            String updateString = dateFormat.format(item.getDate());
            date.setText(updateString);
        } else {
            update.setVisibility(View.GONE);
            date.setVisibility(View.GONE);
        }

        // The URL is final so the click listeners below can capture it.
        final String url = item.getLicenseURL();

        // "play" stands for the Google Play Services licence text
        if ("play".equals(url)) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getContext()).create();
                    dialog.setTitle("Google Play Services");
                    dialog.setMessage(GooglePlayServicesUtil.getOpenSourceSoftwareLicenseInfo(getContext()));
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, getContext().getText(R.string.ok), (DialogInterface.OnClickListener) null);
                    dialog.show();
                }
            });
        } else if (url == null || url.isEmpty()) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Without an activity, the intent is built but never started.
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
            });
        }

        return view;
    }

    @Override
    public void addAll(LegalItem... items)
    {
        // Notifications are suspended so adding n items triggers one refresh instead of n. Turning
        // notifications back on does not notify by itself, so the explicit call after it is
        // needed.
        super.setNotifyOnChange(false);
        for (LegalItem item: items)
        {
            super.add(item);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }
}
