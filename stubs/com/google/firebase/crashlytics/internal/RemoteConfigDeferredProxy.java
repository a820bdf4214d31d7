// Stand-in for com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy, which subscribes Crashlytics to
// Remote Config once it is available. There are no crash reports here, so the handler the built files call (under its
// minified name) subscribes nothing.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
    }
}
