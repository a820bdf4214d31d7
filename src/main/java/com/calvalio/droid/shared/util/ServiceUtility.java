package com.calvalio.droid.shared.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Binds one of the app's own services (creating it if needed) and hands its binder to a callback
 * once it is connected. The binding stays for the life of the context.
 */
public final class ServiceUtility {
    private ServiceUtility() {
    }

    public interface BinderCallback<B extends IBinder> {
        void onConnected(B binder);
    }

    public static <B extends IBinder> void bindService(Context context, Intent intent, BinderCallback<B> callback) {
        context.bindService(intent, new ServiceConnection() {
            @Override
            @SuppressWarnings("unchecked")
            public void onServiceConnected(ComponentName name, IBinder service) {
                callback.onConnected((B) service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }
}
