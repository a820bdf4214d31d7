// Stand-in for com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener: told of Remote Config's
// rollouts. There are no crash reports here.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
