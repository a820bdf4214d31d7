package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Activity base class that rebuilds its base context with a locale taken from the Intercom SDK's
 * preferences. variant 0 uses primaryLanguage and any other variant uses secondaryLanguage. The
 * activity adds itself to the SDK's ActivitySet in onCreate and removes itself in onDestroy, so it
 * is tracked only between those two calls.
 */
public abstract class LocalizedActivity extends BaseCompatActivity implements TrackedActivity {
    public final byte variant;

    public LocalizedActivity(byte b) {
        super();
        this.variant = b;
    }

    @Override
    public final void attachBaseContext(Context base) {
        switch (this.variant) {
            case 0: {
                IntercomPreferencesManager intercomPreferencesManager = (IntercomPreferencesManager) io.intercom.android.sdk.c.a().y.get();
                // The configuration is copied so that the locale change applies only to the new
                // context and leaves the base resources unchanged.
                Configuration configuration = new Configuration(base.getResources().getConfiguration());
                configuration.setLocale(AppLocales.toLocale(intercomPreferencesManager.primaryLanguage));
                // The localized context goes to super.attachBaseContext, so the activity's
                // resources use the chosen language from the start.
                super.attachBaseContext(base.createConfigurationContext(configuration));
                return;
            }
            default: {
                IntercomPreferencesManager intercomPreferencesManager = (IntercomPreferencesManager) io.intercom.android.sdk.c.a().y.get();
                Configuration configuration = new Configuration(base.getResources().getConfiguration());
                configuration.setLocale(AppLocales.toLocale(intercomPreferencesManager.secondaryLanguage));
                Context contextCreateConfigurationContext = base.createConfigurationContext(configuration);
                super.attachBaseContext(contextCreateConfigurationContext);
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivitySet) io.intercom.android.sdk.c.a().c_2.a_3).add(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ActivitySet) io.intercom.android.sdk.c.a().c_2.a_3).remove(this);
    }
}
