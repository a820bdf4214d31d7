// Stands in for Play services' PackageManagerWrapper (Wrappers.packageManager): package lookups
// through the context's PackageManager.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageInfoHelper {
    private final Context context;

    private PackageInfoHelper(Context context) {
        this.context = context;
    }

    public static PackageInfoHelper of(Context context) {
        return new PackageInfoHelper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /**
     * Flags come first here, unlike Play services' getPackageInfo(packageName, flags); the lookup
     * is the same.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
