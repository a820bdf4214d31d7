/*
 * Application class that, at process start, calls into Firebase (turning on database persistence),
 * Facebook, DeviceIdentity, Fabric with Crashlytics and Twitter Core, Amplitude and the native
 * TransitLib. It then builds the Dagger AppComponent. The component is kept in a static field and
 * handed out by getAppComponent, which returns null until onCreate reaches its last line.
 */
package com.calvalio.droid;

import android.support.multidex.MultiDexApplication;
import android.widget.Toast;

import com.amplitude.api.Amplitude;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.google.firebase.database.FirebaseDatabase;
import com.calvalio.droid.data.TransitLib;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;

import io.fabric.sdk.android.Fabric;

import org.identity.DeviceIdentity;

public class TransitApp extends MultiDexApplication
{
    private static AppComponent appComponent;

    @Override
    public void onCreate()
    {
        super.onCreate();
        FirebaseDatabase.a().setPersistenceEnabled(true);
        FacebookSdk.a(getApplicationContext());
        // Must run before the getId calls below, which tag crash reports and analytics with the
        // same identifier.
        DeviceIdentity.init(this);

        TwitterAuthConfig authConfig = new TwitterAuthConfig(getString(R.string.twitter_consumer_key),
                getString(R.string.twitter_consumer_secret));
        // Fabric is set up here, before initTransitLib, whose catch block logs through
        // Crashlytics.e().
        Fabric.with(this, new Crashlytics(), new TwitterCore(authConfig));
        Crashlytics.e().core.b(DeviceIdentity.getId());

        // The device identifier is passed as the Amplitude user id, and foreground tracking is
        // enabled for this application.
        Amplitude.a().initialize(this, "YOUR_AMPLITUDE_API_KEY", DeviceIdentity.getId())
                .enableForegroundTracking(this).a(60000L);

        initTransitLib();
        // Built after initTransitLib returns, so a native library failure still leaves a component
        // available.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    private void initTransitLib()
    {
        try
        {
            TransitLib.getInstance(this).onResume(false);
            TransitLib.getInstance(this).initPreferences(this);
        }
        catch (UnsatisfiedLinkError e)
        {
            // The native library could not be loaded, usually after a broken update
            Crashlytics.e().core.logException(e);
            // An Application context has no window for a dialog, so the notice is a toast.
            Toast.makeText(this, R.string.error_with_update, Toast.LENGTH_LONG).show();
        }
    }

    public static AppComponent getAppComponent()
    {
        return appComponent;
    }
}
