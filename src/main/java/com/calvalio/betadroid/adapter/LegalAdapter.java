/*
 * Binds license entries to list rows that show a feed name, its license text, an optional
 * last-update date and an optional link button. In getView, a license URL of "play" makes the
 * button open a dialog with the Google Play Services license text. Any other non-empty URL makes
 * it open that URL through the Activity given to setActivity. addAll adds a batch of items with a
 * single change notification.
 */
package com.calvalio.betadroid.adapter;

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
import com.calvalio.betadroid.R;
import com.calvalio.betadroid.model.cpp.LegalItem;

import java.util.ArrayList;

public class LegalAdapter extends ArrayAdapter<LegalItem> {
	
	/**
	 * Used only to start the URL-view intent; if setActivity is never called, the link button
	 * shows but a tap does nothing.
	 */
	private Activity activity;

	public void setActivity(Activity activity) {
		this.activity = activity;
	}


	public LegalAdapter(Context context) {
		super(context, R.layout.legal_item, new ArrayList<LegalItem>());
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) super.getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.legal_item, null);
		}

		final LegalItem item = super.getItem(position);

		TextView title = (TextView) view.findViewById(R.id.legal_title);
		TextView text = (TextView) view.findViewById(R.id.legal_text);
		TextView update = (TextView) view.findViewById(R.id.legal_update);
		TextView date = (TextView) view.findViewById(R.id.legal_date);
		Button button = (Button) view.findViewById(R.id.legal_url);

		title.setText(item.getFeedName());
		text.setText(item.getLicense());

		// Rows are recycled, so visibility is set in both branches; a null date hides the label
		// and the value together.
		if (item.getDate() != null) {
			update.setVisibility(View.VISIBLE);
			date.setVisibility(View.VISIBLE);

			// Uses the device's locale-dependent short date format, so the same date reads
			// differently per user setting.
			String updateString = DateFormat.getDateFormat(getContext()).format(item.getDate()); 
			date.setText(updateString);
		} else {
			update.setVisibility(View.GONE);
			date.setVisibility(View.GONE);
		}

		final String url = item.getLicenseURL();
		// "play" is a marker for the Google Play Services license text
		if ("play".equals(url)) {
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
		            dialog.setTitle("Google Play Services");
		            dialog.setMessage(GooglePlayServicesUtil.getOpenSourceSoftwareLicenseInfo(getContext()));
		            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getContext().getText(R.string.ok), (DialogInterface.OnClickListener) null);
		            dialog.show();
				}
			});
			
		} else if (url != null && !url.isEmpty()) {
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(Intent.ACTION_VIEW, 
									              Uri.parse(url)); 
							if (activity != null) activity.startActivity(intent);
						}
			});
		} else {
			button.setVisibility(View.GONE);
		}

		return view;
	}
	
	@Override
	public void addAll(LegalItem... items) {
		// Turning notification off stops each add from refreshing the list; the single
		// notifyDataSetChanged below refreshes it once for the whole batch.
		super.setNotifyOnChange(false);
        for (LegalItem item : items)
        	super.add(item);
        super.setNotifyOnChange(true);
        super.notifyDataSetChanged();
	}
}
