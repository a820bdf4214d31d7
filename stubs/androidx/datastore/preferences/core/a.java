// Stand-in for Jetpack DataStore's preferences store (PreferenceDataStore, minified to
// androidx.datastore.preferences.core.a): wraps the store it delegates to.
package androidx.datastore.preferences.core;

public class a {
    public final Object delegate;

    public a(Object delegate) {
        this.delegate = delegate;
    }
}
