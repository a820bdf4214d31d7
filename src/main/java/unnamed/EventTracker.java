package unnamed;

import android.app.Application;

/** Intercom's tracker of the app it runs in: created once, kept in instance, and attached to the application. */
public final class EventTracker {
    public static EventTracker instance;

    public Application application;
    public io.intercom.android.sdk.c sdk;

    public void attach(Application application, io.intercom.android.sdk.c sdk) {
        this.application = application;
        this.sdk = sdk;
    }
}
