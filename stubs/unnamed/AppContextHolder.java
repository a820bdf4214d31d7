// Stand-in for Play services TFLite's client context under the name the recovered code gives it: the application
// context and the source of the app's version code that the TFLite loader reports.
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public Context context;
    public VersionSource versionSource;

    /** The app's version code, or null when it is unknown. */
    public interface VersionSource {
        Integer zza();
    }
}
