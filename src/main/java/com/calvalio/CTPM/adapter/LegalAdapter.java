/*
 * Renders each LegalItem as a row with its feed name, licence text, an optional last-update date
 * and an optional link button. getView fills a recycled or newly inflated row. The button opens
 * the Play Services licence dialog, fires an ACTION_VIEW intent through the activity given to
 * setActivity, or is hidden. addAll inserts a batch and sends a single change notification. Link
 * buttons only launch anything once setActivity has been called with a non-null activity.
 */
package com.calvalio.CTPM.adapter;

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
import com.calvalio.CTPM.R;
import com.calvalio.CTPM.model.cpp.LegalItem;

import java.util.ArrayList;

/**
 * Lists licence entries for the legal screen. Link launches use the activity set through
 * setActivity rather than the adapter context.
 */
public class LegalAdapter extends ArrayAdapter<LegalItem> {

    /**
     * Used only to start link intents; while it is null, taps on ordinary link buttons do nothing.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public LegalAdapter(Context context) {
        // Starts from an empty growable ArrayList so that add and addAll can append to it; a
        // fixed-size list would make ArrayAdapter.add throw.
        super(context, R.layout.legal_item, new ArrayList<LegalItem>());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view;
        // Rows are recycled, so every branch below sets each view's visibility again; otherwise a
        // row would keep the date or button state of the item it showed before.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) super.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the root layout parameters of the row are not
            // resolved against the list.
            view = inflater.inflate(R.layout.legal_item, null);
        } else {
            view = convertView;
        }

        LegalItem item = super.getItem(position);

        TextView title = (TextView)view.findViewById(R.id.legal_title);
        TextView text = (TextView)view.findViewById(R.id.legal_text);
        TextView update = (TextView)view.findViewById(R.id.legal_update);
        TextView date = (TextView)view.findViewById(R.id.legal_date);
        final Button button = (Button)view.findViewById(R.id.legal_url);

        title.setText(item.getFeedName());
        text.setText(item.getLicense());

        // Without a date, both the label and the value are hidden rather than left blank.
        if (item.getDate() != null) {
            update.setVisibility(View.VISIBLE);
            date.setVisibility(View.VISIBLE);
            // Uses the short date format for the current locale and the user's settings.
            java.text.DateFormat dateFormat = DateFormat.getDateFormat(getContext());
            String updateString = dateFormat.format(item.getDate());
            date.setText(updateString);
        } else {
            update.setVisibility(View.GONE);
            date.setVisibility(View.GONE);
        }

        final String url = item.getLicenseURL();
        // "play" marks the Google Play Services licence, shown in a dialog instead of a browser
        if ("play".equals(url)) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Built from the adapter context rather than the activity field, so showing
                    // the dialog needs that context to be able to host windows.
                    AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                    alertDialog.setTitle("Google Play Services");
                    alertDialog.setMessage(GooglePlayServicesUtil.getOpenSourceSoftwareLicenseInfo(getContext()));
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getContext().getText(R.string.ok), (DialogInterface.OnClickListener)null);
                    alertDialog.show();
                }
            });

        } else if (url != null && !url.isEmpty()) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
            });
        } else {
            button.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void addAll(LegalItem... elements) {
        // Notification is paused during the loop, so adding 5 items gives one refresh instead of
        // 5; it is switched back on before the final notify.
        super.setNotifyOnChange(false);
        for (LegalItem line : elements) {
            super.add(line);
        }
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
    }
}
