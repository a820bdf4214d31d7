// Stand-in for Firebase Crashlytics' settings provider (com.google.firebase.crashlytics.internal.settings.SettingsProvider):
// no settings are fetched here.
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
