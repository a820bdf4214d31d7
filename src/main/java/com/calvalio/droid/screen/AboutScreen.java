/*
 * Builds the about screen from the about_screen object that AssetReader loads from
 * configuration.json. Its sections feed an expandable list whose groups are all expanded and
 * cannot be collapsed, with an optional mission text, a version label and an optional powered-by
 * footer. Tapping a child looks up that child's JSON, and its action type picks what happens: an
 * intent to dial, email, open a profile, open the store page or share, or a screen event for the
 * webview or legal screen. Children without JSON fall back to fixed legal and privacy entries. The
 * top and powered-by views are moved into the list as header and footer so they scroll with it.
 */
package com.calvalio.droid.screen;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LabeledIntent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvalio.droid.BaseScreen;
import com.calvalio.droid.DebugInfoProvider;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.AboutAdapter;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.ui.TransitExpandableListView;
import com.calvalio.droid.util.AssetReader;
import com.calvalio.droid.util.IntentHelper;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.c;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutScreen
	extends BaseScreen
	implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener
{
	/**
	 * Passed to IntentHelper when sendEmail saves or builds debug info; it stays null unless
	 * setFragment is called first.
	 */
	private Fragment fragment;
	public void setFragment(Fragment fragment)
	{
		this.fragment = fragment;
	}
	
	@BindView(R.id.about_mission) protected TextView mission;
	@BindView(R.id.about_version) protected TextView version;
	@BindView(R.id.about_top) protected View top;
	@BindView(R.id.about_list_view) protected TransitExpandableListView listView;
	@BindView(R.id.about_powered_by) protected View poweredBy;
	
	public AboutScreen()
	{
		super(R.layout.screen_about, R.string.about);
	}
	
	/**
	 * Created in a(Context) and filled in a(View, Bundle), so a(Context) must run first or
	 * setSections would hit a null adapter.
	 */
	private AboutAdapter adapter;
	
	@Override
	public void a(Context context)
	{
		super.a(context);
		this.adapter = new AboutAdapter(context);
	}
	
	@Override
	public void a(View view, Bundle savedInstanceState)
	{
		super.a(view, savedInstanceState);
		
		String configJson = AssetReader.readAsset("configuration.json", k());
		
		// Both listeners are this screen, so group taps and child taps end up in onGroupClick and
		// onChildClick below.
		listView.setOnGroupClickListener(this);
		listView.setOnChildClickListener(this);
		
		// Move the top view into the list as a header so it scrolls with the content
		if (listView.getHeaderViewsCount() == 0)
		{
			((ViewGroup) top.getParent()).removeView(top);
			// ListView children need AbsListView.LayoutParams, so the old width and height are
			// copied into that type; the header count check keeps a rebuilt view from adding the
			// header twice.
			top.setLayoutParams(new AbsListView.LayoutParams(top.getLayoutParams()));
			listView.setHeaderDividersEnabled(false);
			listView.addHeaderView(top);
		}
		
		// Any missing required key (about_screen or sections) or invalid JSON jumps to the catch,
		// leaving the adapter without sections, the version text unset and the footer untouched.
		try
		{
			JSONObject config = new JSONObject(configJson).getJSONObject("about_screen");
			JSONArray sections = config.getJSONArray("sections");
			adapter.setSections(sections);
			
			// A missing mission key yields a zero-length string, which hides the view instead of
			// showing blank text.
			String mission = config.optString("mission");
			if (mission.length() > 0)
				this.mission.setText(mission);
			else
				this.mission.setVisibility(View.GONE);
			
			// The about_version resource is formatted with the version "4.1.4".
			version.setText(a(R.string.about_version, new Object[]{"4.1.4"}));
			
			// optBoolean gives false when the key is absent, so the footer is hidden unless the
			// config asks for it.
			final int visibility = config.optBoolean("show_powered_by") ? View.VISIBLE : View.GONE;
			poweredBy.setVisibility(visibility);
			// When hidden, the view stays in its original layout as GONE; when shown, it is moved
			// into the list footer once only, with the same layout-param swap as the header.
			if (visibility == View.VISIBLE && listView.getFooterViewsCount() == 0)
			{
				((ViewGroup) poweredBy.getParent()).removeView(poweredBy);
				poweredBy.setLayoutParams(new AbsListView.LayoutParams(poweredBy.getLayoutParams()));
				listView.setFooterDividersEnabled(false);
				listView.addFooterView(poweredBy);
			}
		}
		catch (JSONException e)
		{
			if (TransitActivity.logEnabled) Log.e("App", "Cannot read configuration", e);
		}
		
		// The header and footer are added before the adapter is set, which older ListView versions
		// require.
		listView.setAdapter(adapter);
		// Every group is expanded here, and onGroupClick keeps them that way.
		for (int i = 0; i < adapter.getGroupCount(); i++) listView.expandGroup(i);
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		// Returning true consumes the group tap, so a group never collapses.
		return true;
	}
	
	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
	{
		// For example, a child JSON with no action object returns false, while a child without
		// JSON at position 3 does nothing but still returns true.
		boolean handled = true;
		JSONObject data = adapter.getChildJson(groupPosition, childPosition);
		if (data != null)
		{
			JSONObject action = data.optJSONObject("action");
			if (action != null)
			{
				String type = action.optString("type");
				String statsKey = data.optString("stats_key");
				
				// Types match case-insensitively; an unknown type runs no action but still reaches
				// the stats_key check below.
				if ("phone".equalsIgnoreCase(type)) dialPhone(action.optString("phone_url"));
				else if ("email".equalsIgnoreCase(type)) sendEmail(action.optString("email"));
				else if ("twitter".equalsIgnoreCase(type)) openTwitter(action.optString("user_name"));
				else if ("facebook".equalsIgnoreCase(type)) openFacebook(action.optString("user_name"));
				else if ("website".equalsIgnoreCase(type)) openWebView(action.optString("url"), null);
				else if ("review".equalsIgnoreCase(type)) openAppStoreReview(false, k());
				else if ("share".equalsIgnoreCase(type)) share();
				else if ("legal".equalsIgnoreCase(type)) showLegal();
				
				// The stats key is passed on only when non-empty, after the action has run.
				if (!StringUtils.isEmpty(statsKey)) com.amplitude.api.a.a().a(statsKey);
			}
			else
				handled = false;
		}
		else
		{
			// Children without JSON map by position: 0 opens the legal screen, and 1 opens the
			// privacy page in the webview with the privacy_policy title.
			if (childPosition == 0)
			{
				showLegal();
			}
			else if (childPosition == 1)
			{
				openWebView("https://app.example/privacy", l().getString(R.string.privacy_policy));
				StatsTracker.getInstance(k()).trackEvent(R.string.stats_about_view, R.string.stats_about_view_privacy_policy);
			}
		}
		
		return handled;
	}
	
	private void dialPhone(String phoneUrl)
	{
		try
		{
			// ACTION_DIAL pre-fills the number without placing a call; any exception from parsing
			// or launching is caught, so the tap then does nothing.
			Intent intent = new Intent(Intent.ACTION_DIAL);
			intent.setData(Uri.parse(phoneUrl));
			a(intent);
		}
		catch (Exception ignored) { }
	}
	
	/**
	 * If an email activity is found, ACTION_SEND is aimed at that component through a chooser, and
	 * debug info is attached as a content URI only when saveDebugInfo succeeds; otherwise
	 * ACTION_SENDTO carries the debug info inline as body text.
	 */
	private void sendEmail(String email)
	{
		final List<LabeledIntent> intents = new ArrayList<>();
		
		String info = DebugInfoProvider.getDebugInfo(k());
		
		ActivityInfo gmailInfo = IntentHelper.findEmailActivity(k());
		if (gmailInfo != null)
		{
			Intent intent = IntentHelper.createEmailIntent(email, Intent.ACTION_SEND, j());
			intent.putExtra(Intent.EXTRA_TEXT, "");
			if (IntentHelper.saveDebugInfo(info, k(), fragment)) intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://com.calvalio.droid/Debugging_info.txt"));
			ComponentName gmailComponent = new ComponentName(gmailInfo.applicationInfo.packageName, gmailInfo.name);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			intent.setComponent(gmailComponent);
			
			LabeledIntent[] ex = intents.toArray(new LabeledIntent[intents.size()]);
			Intent chooser = Intent.createChooser(intent, j().getString(R.string.send));
			chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, ex);
			a(chooser);
		}
		else
		{
			Intent intent = IntentHelper.createEmailIntent(email, Intent.ACTION_SENDTO, j());
			intent.putExtra(Intent.EXTRA_TEXT, IntentHelper.getDebugInfoText(k(), fragment));
			a(Intent.createChooser(intent, a(R.string.send)));
		}
	}
	
	private void openTwitter(String twitterId)
	{
		// Tracked before launching; the id is appended to the profile URL as given.
		StatsTracker.getInstance(k()).trackEvent(R.string.stats_about_view, R.string.stats_about_view_follow_on_twitter);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://twitter.com/" + twitterId));
		a(intent);
	}
	
	private void openFacebook(String facebookId)
	{
		StatsTracker.getInstance(k()).trackEvent(R.string.stats_about_view, R.string.stats_about_view_like_on_facebook);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://www.facebook.com/" + facebookId));
		a(intent);
	}
	
	private void openWebView(String url, String title)
	{
		Bundle bundle = new Bundle();
		// The webview screen reads the url and title keys; title is null for website actions.
		bundle.putString("url", url);
		bundle.putString("title", title);
		c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_webview, bundle));
	}
	
	@OnClick(R.id.power_by_button)
	public void openPlayStorePage()
	{
		// With inApp true, buildStoreUrl ignores the format resource and returns the download
		// link.
		openAppStoreReview(true, j());
	}
	
	@OnClick(R.id.about_version)
	public void onVersionClick()
	{
		// The text is set, not appended, so repeated taps show the same suffixed label.
		version.setText(a(R.string.about_version, new Object[]{"4.1.4"}) + " (6126)");
	}
	
	/**
	 * Tries the market_url link first and, on ActivityNotFoundException, the google_play_url link;
	 * if both fail it shows the google_play_error toast.
	 */
	public static void openAppStoreReview(boolean inApp, Context context)
	{
		StatsTracker.getInstance(context).trackEvent(R.string.stats_about_view, R.string.stats_about_view_review_on_app_store);
		
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(buildStoreUrl(R.string.market_url, inApp, context)));
		
		try
		{
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			intent.setData(Uri.parse(buildStoreUrl(R.string.google_play_url, inApp, context)));
			try
			{
				context.startActivity(intent);
			}
			catch (ActivityNotFoundException ignored)
			{
				String error = context.getString(R.string.google_play_error);
				Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	private void share()
	{
		StatsTracker.getInstance(k()).trackEvent(R.string.stats_about_view, R.string.stats_about_view_share_with_friends);
		
		String shareText = TransitLib.getInstance(k()).getShareString();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, a(R.string.app_name));
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
		a(Intent.createChooser(intent, "Share via"));
	}
	
	private void showLegal()
	{
		StatsTracker.getInstance(k()).trackEvent(R.string.stats_about_view, R.string.stats_about_view_data_attribution);
		c.a().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_legal, null));
	}
	
	/**
	 * For inApp, only spaces in app_name are escaped, so "My App" becomes "app=My%20App";
	 * otherwise formatId is formatted with transit_package_id.
	 */
	public static String buildStoreUrl(int formatId, boolean inApp, Context context)
	{
		if (inApp) return "http://app.example/download?app=" + context.getString(R.string.app_name).replace(" ", "%20");
		else return context.getString(formatId, context.getString(R.string.transit_package_id));
	}
}
