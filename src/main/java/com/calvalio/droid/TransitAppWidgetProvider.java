/*
 * Keeps the ids of placed home-screen widgets in the "Transit" preferences and asks WidgetService
 * to refresh them. onUpdate and onDeleted load the stored ids, add or remove the ids the system
 * passes in, save the result, and start the service with action TRANSIT_APPWIDGET_UPDATE only
 * while at least one id remains. Option changes always start it, and onDisabled drops the stored
 * key. From API 11 the ids are stored as a string set; on older releases they are one comma-joined
 * string.
 */
package com.calvalio.droid;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.calvalio.droid.service.WidgetService;
import com.calvalio.droid.util.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class TransitAppWidgetProvider extends AppWidgetProvider
{
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions)
    {
        startUpdateService(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
    {
        // Because this is a set, ids the system sends again in a later update are not stored
        // twice.
        Set<String> widgetIds = getWidgetIds(context);
        for (int id : appWidgetIds)
        {
            widgetIds.add(String.valueOf(id));
        }

        saveWidgetIds(context, widgetIds);

        if (!widgetIds.isEmpty())
        {
            startUpdateService(context);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds)
    {
        Set<String> widgetIds = getWidgetIds(context);
        for (int id : appWidgetIds)
        {
            widgetIds.remove(String.valueOf(id));
        }

        saveWidgetIds(context, widgetIds);

        // Deleting the last widget leaves an empty set, so no refresh is started.
        if (!widgetIds.isEmpty())
        {
            startUpdateService(context);
        }
    }

    @Override
    public void onDisabled(Context context)
    {
        super.onDisabled(context);
        context.getSharedPreferences("Transit", Context.MODE_PRIVATE).edit().remove("widget_ids").apply();
    }

    private void startUpdateService(Context context)
    {
        Intent intent = new Intent(context, WidgetService.class);
        intent.setAction("TRANSIT_APPWIDGET_UPDATE");
        context.startService(intent);
    }

    public static Set<String> getWidgetIds(Context context)
    {
        SharedPreferences preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        Set<String> widgetIds = new HashSet<>();
        if (Build.VERSION.SDK_INT >= 11)
        {
            // Copied into a new HashSet because the set returned by getStringSet must not be
            // modified, and onUpdate and onDeleted add and remove entries.
            widgetIds.addAll(preferences.getStringSet("widget_ids", new HashSet<String>()));
        }
        else
        {
            // String sets are unavailable before API 11; ids are stored comma-separated
            String idString = preferences.getString("widget_ids", "");
            // Blank pieces are dropped, so stored text ",3,7" yields {"3","7"} and an empty
            // preference yields an empty set.
            String[] split = idString.split(",");
            for (String id : split)
            {
                if (!StringUtils.isEmpty(id))
                {
                    widgetIds.add(id);
                }
            }
        }

        return widgetIds;
    }

    private void saveWidgetIds(Context context, Set<String> ids)
    {
        SharedPreferences preferences = context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
        if (Build.VERSION.SDK_INT >= 11)
        {
            preferences.edit().putStringSet("widget_ids", ids).apply();
        }
        else
        {
            StringBuilder sb = new StringBuilder();
            for (String id : ids)
            {
                // Each non-empty id gets a comma in front, so {"3","7"} is saved as ",3,7" or
                // ",7,3" depending on set order. The blank first piece is skipped when
                // getWidgetIds reads it back.
                if (id.length() > 0)
                {
                    sb.append(",");
                }
                sb.append(id);
            }

            preferences.edit().putString("widget_ids", sb.toString()).apply();
        }
    }
}
