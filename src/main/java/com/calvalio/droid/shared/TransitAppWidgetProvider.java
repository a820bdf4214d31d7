/*
 * Keeps a string set of home-screen widget ids in the private "Transit" preferences and uses it to
 * decide whether widget refresh work should run at all. refreshWidgets starts WidgetService right
 * away and schedules two recurring jobs. One is a FirebaseJobDispatcher job tagged
 * "TRANSIT_APPWIDGET_UPDATE" that runs WidgetRefreshService. The other is a JobScheduler job with
 * id 11 that runs WidgetService. The provider callbacks add ids on update or options change and
 * remove them on deletion, and the jobs are cancelled once the set is empty or the provider is
 * disabled.
 */
package com.calvalio.droid.shared;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.calvalio.droid.shared.service.WidgetRefreshService;
import com.calvalio.droid.shared.service.WidgetService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class TransitAppWidgetProvider extends AppWidgetProvider {

    /**
     * Does nothing while no widget id is stored. From API 26, startForegroundService is used
     * because background service starts are restricted there, and the started service is then
     * expected to call startForeground promptly.
     */
    public static void requestUpdate(Context context) {
        if (hasNoWidgets(context)) return;

        Intent intent = new Intent(context, WidgetService.class);
        intent.setAction("TRANSIT_APPWIDGET_UPDATE");
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("Transit", Context.MODE_PRIVATE);
    }

    /**
     * Each stored string goes through Integer.valueOf; ids are only ever written with
     * String.valueOf of an int, so they parse back. The order follows HashSet iteration, not the
     * order the widgets were added.
     */
    public static ArrayList<Integer> getValidWidgetIds(Context context) {
        Set<String> stringIds = getWidgetIdSet(getPreferences(context));
        ArrayList<Integer> widgetIds = new ArrayList<>();
        for (String stringId : stringIds) {
            widgetIds.add(Integer.valueOf(stringId));
        }
        return widgetIds;
    }

    public static boolean hasNoWidgets(Context context) {
        Set<String> ids = getWidgetIdSet(getPreferences(context));
        return ids.isEmpty();
    }

    public static boolean hasWidgets(Context context) {
        return !hasNoWidgets(context);
    }

    /**
     * Both steps return early when the id set is empty, so this is a no-op with no widgets.
     */
    public static void refreshWidgets(Context context) {
        requestUpdate(context);
        scheduleUpdates(context);
    }

    /**
     * Removing the key, rather than storing an empty set, makes getWidgetIdSet fall back to its
     * empty default.
     */
    private static void clearWidgetIds(Context context) {
        getPreferences(context).edit().remove("valid_widget_ids").apply();
    }

    public static void clearAll(Context context) {
        clearWidgetIds(context);
        cancelJobs(context);
    }

    /**
     * The tag and the job id 11 must match the ones used in scheduleUpdates, or the recurring jobs
     * survive. getSystemService can return null, hence the check.
     */
    private static void cancelJobs(Context context) {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
        dispatcher.cancel("TRANSIT_APPWIDGET_UPDATE");

        JobScheduler robinTheBoy = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        if (robinTheBoy != null) {
            robinTheBoy.cancel(11);
        }
    }

    /**
     * The dispatcher job runs every 60 to 120 seconds on any network, and setReplaceCurrent keeps
     * repeated calls from stacking copies. The JobScheduler job asks for a 90 * 1000 = 90000 ms
     * period, and scheduling the same id 11 again replaces the earlier job.
     */
    public static void scheduleUpdates(Context context) {

        if (hasNoWidgets(context)) return;

        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));

        Job myJob = dispatcher.newJobBuilder()
                .setService(WidgetRefreshService.class)
                .setTag("TRANSIT_APPWIDGET_UPDATE")
                .setLifetime(Lifetime.FOREVER)
                .setRecurring(true)
                .setTrigger(Trigger.executionWindow(60, 120))
                .setReplaceCurrent(true)
                .setConstraints(Constraint.ON_ANY_NETWORK)
                .build();
        // mustSchedule throws when scheduling fails, unlike schedule, which only returns a result
        // code.
        dispatcher.mustSchedule(myJob);

        ComponentName componentName = new ComponentName(context.getPackageName(),
                WidgetService.class.getName());
        JobInfo jobInfo = new JobInfo.Builder(11, componentName)
                .setPersisted(true)
                .setPeriodic(90 * 1000L)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();

        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.schedule(jobInfo);
        }
    }

    /**
     * Records the id on a size or options change too, which covers widgets that onUpdate skipped.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId, Bundle newOptions) {
        addWidgetId(context, appWidgetId);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // Jobs are cancelled only when the last tracked widget is gone; other widgets keep
        // refreshing.
        removeWidgetIds(context, appWidgetIds);
        if (hasNoWidgets(context)) {
            cancelJobs(context);
        }
    }

    @Override
    public void onDisabled(Context context) {
        cancelJobs(context);
    }

    /**
     * The base class first routes the broadcast to the callbacks below, so an id added by onUpdate
     * is already stored when refreshWidgets checks for widgets. Every broadcast this provider
     * receives triggers a refresh.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        refreshWidgets(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Only a single-id update stores its id; batches of several ids, or none, are not added
        // here.
        if (appWidgetIds.length == 1) {
            addWidgetId(context, appWidgetIds[0]);
        }
    }

    /**
     * The set absorbs duplicates, so storing an already tracked id leaves it unchanged.
     */
    private void addWidgetId(Context context, int appWidgetId) {
        String widgetId = String.valueOf(appWidgetId);

        SharedPreferences prefs = getPreferences(context);
        Set<String> widgetIds = getWidgetIdSet(prefs);
        widgetIds.add(widgetId);
        prefs.edit().putStringSet("valid_widget_ids", widgetIds).apply();
    }

    /**
     * Ids that were never tracked are ignored by removeAll.
     */
    private void removeWidgetIds(Context context, int[] appWidgetIds) {
        Set<String> idsToRemove = new HashSet<>();

        for (int id : appWidgetIds) {
            idsToRemove.add(String.valueOf(id));
        }

        SharedPreferences prefs = getPreferences(context);
        Set<String> widgetIds = getWidgetIdSet(prefs);
        widgetIds.removeAll(idsToRemove);
        prefs.edit().putStringSet("valid_widget_ids", widgetIds).apply();
    }

    /**
     * Returns a fresh copy because the set returned by getStringSet must not be modified. Callers
     * can edit the copy and write it back.
     */
    public static Set<String> getWidgetIdSet(SharedPreferences prefs) {
        return new HashSet<>(prefs.getStringSet("valid_widget_ids", new HashSet<>()));
    }
}
