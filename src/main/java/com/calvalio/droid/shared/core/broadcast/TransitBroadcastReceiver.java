/*
 * Turns an incoming push broadcast into a posted notification. onReceive reads the title, body,
 * category and sound from the intent extras, then lets an FCM notification block and the JSON
 * "payload" extra override them. It then picks a channel, sound, priority and tap target by
 * category. The chosen tag decides which earlier notification a new one replaces, and with no tag
 * nothing is posted. When the payload names an icon, the builder and tag go to ImageCallback after
 * the image download instead of being posted here.
 */
package com.calvalio.droid.shared.core.broadcast;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.PermissionChecker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.RemoteMessage;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.ImageDownloader;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonHelpers;
import unnamed.ImageCallback;
import unnamed.HashCombiner2;

public class TransitBroadcastReceiver extends BroadcastReceiver {
    /**
     * Notification id passed with every tag, so posted notifications differ only by their tag;
     * posting under a tag already shown replaces that notification.
     */
    public static final int NONE = 0;

    /**
     * Runs the whole flow in one pass, and later steps override earlier ones: for example, a sound
     * sets PRIORITY_MAX, but an alert with severity above 2 lowers it to PRIORITY_LOW afterwards.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        TransitLib.getInstance(context);
        Bundle bundle = intent.getExtras();

        String title = bundle.getString("title");
        String body = bundle.getString("body");
        // Defaults to "" so the category switches below fall to their default cases when the key
        // is absent.
        String category = bundle.getString("category", "");
        String sound = bundle.getString("sound");
        // Tag the notification is posted under; null means nothing is posted
        String tag = null;
        // Empty rather than null, so the optString fallbacks and TextUtils checks below treat "not
        // given" as empty.
        String clickLinkUrl = "";
        String campaignId = "";
        // Wraps the extras as an FCM RemoteMessage; when they carry a notification block, its
        // title, body and sound replace the plain extras read above, and data keys can set the
        // campaign and a click URL.
        RemoteMessage remoteMessage = new RemoteMessage(bundle);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            title = notification.getTitle();
            body = notification.getBody();
            sound = notification.getSound();
            Map<String, String> data = remoteMessage.getData();
            if (data.containsKey("campaign_id")) {
                campaignId = data.get("campaign_id");
            }

            if (data.containsKey("url")) {
                clickLinkUrl = data.get("url");
                // A data "url" forces category "url", which selects the default channel and the
                // click-URL branch further down.
                category = "url";
            }

            // Stops this ordered broadcast from reaching lower-priority receivers once an FCM
            // notification block is found.
            abortBroadcast();
        }

        // Checked before the empty-content test because a dismissal carries no title or body;
        // getInt gives 0 when alarmId is missing, which cancels "alarm_0".
        if ("alarm-dismiss".equalsIgnoreCase(category)) {
            int alarmId = bundle.getInt("alarmId");
            NotificationManagerCompat.from(context).cancel("alarm_" + alarmId, 0);
            return;
        }

        // Nothing to show when both title and body are null or empty.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(body)) {
            return;
        }

        NotificationCompat.Builder notificationBuilder;
        // Channel id by category: "notification-system-test" shares the alarm channel, while
        // "url", "service_changes_v2", "url_scheme" and unknown categories use "default".
        switch (category) {
            case "alert":
                notificationBuilder = new NotificationCompat.Builder(context, "alert");
                break;
            case "alarm":
            case "notification-system-test":
                notificationBuilder = new NotificationCompat.Builder(context, "alarm");
                break;
            case "go_mode":
                notificationBuilder = new NotificationCompat.Builder(context, "go_mode");
                break;
            default:
                notificationBuilder = new NotificationCompat.Builder(context, "default");
        }
        notificationBuilder.setSmallIcon(R.drawable.stat_notify);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setColor(CommonHelpers.resolveThemeAttribute(context, R.attr.colorPrimary));
        notificationBuilder.setWhen(System.currentTimeMillis());
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSubText("Ridewise");

        // The body goes in both the collapsed text and a BigTextStyle, so long text can be
        // expanded.
        if (!TextUtils.isEmpty(body)) {
            notificationBuilder.setContentText(body);
            final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(body);
            notificationBuilder.setStyle(bigTextStyle);
        }

        JSONObject jsonObject;
        try {
            // Payload fields override the campaign and URL only when present; otherwise optString
            // falls back to the values taken from the FCM data.
            String payloadStr = bundle.getString("payload");
            if (TextUtils.isEmpty(payloadStr)) {
                jsonObject = new JSONObject();
            } else {
                jsonObject = new JSONObject(payloadStr);
            }

            campaignId = jsonObject.optString("campaign_id", campaignId);
            clickLinkUrl = jsonObject.optString("url", clickLinkUrl);
        } catch (JSONException e) {
            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            instance.setCustomKey("json", bundle.getString("payload"));
            instance.recordException(e);
            jsonObject = new JSONObject();
        }

        // Only the four named .caf sounds map to bundled raw resources; any other non-empty name
        // gets the system sound and vibration (setDefaults 3 is DEFAULT_SOUND | DEFAULT_VIBRATE).
        if (!TextUtils.isEmpty(sound)) {
            int rawId;
            switch (sound.toLowerCase()) {
                case "ding.caf":
                    rawId = R.raw.ding;
                    break;
                case "chime.caf":
                    rawId = R.raw.chime;
                    break;
                case "ding-ding-ding.caf":
                    rawId = R.raw.ding_ding_ding;
                    break;
                case "alarm.caf":
                    rawId = R.raw.alarm;
                    break;
                default:
                    notificationBuilder.setDefaults(3);
                    rawId = 0;
            }

            if (rawId != 0) {
                notificationBuilder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId));
                notificationBuilder.setDefaults(2);
            }

            // Any named sound raises priority to max; the category branches below may change it
            // again.
            notificationBuilder.setPriority(Notification.PRIORITY_MAX);

        } else if ("notification-system-test".equals(category)) {
            notificationBuilder.setDefaults(3);
        }

        // Fallback tap target that opens TransitActivity marked as coming from a push; the
        // branches below replace it when they have a more specific target.
        Intent activityIntent = new Intent(context, TransitActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activityIntent.putExtra("from_push", true);
        activityIntent.putExtra("campaign_id", campaignId);

        notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        if ("alert".equalsIgnoreCase(category)) {
            // Snake_case keys win, and camelCase keys are read only when the first lookup gave -1.
            int globalRouteId = jsonObject.optInt("global_route_id", -1);
            int feedId = jsonObject.optInt("feed_id", -1);
            if (globalRouteId == -1) {
                globalRouteId = jsonObject.optInt("globalRouteId", -1);
            }

            if (feedId == -1) {
                feedId = jsonObject.optInt("feedId", -1);
            }

            int[] ids = null;
            // Non-numeric entries become 0 through optInt.
            JSONArray jsonArray = jsonObject.optJSONArray("stable_stop_ids");
            if (jsonArray != null) {
                ids = new int[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    ids[i] = jsonArray.optInt(i);
                }
            }

            // Without a route id the alert keeps the generic tap target and gets no "see more"
            // action.
            if (globalRouteId != -1) {
                Intent alertIntent = new Intent(context, TransitActivity.class);
                alertIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                alertIntent.putExtra("global_route_id", globalRouteId);
                alertIntent.putExtra("feed_id", feedId);
                alertIntent.putExtra("category_service_alert", true);

                if (ids != null) {
                    alertIntent.putExtra("stable_stop_ids", ids);
                }

                alertIntent.putExtra("campaign_id", campaignId);

                // Using the route id as request code keeps a separate PendingIntent per route, so
                // FLAG_UPDATE_CURRENT does not overwrite another route's extras.
                PendingIntent alertPendingIntent = PendingIntent.getActivity(context, globalRouteId, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder.setContentIntent(alertPendingIntent);
                notificationBuilder.addAction(R.drawable.ic_more_white_24dp, context.getString(R.string.see_more), alertPendingIntent);
            }

            // A missing severity defaults to 100 and counts as low: severity 1 adds green lights,
            // 2 changes nothing, and 5 or absent drops priority to PRIORITY_LOW.
            int severity = jsonObject.optInt("severity", 100);
            if (severity < 2) {
                notificationBuilder.setLights(context.getColor(R.color.positive), 1000, 1000);
            } else if (severity > 2) {
                notificationBuilder.setPriority(Notification.PRIORITY_LOW);
            }

            // An alert without a route id leaves tag null and is not posted.
            if (globalRouteId != -1) {
                tag = "alert_" + globalRouteId;
            }
        } else if ("service_changes_v2".equals(category)) {
            Intent serviceChangeIntent = new Intent(context, TransitActivity.class);
            serviceChangeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            serviceChangeIntent.putExtra("campaign_id", campaignId);
            serviceChangeIntent.putExtra("category_service_changes", true);

            // Each extra is added only when its key exists, so the activity can tell absent from
            // default; the date is sent only together with a type.
            if (jsonObject.has("service_change_type")) {
                serviceChangeIntent.putExtra("service_change_type", jsonObject.optString("service_change_type", ""));
                serviceChangeIntent.putExtra("service_changes_details_date", jsonObject.optString("date", ""));
            }

            if (jsonObject.has("global_route_id")) {
                serviceChangeIntent.putExtra("global_route_id", jsonObject.optInt("global_route_id", -1));
            }

            if (jsonObject.has("feed_id")) {
                serviceChangeIntent.putExtra("feed_id", jsonObject.optInt("feed_id", -1));
            }

            if (jsonObject.has("direction_id")) {
                serviceChangeIntent.putExtra("direction_type", jsonObject.optInt("direction_id", 0));
            }

            // One notification per campaign: a later service change with the same campaign id
            // replaces the earlier one.
            tag = HashCombiner2.concat("service_changes_", campaignId);
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 901, serviceChangeIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        } else if (!"url_scheme".equalsIgnoreCase(category)) {
            if (!TextUtils.isEmpty(clickLinkUrl)) {
                Intent activityIntent2 = new Intent(context, TransitActivity.class);
                activityIntent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activityIntent2.putExtra("url", clickLinkUrl);
                activityIntent2.putExtra("campaign_id", campaignId);

                notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 900, activityIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                tag = clickLinkUrl;
            } else
                tag = title != null ? title : body;
        } else {
            // optString gives "" when url_scheme is absent, so the tag is non-null and the
            // notification still posts with the generic tap target.
            String urlScheme = jsonObject.optString("url_scheme");
            tag = urlScheme;
            if (!TextUtils.isEmpty(urlScheme)) {
                Uri parse = Uri.parse(urlScheme);
                // ACTION_VIEW on the scheme URI lets whichever app handles that URI open on tap.
                Intent urlIntent = new Intent("android.intent.action.VIEW", parse);
                urlIntent.putExtra("campaign_id", campaignId);
                notificationBuilder.setContentIntent(PendingIntent.getActivity(context, 900, urlIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
                notificationBuilder.setLights(context.getColor(R.color.positive), 1000, 1000);
            }
        }

        if (tag == null) {
            return;
        }

        // Colors are hex without "#", so "ff0000" becomes "#ff0000"; the foreground defaults to
        // white and the background to the theme's primary color.
        String iconForegroundColor = jsonObject.optString("icon_foreground_color", "ffffff");
        String iconBackgroundColor = jsonObject.optString("icon_background_color");
        final int foregroundColor = Color.parseColor("#" + iconForegroundColor);
        int backgroundColor = TextUtils.isEmpty(iconBackgroundColor) ? CommonHelpers.resolveThemeAttribute(context, R.attr.colorPrimary) : Color.parseColor("#" + iconBackgroundColor);

        String imageUrl = jsonObject.optString("icon");
        // With an icon, the builder, colors and tag go to ImageCallback once the image loads with
        // height set to 34; this method posts nothing and logs no event in that branch.
        if (!TextUtils.isEmpty(imageUrl)) {
            final String notificationTag = tag;
            String[] imageUrls = new String[]{imageUrl};
            ImageDownloader downloader = new ImageDownloader(imageUrls);
            downloader.setHeight(34);
            downloader.load(context, new ImageCallback(this, notificationBuilder, context, backgroundColor, foregroundColor, notificationTag));
        } else {
            // Receipt is logged only for pushes with a campaign id, which is attached under the
            // campaign property name.
            if (!TextUtils.isEmpty(campaignId)) {
                final AnalyticUtility analytics = AnalyticUtility.getInstance(context);
                final JSONObject properties = new JSONObject();
                if (!campaignId.isEmpty()) {
                    try {
                        properties.put(analytics.getPropertyName(R.string.stats_property_campaign_id), campaignId);
                    } catch (JSONException ignored) {
                    }
                }

                AnalyticUtility.getInstance(context).logEvent(0, R.string.stats_push_notification_received, properties);
            }

            Notification finalNotification = notificationBuilder.build();
            // Posts only when POST_NOTIFICATIONS is granted (0 is PERMISSION_GRANTED); otherwise
            // the built notification is dropped silently.
            if (PermissionChecker.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                NotificationManagerCompat.from(context).notify(tag, NONE, finalNotification);
            }
        }
    }
}
