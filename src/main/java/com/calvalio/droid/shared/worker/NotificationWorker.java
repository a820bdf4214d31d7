package com.calvalio.droid.shared.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.LocalNotification;
import com.google.gson.Gson;

/**
 * Posts a notification whose fire date has come. TransitLib.sendNotification schedules it with
 * the notification as JSON under "notification_json"; the fire date is cleared so the notification
 * is posted now rather than scheduled again.
 */
public class NotificationWorker extends Worker {
    public NotificationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String json = getInputData().getString("notification_json");
        if (json == null) {
            return Result.failure();
        }
        LocalNotification notification = new Gson().fromJson(json, LocalNotification.class);
        notification.setFireDate(null);
        TransitLib.sendNotification(notification);
        return Result.success();
    }
}
