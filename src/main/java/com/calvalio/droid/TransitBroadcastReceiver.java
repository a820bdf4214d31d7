/*
 * Turns broadcast messages into system notifications. onReceive reads title, body, category, sound
 * and an optional JSON payload from the extras. The "alarm-dismiss" category cancels an alarm
 * notification; any other message with a title or body is built into a notification whose tag
 * depends on its category. buildAlert and buildAlarm add tap targets from the payload and return
 * the tag. loadRouteIcon either lets onReceive post at once through showNotification or posts
 * later from its image callback. Every notification uses id 0, so a new one with the same tag
 * replaces the old.
 */
package com.calvalio.droid;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.crashlytics.android.Crashlytics;
import com.calvalio.droid.data.ScheduleAlarm;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.util.AvatarUtils;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TransitBroadcastReceiver extends WakefulBroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Called only for its effect; the returned instance is not kept.
        TransitLib.getInstance(context);

        Bundle extras = intent.getExtras();
        String title = extras.getString("title");
        String subtitle = extras.getString("body");
        String category = extras.getString("category");
        String sound = extras.getString("sound");

        if ("alarm-dismiss".equalsIgnoreCase(category))
        {
            int alarmId = extras.getInt("alarmId");
            // Tag "alarm_" plus the id, with id 0, matches what buildAlarm and showNotification
            // post, so this removes that alarm's notification.
            NotificationManagerCompat.a(context).cancel("alarm_" + alarmId, 0);
        }
        else if (!StringUtils.isEmpty(title) || !StringUtils.isEmpty(subtitle))
        {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            mBuilder
                    .a(R.drawable.ic_stat_notify)
                    .a((CharSequence) title)
                    .d(ContextCompat.c(context, R.color.primary))
                    .a(System.currentTimeMillis())
                    .a(true)
                    .b(true);

            if (Build.VERSION.SDK_INT >= 21)
            {
                mBuilder.b("Transit");
            }

            if (!StringUtils.isEmpty(subtitle))
            {
                mBuilder.b((CharSequence) subtitle);
                mBuilder.setStyle(new NotificationCompat.c().a(subtitle));
            }

            JSONObject json;
            try
            {
                String payload = extras.getString("payload");
                if (StringUtils.isEmpty(payload))
                {
                    json = new JSONObject();
                }
                else
                {
                    json = new JSONObject(payload);
                }
            }
            catch (JSONException e)
            {
                Crashlytics crashlytics = Crashlytics.e();
                if (crashlytics != null)
                {
                    crashlytics.core.setString("json", extras.getString("payload"));
                    crashlytics.core.logException(e);
                }
                json = new JSONObject();
            }

            if (!StringUtils.isEmpty(sound))
            {
                String uri = "android.resource://" + context.getPackageName() + "/";
                int soundId;
                if ("chime.caf".equalsIgnoreCase(sound))
                {
                    soundId = 2131165186;
                }
                else if ("ding.caf".equalsIgnoreCase(sound))
                {
                    soundId = 2131165187;
                }
                else if ("ding-ding-ding.caf".equalsIgnoreCase(sound))
                {
                    soundId = 2131165188;
                }
                else
                {
                    soundId = 2131165184;
                }
                uri += soundId;
                mBuilder
                        .setSound(Uri.parse(uri))
                        .c(2)
                        .b(2);
            }

            // Before API 11 a PendingIntent that opens TransitActivity is handed to the builder.
            // Alerts with a route and alarms with an id get their own PendingIntent from the
            // builders below.
            if (Build.VERSION.SDK_INT < 11)
            {
                mBuilder.a(PendingIntent.getActivity(context, 0, new Intent(context, TransitActivity.class), 0));
            }

            // For other categories the title doubles as the tag, so a message with only a body and
            // a null title is never posted.
            String tag = title;

            if ("alert".equalsIgnoreCase(category))
            {
                tag = buildAlert(context, mBuilder, json);
            }
            else if ("alarm".equalsIgnoreCase(category))
            {
                tag = buildAlarm(context, mBuilder, json);
            }

            // A null tag means no notification; an alert whose payload has no route id ends here.
            if (tag != null)
            {
                // When an icon is being fetched, its callback posts the notification later, so it
                // must not also be posted here.
                if (!loadRouteIcon(context, mBuilder, json, tag))
                {
                    showNotification(context, tag, mBuilder.a());
                }
            }

            setResultCode(Activity.RESULT_OK);
        }
    }

    private void showNotification(Context context, String tag, Notification notification)
    {
        NotificationManagerCompat.a(context).notify(tag, 0, notification);
    }

    private String buildAlert(Context context, NotificationCompat.Builder mBuilder, JSONObject json)
    {
        String tag = null;
        int globalRouteId = addRouteAction(context, mBuilder, json);
        // A missing severity counts as 100 and takes the higher branch. Values 0 or 1 flash green
        // lights one second on and one second off, and exactly 2 changes neither.
        int severity = json.optInt("severity", 100);
        if (severity < 2)
        {
            mBuilder.setLights(Color.GREEN, 1000, 1000);
        }
        else if (severity > 2)
        {
            mBuilder.c(Color.WHITE);
        }

        // Alerts are tagged per route, so a newer alert for route 42, tagged "alert_42", replaces
        // the older one.
        if (globalRouteId != -1)
        {
            tag = "alert_" + globalRouteId;
        }

        return tag;
    }

    private String buildAlarm(Context context, NotificationCompat.Builder mBuilder, JSONObject json)
    {
        // Missing fields fall back to -1 for the alarm id and 0 for the other integers; a missing
        // latitude or longitude gives NaN from optDouble.
        int alarmId = json.optInt("alarm_id", -1);
        int directionType = json.optInt("direction_type");
        int globalRouteId = json.optInt("global_route_id");
        String groupingHeadsign = json.optString("grouping_headsign");
        double lat = json.optDouble("latitude");
        double lng = json.optDouble("longitude");

        String tag = "alarm_" + alarmId;

        PendingIntent resultPendingIntent;
        Intent resultIntent = new Intent(context, TransitActivity.class);
        resultIntent.putExtra("alarm_id", alarmId);
        resultIntent.putExtra("direction_type", directionType);
        resultIntent.putExtra("global_route_id", globalRouteId);
        resultIntent.putExtra("grouping_headsign", groupingHeadsign);
        resultIntent.putExtra("latitude", lat);
        resultIntent.putExtra("longitude", lng);

        TaskStackBuilder stackBuilder = TaskStackBuilder.a(context);
        // Puts TransitActivity's declared parent activities beneath the result intent, so Back
        // steps through them.
        stackBuilder.addParentStack(TransitActivity.class);
        stackBuilder.a(resultIntent);
        // The alarm id is the request code, so each alarm keeps its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras when the same alarm fires again.
        resultPendingIntent = stackBuilder.getPendingIntent(alarmId, PendingIntent.FLAG_UPDATE_CURRENT);

        // With id -1, the PendingIntent is built but never attached, and the tag is "alarm_-1".
        if (alarmId != -1)
        {
            NearbyRoute alarmRoute = ScheduleAlarm.getRouteForAlarm(alarmId);
            if (alarmRoute != null)
            {
                // Each delivery of an alarm with a stored route calls ScheduleAlarm.schedule with
                // that id and route.
                ScheduleAlarm.schedule(alarmId, alarmRoute, null);
            }

            mBuilder
                    .a(resultPendingIntent)
                    .c(1)
                    .a("alarm")
                    .setLights(Color.GREEN, 1000, 1000);
        }

        return tag;
    }

    private int addRouteAction(Context context, NotificationCompat.Builder mBuilder, JSONObject json)
    {
        // Both the snake_case and camelCase keys are accepted, with snake_case tried first; -1
        // from both means there is no route.
        int globalRouteId = json.optInt("global_route_id", -1);
        if (globalRouteId == -1)
        {
            globalRouteId = json.optInt("globalRouteId", -1);
        }
        if (globalRouteId != -1)
        {
            Intent resultIntent;
            PendingIntent resultPendingIntent;
            resultIntent = new Intent(context, TransitActivity.class);
            resultIntent.putExtra("alert_global_route_id", globalRouteId);
            TaskStackBuilder stackBuilder = TaskStackBuilder.a(context);
            stackBuilder.addParentStack(TransitActivity.class);
            stackBuilder.a(resultIntent);
            // The route id is the request code, so different routes keep separate PendingIntents;
            // the same PendingIntent serves as the tap target and the "see more" action.
            resultPendingIntent = stackBuilder.getPendingIntent(globalRouteId, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.a(resultPendingIntent);
            mBuilder.addAction(R.drawable.ic_more_white_24dp, context.getString(R.string.see_more), resultPendingIntent);
        }

        return globalRouteId;
    }

    // Returns true when the notification will be shown once the route icon has loaded
    private boolean loadRouteIcon(final Context context, final NotificationCompat.Builder builder, JSONObject json, final String tag)
    {
        boolean waitForIcon = false;
        // Foreground defaults to white and background to the primary color resource. Text that
        // Color.parseColor cannot read makes it throw IllegalArgumentException out of onReceive.
        String fgColorString = json.optString("icon_foreground_color", "ffffff");
        String bgColorString = json.optString("icon_background_color");
        final int fgColor = Color.parseColor("#" + fgColorString);
        final int bgColor = StringUtils.isEmpty(bgColorString) ? ContextCompat.c(context, R.color.primary) : Color.parseColor("#" + bgColorString);
        String icon = json.optString("icon");

        // With no icon name this returns false, and onReceive posts the notification itself.
        if (!StringUtils.isEmpty(icon))
        {
            waitForIcon = true;
            RouteImageUtility.loadRouteImage(context, icon, RouteImageUtility.RouteImageType.PUSH_ICON, false, 1.0f, new Loader.OnLoadCompleteListener<Bitmap>()
            {
                @Override
                public void onLoadComplete(Loader<Bitmap> request, Bitmap response)
                {
                    // A failed load still posts the notification, only without the large icon.
                    if (response != null)
                    {
                        builder.setLargeIcon(AvatarUtils.createIcon(context, response, bgColor, fgColor));
                    }

                    showNotification(context, tag, builder.a());
                }
            });
        }

        return waitForIcon;
    }
}
