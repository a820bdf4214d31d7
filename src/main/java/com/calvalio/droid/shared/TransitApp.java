package com.calvalio.droid.shared;

import android.app.Application;
import android.content.Context;

import unnamed.AppComponent;
import unnamed.DaggerAppComponent;

/**
 * The application. It keeps the one instance and builds the app's component at start. The native
 * library is loaded and started by TransitLib.getInstance from the first screen.
 */
public class TransitApp extends Application {
    /**
     * Null until onCreate has built it.
     */
    public static AppComponent appComponent;
    private static TransitApp instance;
    private static boolean testing;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.factory().create(this);
    }

    public static TransitApp getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Replaces the stored open device id, which TransitLib reads as the anonymous id, so a run of
     * UI tests always starts as the same device.
     */
    public static void overrideDeviceId(Application application, String deviceId) {
        testing = true;
        application.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE).edit()
                .putString("openudid", deviceId).apply();
    }

    /**
     * True once a UI test has overridden the device id.
     */
    public static boolean isTesting() {
        return testing;
    }

    /**
     * Animations and tutorials stay off while UI tests run.
     */
    public static boolean areAnimationsDisabled() {
        return testing;
    }

    public static boolean isTutorialDisabled() {
        return testing;
    }
}
